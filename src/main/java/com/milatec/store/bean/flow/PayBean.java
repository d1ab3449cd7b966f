/*
 * Groups an order id, a pay amount and a balance as three Strings returned exactly as set. No
 * comparison between the amount and the balance happens here, so callers must parse both first.
 */
package com.milatec.store.bean.flow;

public class PayBean {
    private String order_id;
    private String pay_amounts;
    private String balance;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getPay_amounts() {
        return pay_amounts;
    }

    public void setPay_amounts(String pay_amounts) {
        this.pay_amounts = pay_amounts;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
