/*
 * Holds three text values naming a bank agency and its logo, with plain accessors and a toString
 * that prints all three.
 */
package com.milatec.store.bean.finance;

public class GetBankInfoBean {
    private String agency_name;
    private String agency_short;
    private String agency_logo;

    public String getAgency_name() {
        return agency_name;
    }

    public void setAgency_name(String agency_name) {
        this.agency_name = agency_name;
    }

    public String getAgency_short() {
        return agency_short;
    }

    public void setAgency_short(String agency_short) {
        this.agency_short = agency_short;
    }

    public String getAgency_logo() {
        return agency_logo;
    }

    public void setAgency_logo(String agency_logo) {
        this.agency_logo = agency_logo;
    }

    @Override
    public String toString() {
        // Each field is quoted, and an unset one prints as 'null'; a fresh instance prints
        // agency_name='null', agency_short='null' and agency_logo='null'.
        return "GetBankInfoBean{" +
                "agency_name='" + agency_name + '\'' +
                ", agency_short='" + agency_short + '\'' +
                ", agency_logo='" + agency_logo + '\'' +
                '}';
    }
}
