/*
 * Holds a list of recharge rules, each carrying only an amount String, such as "100", which
 * callers parse before use.
 */
package com.milatec.store.bean.system;

import java.util.List;

public class GetRechargeRulesBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String recharge_amounts;

        public String getRecharge_amounts() {
            return recharge_amounts;
        }
    }
}
