package com.milatec.store.bean.cart;

/**
 * Request item of Cart/updCart, written to JSON with Gson.
 */
public class UpdCartBean {
    private String goods_id;
    private String product_id;
    private String quantity;

    public UpdCartBean(String goods_id, String product_id, String quantity) {
        this.goods_id = goods_id;
        this.product_id = product_id;
        this.quantity = quantity;
    }

    public String getQuantity() {
        return quantity;
    }
}
