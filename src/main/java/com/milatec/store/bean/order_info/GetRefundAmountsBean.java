/*
 * Carries a single refund amount as a String, null when absent.
 */
package com.milatec.store.bean.order_info;

public class GetRefundAmountsBean {
    private String apply_refund_amounts;

    public String getApply_refund_amounts() {
        return apply_refund_amounts;
    }
}
