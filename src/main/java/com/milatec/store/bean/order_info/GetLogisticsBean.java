/*
 * Holds a list of logistics entries; only the time String of each entry is mapped here.
 */
package com.milatec.store.bean.order_info;

import java.util.List;

public class GetLogisticsBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String time;

        public String getTime() {
            return time;
        }
    }
}
