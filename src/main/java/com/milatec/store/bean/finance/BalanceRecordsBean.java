/*
 * Holds a list of balance records, each with five String fields: symbol, amounts, create_time,
 * symbol_name and trend_name. All values are stored and returned as given, with no parsing or
 * defaults.
 */
package com.milatec.store.bean.finance;

import java.util.List;

public class BalanceRecordsBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String symbol;
        /**
         * The amount is text, so any sum over records must parse each entry, and an unset record
         * yields null.
         */
        private String amounts;
        private String create_time;
        private String symbol_name;

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public String getAmounts() {
            return amounts;
        }

        public void setAmounts(String amounts) {
            this.amounts = amounts;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getSymbol_name() {
            return symbol_name;
        }

        public void setSymbol_name(String symbol_name) {
            this.symbol_name = symbol_name;
        }

        public String getTrend_name() {
            return trend_name;
        }

        public void setTrend_name(String trend_name) {
            this.trend_name = trend_name;
        }

        /**
         * Declared after its accessors; the order of fields in the source does not change how the
         * accessors behave.
         */
        private String trend_name;
    }
}
