/*
 * Lets the presenter fill the home screen. It has one callback per content section, plus calls to
 * end a refresh, open the specification picker and update the cart count.
 */
package com.milatec.store.ui.index;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.index.IndexBean;
import com.milatec.store.bean.seckill.GetNewlySeckillGoodsBean;

import java.util.List;

public interface IndexView extends BaseView {
    void adverts(List<IndexBean.AdvertsBean> list);

    /**
     * count is the server's navigation_count, passed as received.
     */
    void navs(List<IndexBean.NavsBean> navs, String count);

    /**
     * Receives null after a seckill error, so implementations must accept null.
     */
    void seckills(GetNewlySeckillGoodsBean getNewlySeckillGoodsBean);

    void groups(List<IndexBean.GroupsBean> groups);

    void recommends(List<IndexBean.RecommendsBean> recommends);

    void sections(List<IndexBean.SectionsBean> sections);

    void dataNull();

    void refreshFinish();

    void showSpecification(String good_id);

    void refreshCartNumber();
}
