/*
 * Holds one member profile: account and naming fields, balance, brokerage and integral figures,
 * level, share_url, and region ids and names. It also holds a nested OrderStatBean with five
 * counters. All values are strings read only through getters. Because no setter exists, a key
 * missing from the input leaves its field null, and a missing order_stat object makes
 * getOrder_stat return null, which must be checked before calling its getters.
 */
package com.milatec.store.bean.center;

public class GetInfoBean {
    /**
     * Money and point fields stay text, so parse them before comparing: as strings, "10.00" sorts
     * before "9.50".
     */
    private String brokerage;
    private String share_url;
    private String member_sn;
    private String integral;
    /**
     * avatar_path and avatar are separate fields that nothing here links, so each reads back only
     * what its own key held.
     */
    private String avatar_path;
    private String nickname;
    private String balance;
    private String level;
    private String level_name;
    private OrderStatBean order_stat;
    /**
     * account and account_format are separate keys, and this class does not derive account_format
     * from account.
     */
    private String account;
    private String account_format;
    private String avatar;
    private String gender;
    private String province_id;
    private String province_name;
    private String city_id;
    private String city_name;
    private String district_id;
    private String district_name;

    public String getBrokerage() {
        return brokerage;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getMember_sn() {
        return member_sn;
    }

    public String getIntegral() {
        return integral;
    }

    public String getAvatar_path() {
        return avatar_path;
    }

    public String getNickname() {
        return nickname;
    }

    public String getBalance() {
        return balance;
    }

    public String getLevel() {
        return level;
    }

    public String getLevel_name() {
        return level_name;
    }

    public OrderStatBean getOrder_stat() {
        return order_stat;
    }

    public String getAccount() {
        return account;
    }

    public String getAccount_format() {
        return account_format;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGender() {
        return gender;
    }

    public String getProvince_id() {
        return province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public String getDistrict_name() {
        return district_name;
    }

    /**
     * The counters are only status_1 to status_4 and status_7, so any status_5 or status_6 key in
     * the input has no field to land in.
     */
    public static class OrderStatBean {
        private String status_1;
        private String status_2;
        private String status_3;
        private String status_4;
        private String status_7;

        public String getStatus_1() {
            return status_1;
        }

        public String getStatus_2() {
            return status_2;
        }

        public String getStatus_3() {
            return status_3;
        }

        public String getStatus_4() {
            return status_4;
        }

        public String getStatus_7() {
            return status_7;
        }
    }
}
