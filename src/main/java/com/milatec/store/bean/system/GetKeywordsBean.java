/*
 * Holds a list of keyword entries, each wrapping one keywords String; the list is null, not empty,
 * when absent.
 */
package com.milatec.store.bean.system;

import java.util.List;

public class GetKeywordsBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String keywords;

        public String getKeywords() {
            return keywords;
        }
    }
}
