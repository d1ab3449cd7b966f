/*
 * Carries a cover path and a name for one special; both stay null when absent.
 */
package com.milatec.store.bean.goods;

public class SpecialDetailBean {
    private String cover_path;
    private String spe_name;

    public String getCover_path() {
        return cover_path;
    }

    public String getSpe_name() {
        return spe_name;
    }
}
