/*
 * Holds stock, cover, goods_name and price for one goods item, all as strings with getters only.
 */
package com.milatec.store.bean.goods;

public class GetGoodsInfoBean {
    /**
     * stock is text, so parse it before comparing it with a quantity.
     */
    private String stock;
    private String cover;
    private String goods_name;
    private String price;

    public String getStock() {
        return stock;
    }

    public String getCover() {
        return cover;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getPrice() {
        return price;
    }
}
