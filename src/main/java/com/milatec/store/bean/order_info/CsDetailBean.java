/*
 * Holds one refund record in flat form: the goods line, the requested quantity, reason and amount,
 * the granted amount and status, a refusal reason, the contact and address, and the order number,
 * payment name, creation time and refund id. Every field is a String with no setter and is filled
 * by reflection. An absent key leaves null, and amounts must be parsed before arithmetic.
 */
package com.milatec.store.bean.order_info;

public class CsDetailBean {
    private String cover_path;
    private String goods_name;
    private String goods_attr_desc;
    private String price;
    private String apply_refund_quantity;
    private String apply_refund_reason;
    private String refund_status_name;
    private String refuse_refund_reason;
    /**
     * The requested amount, kept apart from refund_amounts below so that the asked and the granted
     * sum are separate values.
     */
    private String apply_refund_amounts;
    private String refund_amounts;
    /**
     * The raw status beside refund_status_name above; any branching must compare this String with
     * equals, not ==.
     */
    private String refund_status;
    private String contacts;
    private String mobile;
    private String province_name;
    private String city_name;
    private String district_name;
    private String address;
    private String order_sn;
    private String payment_name;
    private String create_time;
    private String order_refund_id;

    public String getCover_path() {
        return cover_path;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_attr_desc() {
        return goods_attr_desc;
    }

    public String getPrice() {
        return price;
    }

    public String getApply_refund_quantity() {
        return apply_refund_quantity;
    }

    public String getApply_refund_reason() {
        return apply_refund_reason;
    }

    public String getRefund_status_name() {
        return refund_status_name;
    }

    public String getRefuse_refund_reason() {
        return refuse_refund_reason;
    }

    public String getApply_refund_amounts() {
        return apply_refund_amounts;
    }

    public String getRefund_amounts() {
        return refund_amounts;
    }

    public String getRefund_status() {
        return refund_status;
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

    public String getOrder_sn() {
        return order_sn;
    }

    public String getPayment_name() {
        return payment_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getOrder_refund_id() {
        return order_refund_id;
    }
}
