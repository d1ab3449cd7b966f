/*
 * Declares the callbacks that the code driving a seckill screen calls on it: navigation, hint
 * messages, replacing the session and goods lists, an empty state, a countdown given as hour and
 * minute strings, and ending a refresh or load.
 */
package com.milatec.store.ui.seckill;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.seckill.GetSeckillGoodsBean;
import com.milatec.store.bean.seckill.GetSeckillListBean;

import java.util.List;

public interface SeckillView extends BaseView {

    void startAty(Class clasz, Bundle bundle);

    void finishAty();

    void showHint(String msg);

    void changeSession(List<GetSeckillListBean.ListBean> sessions);

    void changeCommodity(List<GetSeckillGoodsBean.ListBean> goods, String sessionStatus);

    void nullView();

    void setCountDown(String hour, String minute);

    void refreshOrLoadSucceed();
}
