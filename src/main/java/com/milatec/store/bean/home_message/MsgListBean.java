/*
 * Holds a list of messages; each item adds an id and a status to the subject, time and content
 * that the detail bean also carries.
 */
package com.milatec.store.bean.home_message;

import java.util.List;

public class MsgListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String home_msg_id;
        private String subject;
        private String create_time;
        /**
         * Kept as a String, so any comparison is by text, not by number.
         */
        private String status;
        private String content;

        public String getHome_msg_id() {
            return home_msg_id;
        }

        public String getSubject() {
            return subject;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getStatus() {
            return status;
        }

        public String getContent() {
            return content;
        }
    }
}
