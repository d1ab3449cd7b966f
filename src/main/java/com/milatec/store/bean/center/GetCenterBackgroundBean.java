/*
 * Carries a single URL string, stored and returned unchanged, and null until set.
 */
package com.milatec.store.bean.center;

public class GetCenterBackgroundBean {
    private String abs_url;

    public String getAbs_url() {
        return abs_url;
    }

    public void setAbs_url(String abs_url) {
        this.abs_url = abs_url;
    }
}
