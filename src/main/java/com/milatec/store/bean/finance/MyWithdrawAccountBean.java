/*
 * Holds a list of entries, each with a withdraw_account_id, account_number, agency_name and
 * agency_logo, all as strings.
 */
package com.milatec.store.bean.finance;

import java.util.List;

public class MyWithdrawAccountBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * The only id for each entry; nothing here parses it, so it stays text.
         */
        private String withdraw_account_id;
        /**
         * Held exactly as given, with no masking or formatting applied here.
         */
        private String account_number;
        private String agency_name;
        private String agency_logo;

        public String getWithdraw_account_id() {
            return withdraw_account_id;
        }

        public String getAccount_number() {
            return account_number;
        }

        public String getAgency_name() {
            return agency_name;
        }

        public String getAgency_logo() {
            return agency_logo;
        }
    }
}
