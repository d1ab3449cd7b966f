/*
 * Holds one seckill SKU's stock, seckill price and cover pictures.
 */
package com.milatec.store.bean.seckill;

import java.util.List;

public class GetSeckillGoodsSkuBean {
    /**
     * An int, so an absent key reads as 0, the same as no stock.
     */
    private int stock;
    private String seckill_price;
    private List<ProductCoverBean> product_cover;

    public int getStock() {
        return stock;
    }

    public String getSeckill_price() {
        return seckill_price;
    }

    public List<ProductCoverBean> getProduct_cover() {
        return product_cover;
    }

    public static class ProductCoverBean {
        private String abs_url;

        public String getAbs_url() {
            return abs_url;
        }
    }
}
