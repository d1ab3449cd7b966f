/*
 * Carries two configuration Strings, withdrawal_ins and withdrawal_fee; the fee must be parsed
 * before use.
 */
package com.milatec.store.bean.system;

public class GetConfigBean {
    private String withdrawal_ins;
    private String withdrawal_fee;

    public String getWithdrawal_ins() {
        return withdrawal_ins;
    }

    public String getWithdrawal_fee() {
        return withdrawal_fee;
    }
}
