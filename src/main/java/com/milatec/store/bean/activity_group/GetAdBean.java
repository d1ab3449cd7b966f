/*
 * Gson model of an ad list reply: a list of entries, each with an image URL, a target rule and a
 * parameter, all strings filled by field name.
 */
package com.milatec.store.bean.activity_group;

import java.util.List;

public class GetAdBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String abs_url;
        private String target_rule;
        private String param;

        public String getAbs_url() {
            return abs_url;
        }

        public String getTarget_rule() {
            return target_rule;
        }

        public String getParam() {
            return param;
        }
    }
}
