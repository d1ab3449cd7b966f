/*
 * Holds a list of users that carry only avatar_path and nickname, plus a top-level count string.
 */
package com.milatec.store.bean.distribution;

import java.util.List;

public class MyNewDistributeUsersBean {
    /**
     * count is read separately from the list and nothing checks it against the list's size, so the
     * two can differ.
     */
    private String count;
    private List<ListBean> list;

    public String getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String avatar_path;
        private String nickname;

        public String getAvatar_path() {
            return avatar_path;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
