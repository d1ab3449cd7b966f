/*
 * Holds sign-in state: whether today is signed, the continuous-day count, and a list of
 * SignConfigBean, each pairing a day with an integral amount.
 */
package com.milatec.store.bean.center;

import java.util.List;

public class GetSignDataBean {
    private String is_sign_today;
    private String sign_continue_day;
    private List<SignConfigBean> sign_config;

    public String getIs_sign_today() {
        return is_sign_today;
    }

    /**
     * These two setters let code change today's flag and the running count in place; sign_config
     * has no setter and keeps what was read.
     */
    public void setIs_sign_today(String is_sign_today) {
        this.is_sign_today = is_sign_today;
    }

    public String getSign_continue_day() {
        return sign_continue_day;
    }

    public void setSign_continue_day(String sign_continue_day) {
        this.sign_continue_day = sign_continue_day;
    }

    public List<SignConfigBean> getSign_config() {
        return sign_config;
    }

    public static class SignConfigBean {
        private String integral;
        private String day;

        public String getIntegral() {
            return integral;
        }

        public String getDay() {
            return day;
        }
    }
}
