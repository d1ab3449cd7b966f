/*
 * Holds a list of rules, each with a name, a level and a count, all stored as strings.
 */
package com.milatec.store.bean.distribution;

import java.util.List;

public class DistributeRulesBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        private String level;
        /**
         * count is text, so parse it before any arithmetic and expect null if its key is absent.
         */
        private String count;

        public String getName() {
            return name;
        }

        public String getLevel() {
            return level;
        }

        public String getCount() {
            return count;
        }
    }
}
