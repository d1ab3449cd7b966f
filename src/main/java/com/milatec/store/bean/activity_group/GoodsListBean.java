/*
 * Gson model of a goods list reply whose entries hold ids, attribute ids, a cover path, a name,
 * prices, a people limit and a button status, all as strings matched to JSON keys by field name. A
 * key the server leaves out stays null, so callers check before parsing numbers.
 */
package com.milatec.store.bean.activity_group;

import java.util.List;

public class GoodsListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String goods_id;
        private String group_goods_id;
        private String goods_attr_ids;
        private String cover_path;
        private String goods_name;
        /**
         * Prices arrive as strings, so any arithmetic parses them first; save_price is read as
         * given, not derived from these two.
         */
        private String group_price;
        private String price;
        private String people_limit;
        private String save_price;
        /**
         * Held as the raw string received; no meaning is given to its values here.
         */
        private String group_button_status;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGroup_goods_id() {
            return group_goods_id;
        }

        public String getGoods_attr_ids() {
            return goods_attr_ids;
        }

        public String getCover_path() {
            return cover_path;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGroup_price() {
            return group_price;
        }

        public String getPrice() {
            return price;
        }

        public String getPeople_limit() {
            return people_limit;
        }

        public String getSave_price() {
            return save_price;
        }

        public String getGroup_button_status() {
            return group_button_status;
        }
    }
}
