/*
 * Holds a list of records, each with trend_name, create_time, symbol_name and quantity as strings.
 */
package com.milatec.store.bean.center;

import java.util.List;

public class SignRecordsBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String trend_name;
        private String create_time;
        private String symbol_name;
        /**
         * These are the same four fields as PointsRecordsBean.ListBean minus symbol, but the types
         * are unrelated, so one cannot be passed where the other is expected.
         */
        private String quantity;

        public String getTrend_name() {
            return trend_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getSymbol_name() {
            return symbol_name;
        }

        public String getQuantity() {
            return quantity;
        }
    }
}
