/*
 * Holds a list of records, each with a title, a create_time and an amounts string.
 */
package com.milatec.store.bean.finance;

import java.util.List;

public class WithdrawRecordsBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String create_time;
        /**
         * Despite the plural name, amounts is one string per record, so parse it before summing.
         */
        private String amounts;

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getAmounts() {
            return amounts;
        }
    }
}
