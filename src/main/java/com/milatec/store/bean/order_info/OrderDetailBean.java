/*
 * Holds one order in full: the delivery contact and address, status code and name, order number,
 * payment name, amount breakdown, creation time, remark, refunded amount, logistics number and the
 * list of ordered goods. Each goods line carries its own refund status and is_comm flag, so that
 * state is held per line, not per order. All values are Strings or lists filled by reflection, and
 * absent keys leave null.
 */
package com.milatec.store.bean.order_info;

import java.util.List;

public class OrderDetailBean {
    private String contacts;
    private String mobile;
    private String province_name;
    private String city_name;
    private String district_name;
    private String address;
    private String status;
    private List<GoodsListBean> goods_list;
    private String order_sn;
    private String status_name;
    private String payment_name;
    /**
     * No total is computed here; any sum across goods_amounts, coupon_amounts, full2cut_amounts
     * and the others must parse each first, for example Double.parseDouble("12.50"), and a null
     * one throws at that call.
     */
    private String goods_amounts;
    private String itgded_amounts;
    private String coupon_amounts;
    private String full2cut_amounts;
    private String pay_amounts;
    private String create_time;
    private String remark;
    private String refunded_amounts;
    private String logistics_number;

    public String getContacts() {
        return contacts;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public String getAddress() {
        return address;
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

    public String getPayment_name() {
        return payment_name;
    }

    public String getGoods_amounts() {
        return goods_amounts;
    }

    public String getItgded_amounts() {
        return itgded_amounts;
    }

    public String getCoupon_amounts() {
        return coupon_amounts;
    }

    public String getFull2cut_amounts() {
        return full2cut_amounts;
    }

    public String getPay_amounts() {
        return pay_amounts;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getRemark() {
        return remark;
    }

    public String getRefunded_amounts() {
        return refunded_amounts;
    }

    public String getLogistics_number() {
        return logistics_number;
    }

    /**
     * Separate from com.milatec.store.bean.goods.GoodsListBean despite the shared simple name;
     * inside this file the name always means this nested class.
     */
    public static class GoodsListBean {
        private String order_goods_id;
        private String cover_path;
        private String goods_attr_desc;
        private String goods_name;
        private String quantity;
        private String price;
        private String refund_status;
        private String refund_status_name;
        /**
         * A String flag, compared as text, and null when the line has no such key.
         */
        private String is_comm;

        public String getOrder_goods_id() {
            return order_goods_id;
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

        public String getRefund_status() {
            return refund_status;
        }

        public String getRefund_status_name() {
            return refund_status_name;
        }

        public String getIs_comm() {
            return is_comm;
        }
    }
}
