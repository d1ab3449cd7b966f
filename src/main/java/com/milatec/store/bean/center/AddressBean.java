/*
 * Holds one stored address: contact name and mobile, province, city and district each as an id
 * plus a display name, a street line, its adr_id and an is_default flag. Every field is a string
 * with only a getter, so a missing key reads back as null.
 */
package com.milatec.store.bean.center;

public class AddressBean {
    private String contacts;
    private String mobile;
    private String province_name;
    private String city_name;
    private String district_name;
    private String address;
    private String adr_id;
    private String province_id;
    private String city_id;
    private String district_id;
    /**
     * is_default is text, not a boolean, so test it by string comparison.
     */
    private String is_default;

    public String getContacts() {
        return contacts;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public String getAddress() {
        return address;
    }

    public String getAdr_id() {
        return adr_id;
    }

    public String getProvince_id() {
        return province_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public String getIs_default() {
        return is_default;
    }
}
