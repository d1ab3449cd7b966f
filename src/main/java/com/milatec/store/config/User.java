/*
 * Holds the member fields that DataSet saves and restores as JSON; a stored "{}" yields a User
 * whose fields are all null.
 */
package com.milatec.store.config;

/**
 * The logged-in member, as the login replies carry it.
 */
public class User {
    private String m_id;
    private String account;
    private String account_format;
    private String is_bind;
    private String is_pay_pass;

    public String getM_id() {
        return m_id;
    }

    public String getAccount() {
        return account;
    }

    public String getAccount_format() {
        return account_format;
    }

    public String getIs_bind() {
        return is_bind;
    }

    public String getIs_pay_pass() {
        return is_pay_pass;
    }

    /**
     * The only setter, so is_pay_pass is the one field that can change after loading.
     */
    public void setIs_pay_pass(String is_pay_pass) {
        this.is_pay_pass = is_pay_pass;
    }
}
