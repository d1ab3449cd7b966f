package com.milatec.store.ui.seckill;

import com.milatec.store.bean.seckill.GetSeckillGoodsBean;
import com.milatec.store.bean.seckill.GetSeckillListBean;

import java.util.List;

/**
 * Requests for flash-sale sessions, their goods and appointments; every result comes back through
 * OnRequestFinishedListener.
 */
public interface SeckillInteractor {
    /**
     * 获取秒杀时段列表
     * @param day 日期 , 为空时显示当前日期时段列表
     * @param listener
     */
    void getSeckillList(String day, OnRequestFinishedListener listener);

    /**
     * 秒杀商品列表
     * @param seckillListId 对应时段id
     * @param mId 会员ID
     * @param p 页码
     * @param listener
     */
    void getSeckillGoods(String seckillListId, String mId, String p, OnRequestFinishedListener listener);

    /**
     * Books an appointment for one item of a session that has not started; on success the server
     * message is passed on as the hint.
     */
    void seckillAppointment(String mId, String goodsId, String seckillListId, String terminal, OnRequestFinishedListener listener);

    interface OnRequestFinishedListener {
        /**
         * 获取时段列表成功
         *
         * @param sessions 时段列表
         */
        void onSeckillListSucceed(List<GetSeckillListBean.ListBean> sessions);

        /**
         * Called for page "1"; the list replaces the goods shown.
         */
        void onRefreshGoodsSucceed(List<GetSeckillGoodsBean.ListBean> goods);

        /**
         * Called for any page other than "1"; the list is appended.
         */
        void onLoadGoodsSucceed(List<GetSeckillGoodsBean.ListBean> goods);

        /**
         * 预约成功
         * @param hint
         */
        void onAppointmentSucceed(String hint);
        /**
         * 执行该操作出错
         *
         * @param message 错误原因
         */
        void onError(String message);
    }
}
