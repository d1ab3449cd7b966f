/*
 * Models a cart response: a list of cart lines plus two cart-wide strings, freight_fee and
 * freight2free_rule. Unlike most beans here, each line is partly mutable. checked, edit_quantity
 * and quantity have setters, so code holding a line can mark it and change its counts in place,
 * and every holder of that same object sees the change.
 */
package com.milatec.store.bean.cart;

import java.util.List;

public class CartListBean {
    private List<ListBean> list;
    /**
     * Both freight values stay plain text with no parsing here, and each is null when its key is
     * missing.
     */
    private String freight2free_rule;
    private String freight_fee;

    public List<ListBean> getList() {
        return list;
    }

    public String getFreight2free_rule() {
        return freight2free_rule;
    }

    public String getFreight_fee() {
        return freight_fee;
    }

    public static class ListBean {
        /**
         * A primitive, so it starts false for every line unless the input supplies it or
         * setChecked is called; no other field affects it.
         */
        private boolean checked;
        private String cart_id;
        private String goods_id;
        private String product_id;
        /**
         * edit_quantity is a separate value from quantity, and each setter changes one without
         * touching the other, so the two can differ.
         */
        private String edit_quantity;
        private String quantity;
        /**
         * is_on_sale and status are raw strings, and this class defines no allowed values for
         * either.
         */
        private String is_on_sale;
        private String status;
        private String cover_path;
        private String goods_name;
        private String price;
        private String goods_attr_desc;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getCart_id() {
            return cart_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getEdit_quantity() {
            return edit_quantity;
        }

        public void setEdit_quantity(String edit_quantity) {
            this.edit_quantity = edit_quantity;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getIs_on_sale() {
            return is_on_sale;
        }

        public String getStatus() {
            return status;
        }

        public String getCover_path() {
            return cover_path;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPrice() {
            return price;
        }

        public String getGoods_attr_desc() {
            return goods_attr_desc;
        }
    }
}
