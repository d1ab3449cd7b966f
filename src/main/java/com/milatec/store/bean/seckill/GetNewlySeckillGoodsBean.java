/*
 * Holds a list of seckill goods plus a status, a status message and status_time, all Strings. Each
 * item has a goods id, a seckill list id, a cover, and both a seckill and a regular price.
 */
package com.milatec.store.bean.seckill;

import java.util.List;

public class GetNewlySeckillGoodsBean {
    /**
     * Kept as a String whose format is set by the reply, so it must be parsed before any time
     * arithmetic.
     */
    private String status_time;
    private List<ListBean> list;
    private String status_msg;
    private String status;

    public String getStatus_time() {
        return status_time;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public String getStatus() {
        return status;
    }

    public static class ListBean {
        private String goods_id;
        private String seckill_list_id;
        private String cover;
        private String seckill_price;
        private String price;

        public String getGoods_id() {
            return goods_id;
        }

        public String getSeckill_list_id() {
            return seckill_list_id;
        }

        public String getCover() {
            return cover;
        }

        public String getSeckill_price() {
            return seckill_price;
        }

        public String getPrice() {
            return price;
        }
    }
}
