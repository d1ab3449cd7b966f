/*
 * Holds the list of seckill sessions, each with an id, status code and message, title, and start
 * and end time Strings. The id is the same seckill_list_id key that the seckill goods beans carry.
 */
package com.milatec.store.bean.seckill;

import java.util.List;

public class GetSeckillListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String seckill_list_id;
        private String status;
        private String end_time;
        private String start_time;
        private String status_msg;
        private String title;

        public String getSeckill_list_id() {
            return seckill_list_id;
        }

        public String getStatus() {
            return status;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getStatus_msg() {
            return status_msg;
        }

        public String getTitle() {
            return title;
        }
    }
}
