/*
 * Holds a page of product list items, each with id, category, cover, name, sales, price, price
 * range and an activity block giving an original price. Values are Strings, so numeric ones must
 * be parsed by the caller and may be null when a key is missing.
 */
package com.milatec.store.bean.goods;

import java.util.List;

public class GoodsListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String goods_id;
        private String goods_cate_id;
        private String cover_path;
        private String goods_name;
        private String sales;
        private String price;
        private ActivityBean activity;
        private String price_range;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_cate_id() {
            return goods_cate_id;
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

        public String getPrice() {
            return price;
        }

        public ActivityBean getActivity() {
            return activity;
        }

        public String getPrice_range() {
            return price_range;
        }

        /**
         * Also the activity type of the product detail and home recommendation beans, so a field
         * added here shows up in all three.
         */
        public static class ActivityBean {
            private String original_price;

            public String getOriginal_price() {
                return original_price;
            }
        }
    }
}
