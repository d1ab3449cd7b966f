/*
 * Holds a list of reason entries, each wrapping one reason String; a missing list stays null.
 */
package com.milatec.store.bean.system;

import java.util.List;

public class GetReasonBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String reason;

        public String getReason() {
            return reason;
        }
    }
}
