/*
 * Holds a page of refund records, each a summary of the detail bean's fields: refund id, order
 * number, status code and name, goods cover, name, price and attributes, requested quantity and
 * amount, and granted amount. order_refund_id is the field a row shares with the detail bean.
 */
package com.milatec.store.bean.order_info;

import java.util.List;

public class CsListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String order_refund_id;
        private String order_sn;
        private String refund_status_name;
        private String cover_path;
        private String goods_name;
        private String price;
        private String goods_attr_desc;
        private String apply_refund_quantity;
        /**
         * Kept as a String code; compare with equals, since two equal Strings from separate parses
         * are distinct objects.
         */
        private String refund_status;
        private String refund_amounts;
        private String apply_refund_amounts;

        public String getOrder_refund_id() {
            return order_refund_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getRefund_status_name() {
            return refund_status_name;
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

        public String getApply_refund_quantity() {
            return apply_refund_quantity;
        }

        public String getRefund_status() {
            return refund_status;
        }

        public String getRefund_amounts() {
            return refund_amounts;
        }

        public String getApply_refund_amounts() {
            return apply_refund_amounts;
        }
    }
}
