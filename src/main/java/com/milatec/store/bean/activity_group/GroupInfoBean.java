/*
 * Mutable holder for five text values, each with a getter that returns the stored reference and a
 * setter that replaces it. No value is parsed, checked or defaulted, so every field stays null
 * until its setter runs.
 */
package com.milatec.store.bean.activity_group;

public class GroupInfoBean {
    private String people_limit;
    /**
     * Kept as a String here, unlike the long time_sur in GroupListBean.ListBean, so callers must
     * parse it themselves.
     */
    private String time_sur;
    private String price;
    private String group_price;
    private String goods_attr_desc;

    public String getPeople_limit() {
        return people_limit;
    }

    public void setPeople_limit(String people_limit) {
        this.people_limit = people_limit;
    }

    public String getTime_sur() {
        return time_sur;
    }

    public void setTime_sur(String time_sur) {
        this.time_sur = time_sur;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGroup_price() {
        return group_price;
    }

    public void setGroup_price(String group_price) {
        this.group_price = group_price;
    }

    public String getGoods_attr_desc() {
        return goods_attr_desc;
    }

    public void setGoods_attr_desc(String goods_attr_desc) {
        this.goods_attr_desc = goods_attr_desc;
    }
}
