/*
 * Holds one seckill product's detail: default attribute id and name, activity status, start and
 * end time, appointment flag, name, seckill and regular price, sold count, collected flag,
 * pictures and an attribute flag. It resembles the ordinary product detail bean but has no
 * setters, so is_coll cannot be changed after filling.
 */
package com.milatec.store.bean.seckill;

import java.util.List;

public class GetSeckillGoodsDetailsBean {
    private String default_goods_attr_id;
    private String default_attr_name;
    /**
     * An int, unlike the String values beside it, so it reads 0 when the key is absent; a real
     * status of 0 cannot be told apart from a missing key.
     */
    private int seckill_activity_status;
    private String seckill_start_time;
    private String is_appoint;
    private String seckill_end_time;
    private String goods_name;
    private String seckill_price;
    private String price;
    private String sales_num;
    private int is_coll;
    private List<PicturesBean> pictures;
    private String goods_id;
    private int is_goods_attr;

    public String getDefault_goods_attr_id() {
        return default_goods_attr_id;
    }

    public String getDefault_attr_name() {
        return default_attr_name;
    }

    public int getSeckill_activity_status() {
        return seckill_activity_status;
    }

    public String getSeckill_start_time() {
        return seckill_start_time;
    }

    public String getIs_appoint() {
        return is_appoint;
    }

    public String getSeckill_end_time() {
        return seckill_end_time;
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

    public String getSales_num() {
        return sales_num;
    }

    public int getIs_coll() {
        return is_coll;
    }

    public List<PicturesBean> getPictures() {
        return pictures;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public int getIs_goods_attr() {
        return is_goods_attr;
    }

    public static class PicturesBean {
        private String abs_url;

        public String getAbs_url() {
            return abs_url;
        }
    }
}
