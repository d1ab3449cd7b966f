/*
 * Holds a list of seckill goods, each with a goods id and a seckill list id, cover, name, seckill
 * and regular price, sales message, number limit, sold count and an appointment flag.
 */
package com.milatec.store.bean.seckill;

import java.util.List;

public class GetSeckillGoodsBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * The only mutable field, through setIs_appointment, so a row can show a new appointment
         * state locally; it reads 0 when absent.
         */
        private int is_appointment;
        private String goods_id;
        private String seckill_list_id;
        private String cover;
        private String goods_name;
        private String seckill_price;
        private String price;
        private String sales_msg;
        /**
         * number_limit and sales_num are Strings, so comparing them needs both parsed first: "30"
         * and "50" give 30 < 50.
         */
        private String number_limit;
        private String sales_num;

        public int getIs_appointment() {
            return is_appointment;
        }

        public void setIs_appointment(int is_appointment) {
            this.is_appointment = is_appointment;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getSeckill_list_id() {
            return seckill_list_id;
        }

        public String getCover() {
            return cover;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getSeckill_price() {
            return seckill_price;
        }

        public String getPrice() {
            return price;
        }

        public String getSales_msg() {
            return sales_msg;
        }

        public String getNumber_limit() {
            return number_limit;
        }

        public String getSales_num() {
            return sales_num;
        }
    }
}
