/*
 * Holds a list of upload entries, each with an id and an abs_url String, kept in the order the
 * reply gives.
 */
package com.milatec.store.bean.system;

import java.util.List;

public class UploadBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String abs_url;

        public String getId() {
            return id;
        }

        public String getAbs_url() {
            return abs_url;
        }
    }
}
