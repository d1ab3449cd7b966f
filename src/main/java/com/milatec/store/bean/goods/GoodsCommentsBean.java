/*
 * Holds a list of comments plus a CountBean with best, better and bad strings.
 */
package com.milatec.store.bean.goods;

import java.util.List;

public class GoodsCommentsBean {
    private List<ListBean> list;
    private CountBean count;

    public List<ListBean> getList() {
        return list;
    }

    public CountBean getCount() {
        return count;
    }

    /**
     * The three counts are taken as given; nothing here sums them or checks them against the
     * list's size.
     */
    public static class CountBean {
        private String best;
        private String better;
        private String bad;

        public String getBest() {
            return best;
        }

        public String getBetter() {
            return better;
        }

        public String getBad() {
            return bad;
        }
    }

    /**
     * A comment as Goods/detailCommInfo lists it.
     */
    public static class ListBean extends DetailCommInfoBean.CommentsBean {
    }
}
