/*
 * Holds an order preview: one nested AddressBean, a list of GoodsListBean lines, and order-wide
 * amounts for goods, freight, coupon, itgded and pay, plus can_use_itg. Every amount is a string
 * taken as given. No total is computed here, so pay_amounts is whatever the input held and is
 * never checked against the other amounts.
 */
package com.milatec.store.bean.flow;

import java.util.List;

public class ConfirmOrderBean {
    /**
     * This nested AddressBean is a different type from com.milatec.store.bean.center.AddressBean
     * and has only seven fields, with no region ids or is_default. It is null when no address key
     * is present.
     */
    private AddressBean address;
    private String can_use_itg;
    private String itgded_amounts;
    private String goods_amounts;
    private String freight_amounts;
    /**
     * Parse each amount before comparing or recomputing: compared as text, "100.00" sorts before
     * "99.00".
     */
    private String pay_amounts;
    private List<GoodsListBean> goods_list;
    private String coupon_amounts;

    public AddressBean getAddress() {
        return address;
    }

    public String getCan_use_itg() {
        return can_use_itg;
    }

    public String getItgded_amounts() {
        return itgded_amounts;
    }

    public String getGoods_amounts() {
        return goods_amounts;
    }

    public String getFreight_amounts() {
        return freight_amounts;
    }

    public String getPay_amounts() {
        return pay_amounts;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public String getCoupon_amounts() {
        return coupon_amounts;
    }

    public static class AddressBean {
        private String adr_id;
        private String contacts;
        private String mobile;
        private String province_name;
        private String city_name;
        private String district_name;
        private String address;

        public String getAdr_id() {
            return adr_id;
        }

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
    }

    /**
     * Each line carries price and quantity as text, so a line total needs both parsed; for
     * example, "2" and "9.90" give 19.80.
     */
    public static class GoodsListBean {
        private String goods_id;
        private String cover_path;
        private String goods_name;
        private String price;
        private String goods_attr_desc;
        private String quantity;

        public String getGoods_id() {
            return goods_id;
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

        public String getQuantity() {
            return quantity;
        }
    }
}
