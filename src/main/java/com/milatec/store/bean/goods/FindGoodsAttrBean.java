/*
 * Carries one int flag that stays 0 until setIs_sku changes it.
 */
package com.milatec.store.bean.goods;

public class FindGoodsAttrBean {
    private int is_sku;

    public int getIs_sku() {
        return is_sku;
    }

    public void setIs_sku(int is_sku) {
        this.is_sku = is_sku;
    }
}
