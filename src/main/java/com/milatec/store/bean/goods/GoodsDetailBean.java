/*
 * Holds one product's detail reply: name, price range, sales, pictures, a default attribute choice
 * and a collected flag. It has no constructor and only one setter, so its other fields are filled
 * only by reflection, matching JSON keys to field names as Gson does. An absent key leaves a
 * String or list null and an int at 0.
 */
package com.milatec.store.bean.goods;

import java.util.List;

public class GoodsDetailBean {
    private String goods_name;
    private String price_range;
    /**
     * The only field with a setter, so it is the one value that can change after filling; it reads
     * 0 when absent.
     */
    private int is_coll;
    /**
     * Shares its type with list items and home recommendations, so a change to ActivityBean
     * affects all three.
     */
    private GoodsListBean.ListBean.ActivityBean activity;
    private String default_goods_attr_id;
    private String default_attr_name;
    private String sales;
    private List<PicturesBean> pictures;
    private String goods_id;
    private String brand_id;
    private int is_goods_attr;

    public String getGoods_name() {
        return goods_name;
    }

    public String getPrice_range() {
        return price_range;
    }

    public int getIs_coll() {
        return is_coll;
    }

    public void setIs_coll(int is_coll) {
        this.is_coll = is_coll;
    }

    public GoodsListBean.ListBean.ActivityBean getActivity() {
        return activity;
    }

    public String getDefault_goods_attr_id() {
        return default_goods_attr_id;
    }

    public String getDefault_attr_name() {
        return default_attr_name;
    }

    public String getSales() {
        return sales;
    }

    public List<PicturesBean> getPictures() {
        return pictures;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getBrand_id() {
        return brand_id;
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
