/*
 * Holds the flash-sale state and turns screen events into requests. It loads the sessions, selects
 * the first one, starts its countdown and fetches that session's goods page by page, keeping the
 * shown goods so taps can be resolved by position. Request results come back through the listener
 * methods here, which update the view, and any error closes the screen. The session load sets the
 * page counter, selected session id and status, and countdown target, and paging and taps read
 * them.
 */
package com.milatec.store.ui.seckill;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.util.StringUtils;

import com.milatec.frame.config.LoginStatus;
import com.milatec.store.BaseAty;
import com.milatec.store.bean.seckill.GetSeckillGoodsBean;
import com.milatec.store.bean.seckill.GetSeckillListBean;
import com.milatec.store.config.DataSet;
import com.milatec.store.ui.aty_details.AtyDetailsAty;
import com.milatec.store.ui.login.LoginAty;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：秒杀Presenter
 */
public class SeckillPresenterImpl extends SeckillPresenter<SeckillView> implements SeckillInteractor
        .OnRequestFinishedListener {

    public static final int DETAILS_SESSION = 0;
    /**
     * Sent as the terminal value with each booking request.
     */
    private final String terminal = "1";
    /**
     * One-based goods page; reset to 1 on refresh and stepped back when a load-more page is empty.
     */
    private int p;
    private String seckillListId;
    /**
     * Countdown target taken from the selected session as epoch seconds in a string, or "0" for an
     * unknown status.
     */
    private String timer;
    private String sessionStatus;
    private SeckillInteractor interactor;
    private Context context;
    private String day;
    private List<GetSeckillListBean.ListBean> sessions;
    private List<GetSeckillGoodsBean.ListBean> goods;
    private String mId;
    private String appointmentGoodsId;
    private String appointmentListId;

    public SeckillPresenterImpl(Context context) {
        this.context = context;
        // The context must be a BaseAty; the day comes from the launching intent and may be
        // absent.
        day = ((BaseAty) this.context).getIntent().getStringExtra(SeckillAty.PARAM_DAY);
        // mId is read only here, so a user who is logged out at creation keeps a null id and
        // initData sends them to login.
        if (LoginStatus.isLogin())
            mId = DataSet.getInstance().getUser().getM_id();
        interactor = new SeckillInteractorImpl();
    }

    @Override
    public void onSeckillListSucceed(List<GetSeckillListBean.ListBean> sessions) {
        // With no sessions there is nothing to show, so the empty view replaces both lists.
        if (ListUtils.isEmpty(sessions)){
            view.nullView();
            return;
        }
        this.sessions = sessions;
        // The first session is selected by default; its id and countdown are set before its first
        // goods page, page p, is requested.
        GetSeckillListBean.ListBean session = this.sessions.get(0);
        view.changeSession(sessions);
        this.seckillListId = session.getSeckill_list_id();
        setCountDown(session);
        interactor.getSeckillGoods(seckillListId, mId, p + "", this);
    }

    private void setCountDown(GetSeckillListBean.ListBean session) {
        sessionStatus = session.getStatus();
        // Sessions that have begun count down to their end time and upcoming ones to their start
        // time.
        switch (sessionStatus) {
            case SeckillAty.STATUS_HAS_BEGUN:
            case SeckillAty.STATUS_UNDERWAY:
                timer = session.getEnd_time();
                break;
            case SeckillAty.STATUS_STRAIGHT_AWAY:
                timer = session.getStart_time();
                break;
            default:
                timer = "0";
                break;
        }
        view.setCountDown(timer, sessionStatus);
    }

    @Override
    public void onRefreshGoodsSucceed(List<GetSeckillGoodsBean.ListBean> goods) {
        // An empty page clears the current list and view.
        if (ListUtils.isEmpty(goods))
            goods = new ArrayList<>();
        // this.goods is reused when it has items and recreated otherwise, then refilled, so the
        // positions clickCommodity uses match the order on screen.
        if (ListUtils.isEmpty(this.goods))
            this.goods = new ArrayList<>();
        this.goods.clear();
        this.goods.addAll(goods);
        view.refreshOrLoadSucceed();
        view.changeCommodity(goods, sessionStatus);
    }

    @Override
    public void onLoadGoodsSucceed(List<GetSeckillGoodsBean.ListBean> goods) {
        if (ListUtils.isEmpty(goods)) {
            // The empty page is not kept. If page 3 comes back empty, p goes back to 2 and the
            // next load-more requests page 3 again.
            --p;
            view.refreshOrLoadSucceed();
            return;
        }
        if (ListUtils.isEmpty(this.goods))
            this.goods = new ArrayList<>();
        this.goods.addAll(goods);
        view.refreshOrLoadSucceed();
        view.changeCommodity(this.goods, sessionStatus);
    }

    @Override
    public void onAppointmentSucceed(String hint) {
        // The item sent with the appointment request is found by its ids; it is marked as booked
        // locally instead of reloading the list.
        if (goods != null) {
            for (GetSeckillGoodsBean.ListBean good : goods) {
                if (TextUtils.equals(good.getGoods_id(), appointmentGoodsId)
                        && TextUtils.equals(good.getSeckill_list_id(), appointmentListId))
                    good.setIs_appointment(1);
            }
        }
        view.changeCommodity(goods, sessionStatus);
        view.showHint(hint);
    }

    @Override
    public void onError(String message) {
        // Any failure, including a missing request parameter, is logged, stops the indicators and
        // closes the screen.
        Log.e(SeckillAty.TAG, message);
        view.refreshOrLoadSucceed();
        view.finishAty();
    }

    @Override
    void initData() {
        if (StringUtils.isEmpty(mId)) {
            view.startAty(LoginAty.class, null);
            view.finishAty();
            return;
        }
        view.showProgress();
        p = 1;
        // An empty day is normalised to null before the request.
        if (StringUtils.isEmpty(day))
            day = null;
        interactor.getSeckillList(day, this);
    }

    @Override
    void refreshSession() {
        p = 1;
        if (StringUtils.isEmpty(day))
            day = null;
        interactor.getSeckillList(day, this);
    }

    @Override
    void loadData() {
        // Advanced before the request; onLoadGoodsSucceed steps it back if the page comes back
        // empty.
        ++p;
        interactor.getSeckillGoods(seckillListId, mId, p + "", this);
    }

    @Override
    void refreshData() {
        this.p = 1;
        interactor.getSeckillGoods(seckillListId, mId, p + "", this);
    }

    @Override
    void clickSession(View view, int position) {
        // Switching session updates the id and countdown before refreshData reloads page one of
        // its goods.
        GetSeckillListBean.ListBean session = sessions.get(position);
        seckillListId = session.getSeckill_list_id();
        setCountDown(session);
        refreshData();
    }

    @Override
    void clickCommodity(View view, int goodPosition, int type) {
        GetSeckillGoodsBean.ListBean good = goods.get(goodPosition);
        // Any type other than 0 or 1 does nothing.
        switch (type) {
            // buy button: appointment for upcoming sessions, otherwise falls through to details
            case 1:
                switch (sessionStatus) {
                    case SeckillAty.STATUS_HAS_BEGUN:
                    case SeckillAty.STATUS_UNDERWAY:
                        break;
                    case SeckillAty.STATUS_STRAIGHT_AWAY:
                        // The ids are stored before the request so onAppointmentSucceed can find
                        // and mark that item as booked.
                        appointmentGoodsId = good.getGoods_id();
                        appointmentListId = good.getSeckill_list_id();
                        interactor.seckillAppointment(mId ,good.getGoods_id(), good.getSeckill_list_id(), terminal, this);
                        return;
                }
            // details
            case 0:
                Bundle bundle = new Bundle();
                bundle.putString("details_type", "type_seckill");
                bundle.putString("goods_id", good.getGoods_id());
                bundle.putString("seckill_timer", timer);
                bundle.putString("seckill_list_id", good.getSeckill_list_id());
                this.view.startAty(AtyDetailsAty.class, bundle);
                break;
        }
    }
}
