/*
 * Holds a list of recommended goods, each with an id, cover, name, sales, price_range and an
 * activity object.
 */
package com.milatec.store.bean.goods;

import java.util.List;

public class DetailRecommendsBean {
    /**
     * The field is named recommends rather than list, so a name-matching mapper needs the input
     * key recommends; the getter is getRecommends.
     */
    private List<ListBean> recommends;

    public List<ListBean> getRecommends() {
        return recommends;
    }

    public static class ListBean {
        private String goods_id;
        private String cover_path;
        private String goods_name;
        private String sales;
        /**
         * One string, not a separate minimum and maximum.
         */
        private String price_range;
        /**
         * Reuses GoodsListBean.ListBean.ActivityBean, so this entry's activity has that type's
         * shape; it is null if absent.
         */
        private GoodsListBean.ListBean.ActivityBean activity;

        public String getGoods_id() {
            return goods_id;
        }

        public String getCover_path() {
            return cover_path;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getSales() {
            return sales;
        }

        public String getPrice_range() {
            return price_range;
        }

        public GoodsListBean.ListBean.ActivityBean getActivity() {
            return activity;
        }
    }
}
