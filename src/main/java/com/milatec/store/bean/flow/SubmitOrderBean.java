/*
 * Carries a single order_id string, which is null if that key is absent.
 */
package com.milatec.store.bean.flow;

public class SubmitOrderBean {
    private String order_id;

    public String getOrder_id() {
        return order_id;
    }
}
