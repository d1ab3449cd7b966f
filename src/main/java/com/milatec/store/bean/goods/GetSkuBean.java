/*
 * Holds the stock and price for one selection plus a list of PicturesBean, each with one abs_url.
 */
package com.milatec.store.bean.goods;

import java.util.List;

public class GetSkuBean {
    private String stock;
    private String price;
    private List<PicturesBean> pictures;

    public String getStock() {
        return stock;
    }

    public String getPrice() {
        return price;
    }

    public List<PicturesBean> getPictures() {
        return pictures;
    }

    /**
     * This PicturesBean is a separate type from the ones in the comment beans, though it has the
     * same single field.
     */
    public static class PicturesBean {
        private String abs_url;

        public String getAbs_url() {
            return abs_url;
        }
    }
}
