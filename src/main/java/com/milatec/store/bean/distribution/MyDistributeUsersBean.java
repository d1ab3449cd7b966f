/*
 * Holds a list of users, each with an avatar_path, a nickname and a brokerage string.
 */
package com.milatec.store.bean.distribution;

import java.util.List;

public class MyDistributeUsersBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String avatar_path;
        private String nickname;
        /**
         * brokerage is text, so a total across the list means parsing each entry and handling
         * nulls.
         */
        private String brokerage;

        public String getAvatar_path() {
            return avatar_path;
        }

        public String getNickname() {
            return nickname;
        }

        public String getBrokerage() {
            return brokerage;
        }
    }
}
