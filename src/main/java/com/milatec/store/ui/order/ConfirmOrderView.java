/*
 * Screen operations the presenter calls to show confirmation details, update the address and
 * coupon state, show messages, and open or close activities, including ones started for a result.
 */
package com.milatec.store.ui.order;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.center.MyAddressBean;
import com.milatec.store.bean.flow.ConfirmOrderBean;

import java.util.List;

public interface ConfirmOrderView extends BaseView {
    void showDetails(ConfirmOrderBean confirmOrder);

    void refreshGoodsList(List<ConfirmOrderBean.GoodsListBean> goods_list);

    void startAty(Class targetAty, Bundle args);

    void finishAty();

    void changeUseCoupon(boolean show);

    void changeAddress(MyAddressBean.ListBean address);

    void startAtyForReq(Class targetAty, Bundle args, int requestCode);
}
