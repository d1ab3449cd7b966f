/*
 * Carries one description string, stored and returned unchanged, and null until set.
 */
package com.milatec.store.bean.goods;

public class DetailDescBean {
    private String goods_desc;

    public String getGoods_desc() {
        return goods_desc;
    }

    public void setGoods_desc(String goods_desc) {
        this.goods_desc = goods_desc;
    }
}
