/*
 * Pairs a quantity total with a page type, both kept as raw Strings and returned exactly as set;
 * neither is parsed or checked here.
 */
package com.milatec.store.bean.cart;

public class GetTotalQuantityBean {
    private String quantity_total;
    private String page_type;

    public String getQuantity_total() {
        return quantity_total;
    }

    public void setQuantity_total(String quantity_total) {
        this.quantity_total = quantity_total;
    }

    public String getPage_type() {
        return page_type;
    }

    public void setPage_type(String page_type) {
        this.page_type = page_type;
    }
}
