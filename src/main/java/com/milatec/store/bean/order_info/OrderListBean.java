/*
 * Holds a page of orders, each with id, number, status code and name, paid amount and a list of
 * its goods lines. A goods line here carries only id, cover, attributes, name, quantity and price;
 * refund and is_comm state appear only on the order detail's lines.
 */
package com.milatec.store.bean.order_info;

import java.util.List;

public class OrderListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String order_id;
        private String status;
        private List<GoodsListBean> goods_list;
        private String order_sn;
        private String status_name;
        private String pay_amounts;

        public String getOrder_id() {
            return order_id;
        }

        public String getStatus() {
            return status;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getPay_amounts() {
            return pay_amounts;
        }

        /**
         * A third class named GoodsListBean, distinct from the goods package one and from the
         * order detail's nested one; it is reached as OrderListBean.ListBean.GoodsListBean.
         */
        public static class GoodsListBean {
            private String goods_id;
            private String cover_path;
            private String goods_attr_desc;
            private String goods_name;
            private String quantity;
            private String price;

            public String getGoods_id() {
                return goods_id;
            }

            public String getCover_path() {
                return cover_path;
            }

            public String getGoods_attr_desc() {
                return goods_attr_desc;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
