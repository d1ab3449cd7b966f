/*
 * Holds a list of articles, each reduced to an art_id and a title.
 */
package com.milatec.store.bean.article;

import java.util.List;

public class ArticleListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * art_id is kept as text, so leading zeros or non-digit ids survive unchanged.
         */
        private String art_id;
        private String title;

        public String getArt_id() {
            return art_id;
        }

        public String getTitle() {
            return title;
        }
    }
}
