/*
 * Holds a list of order lines, each with id, price, quantity, attribute description, cover and
 * name. Price and quantity are Strings, so a total such as price "9.90" times quantity "2" needs
 * both parsed first; either may be null when absent.
 */
package com.milatec.store.bean.order_info;

import java.util.List;

public class CommentedJumpBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String price;
        private String quantity;
        private String goods_attr_desc;
        private String cover_path;
        private String goods_name;

        public String getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getGoods_attr_desc() {
            return goods_attr_desc;
        }

        public String getCover_path() {
            return cover_path;
        }

        public String getGoods_name() {
            return goods_name;
        }
    }
}
