/*
 * Callbacks through which the presenter updates the special-goods screen and opens other screens.
 */
package com.milatec.store.ui.special;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.goods.GoodsListBean;
import com.milatec.store.bean.goods.SpecialDetailBean;

import java.util.List;

public interface SpecialCommodityView extends BaseView {
    void changGoods(List<GoodsListBean.ListBean> goods);

    void showDetails(SpecialDetailBean detailBean);

    void startAty(Class cls, Bundle bundle);

    void finishAty();

    /**
     * Called after errors as well as after successes.
     */
    void refreshOrLoadSucceed();

    void title(String title);
}
