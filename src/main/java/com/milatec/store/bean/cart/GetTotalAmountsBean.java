/*
 * Holds one total as an unparsed String, which stays null until setPrice_total is called.
 */
package com.milatec.store.bean.cart;

public class GetTotalAmountsBean {
    private String price_total;

    public String getPrice_total() {
        return price_total;
    }

    public void setPrice_total(String price_total) {
        this.price_total = price_total;
    }
}
