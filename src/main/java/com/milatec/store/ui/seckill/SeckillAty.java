/*
 * Shows flash-sale sessions as a horizontal strip above a pull-to-refresh, load-more list of goods
 * whose header shows a countdown. The presenter supplies sessions, goods, hints and the countdown
 * target through the view callbacks here, and taps, refreshes and load-mores are passed straight
 * back to it. Only one countdown timer is alive at a time. A new target or destroying the screen
 * cancels the current timer, and a countdown that really ran asks the presenter to reload the
 * sessions when it ends.
 */
package com.milatec.store.ui.seckill;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.bean.seckill.GetSeckillGoodsBean;
import com.milatec.store.bean.seckill.GetSeckillListBean;
import com.milatec.store.ui.seckill.adt.SeckillContentAdt;
import com.milatec.store.ui.seckill.adt.SeckillTimeAdt;
import com.milatec.store.ui.seckill.ppw.OrderPpw;
import com.milatec.store.utils.DpVerticalDecoration;
import com.milatec.store.utils.TimeUtils;

import java.util.Date;
import java.util.List;

public class SeckillAty extends BaseAty<SeckillView, SeckillPresenterImpl> implements SeckillView, SeckillTimeAdt
        .OnSeckillTimeItemListener, SeckillContentAdt.OnSeckillItemListener,
        OnRefreshListener, OnLoadMoreListener {

    /**
     * Key for the optional day; the presenter reads it from the launching intent and the
     * interactor sends it as the session request parameter.
     */
    public static final String PARAM_DAY = "day";
    static final String TAG = "SeckillAty";
    static final String PARAM_SECKILL_LIST_ID = "seckill_list_id";
    static final String PARAM_P = "p";
    @BindView(R.id.seckill_mrview_times)
    RecyclerView seckillMrviewTimes;
    @BindView(R.id.seckill_swtlrview_content)
    SwipeToLoadRecyclerView seckillSwtlrviewContent;
    @BindView(R.id.seckill_rellay_null)
    RelativeLayout seckillRellayNull;
    private SeckillTimeAdt seckillTimeAdt;
    private SeckillContentAdt goods;
    private View headerView;
    private OrderPpw orderPpw;
    private Timer timer;
    private TextView seckillTvTimeActivityHint;
    private TextView seckillTvTimeHour;
    private TextView seckillTvTimeMinute;
    private TextView seckillTvTimeSecond;
    /**
     * Status codes compared with each session's status string; they choose the countdown hint here
     * and, in the presenter, whether the buy button books or opens details.
     */
    public static final String STATUS_HAS_BEGUN = "1";
    public static final String STATUS_UNDERWAY = "2";
    public static final String STATUS_STRAIGHT_AWAY = "3";

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_seckill;
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.deseno_seckill);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        seckillSwtlrviewContent.getRecyclerView().addItemDecoration(new DpVerticalDecoration(this, 1, 1));
        seckillSwtlrviewContent.setOnRefreshListener(this);
        seckillSwtlrviewContent.setOnLoadMoreListener(this);
        initHeader();
        bindAdt();
        orderPpw = new OrderPpw(this);
    }

    private void initHeader() {
        // Inflated against the list for its layout params but not attached, because addHeaderView
        // below inserts it.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_seckills, seckillSwtlrviewContent, false);
        seckillTvTimeActivityHint = (TextView) headerView.findViewById(R.id.seckill_tv_time_activity_hint);
        seckillTvTimeHour = (TextView) headerView.findViewById(R.id.seckill_tv_time_hour);
        seckillTvTimeMinute = (TextView) headerView.findViewById(R.id.seckill_tv_time_minute);
        seckillTvTimeSecond = (TextView) headerView.findViewById(R.id.seckill_tv_time_second);
        seckillSwtlrviewContent.addHeaderView(headerView);
    }

    private void bindAdt() {
        // Sessions scroll horizontally in their own list, separate from the goods list.
        seckillMrviewTimes.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        seckillTimeAdt = new SeckillTimeAdt();
        seckillTimeAdt.setOnSeckillTimeItemListener(this);
        seckillMrviewTimes.setAdapter(seckillTimeAdt);

        goods = new SeckillContentAdt();
        goods.setOnSeckillItemListener(this);
        seckillSwtlrviewContent.setAdapter(goods);
    }

    @Override
    protected SeckillPresenterImpl getPresenter() {
        return new SeckillPresenterImpl(this);
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void requestData() {
        // Loading goes through the presenter, which sends a user without a member id to login and
        // closes this screen instead.
        presenter.initData();
    }

    @Override
    protected void initialized() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelled before destruction so pending ticks stop writing to the header views and no
        // finished countdown calls the presenter.
        if (null != this.timer) {
            this.timer.cancel();
            this.timer = null;
        }
        super.onDestroy();
    }

    @Override
    public void changeSession(List<GetSeckillListBean.ListBean> sessions) {
        seckillTimeAdt.setSessions(sessions);
    }

    @Override
    public void changeCommodity(List<GetSeckillGoodsBean.ListBean> goods, String status) {
        this.goods.setGoods(goods, status);
    }

    @Override
    public void startAty(Class clazz, Bundle bundle) {
        startActivity(clazz, bundle);
    }

    @Override
    public void finishAty() {
        finish();
    }

    @Override
    public void setCountDown(String timer, String status) {
        // Statuses 1 and 2 get the time-left hint and 3 gets the time-to-start hint; any other
        // status keeps the previous hint text.
        switch (status) {
            case STATUS_HAS_BEGUN:
            case STATUS_UNDERWAY:
                seckillTvTimeActivityHint.setText(R.string.has_still_time_to_go);
                break;
            case STATUS_STRAIGHT_AWAY:
                seckillTvTimeActivityHint.setText(R.string.there_is_still_time_to_start_the_activity);
                break;
        }
        // The previous countdown is cancelled first so only one timer updates the header and can
        // trigger a session reload.
        if (null != this.timer) {
            this.timer.cancel();
            this.timer = null;
        }
        // The target is in epoch seconds, so it is scaled to milliseconds before the current time
        // is subtracted. A target already past, such as the presenter's default of "0", gives a
        // negative duration, and the timer finishes at once. A non-numeric string throws
        // NumberFormatException.
        this.timer = new Timer(Long.parseLong(timer) * 1000 - new Date().getTime());
        this.timer.start();
    }


    @Override
    public void showHint(String hint) {
        orderPpw.setData(hint);
        orderPpw.show(seckillMrviewTimes);
    }

    @Override
    public void refreshOrLoadSucceed() {
        // Both indicators are stopped because the callback does not say whether a refresh or a
        // load-more finished.
        seckillSwtlrviewContent.stopRefreshing();
        seckillSwtlrviewContent.stopLoadMore();
    }

    @Override
    public void nullView() {
        seckillMrviewTimes.setVisibility(View.GONE);
        seckillSwtlrviewContent.setVisibility(View.GONE);
        seckillRellayNull.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSeckillTimeItem(View view, int position) {
        // The presenter switches to the tapped session, resets the countdown and reloads page one
        // of its goods.
        presenter.clickSession(view, position);
    }

    @Override
    public void onSeckillItem(View view, int goodPosition, int type) {
        presenter.clickCommodity(view, goodPosition, type);
    }

    /**
     * Counts down in 500 ms steps and writes hours, minutes and seconds into the header; when it
     * ends it zeroes them and reloads the sessions, but only if it counted long enough.
     */
    class Timer extends CountDownTimer {
        private boolean isRefresh = false;
        private int countNumber = 0;

        public Timer(long millisInFuture) {
            super(millisInFuture, 500);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            seckillTvTimeHour.setText(TimeUtils.getHour(millisUntilFinished));
            seckillTvTimeMinute.setText(TimeUtils.getMinute(millisUntilFinished));
            seckillTvTimeSecond.setText(TimeUtils.getSecond(millisUntilFinished));
            // isRefresh is set only on the third tick, about a second of real counting, since the
            // first tick comes at start. A target already past finishes without ticks and never
            // reloads. Otherwise each reload could start another already-finished timer and loop.
            ++countNumber;
            if (2 < countNumber)
                isRefresh = true;
        }

        @Override
        public void onFinish() {
            seckillTvTimeHour.setText("00");
            seckillTvTimeMinute.setText("00");
            seckillTvTimeSecond.setText("00");
            if (isRefresh) {
                isRefresh = false;
                countNumber = 0;
                presenter.refreshSession();
            }
        }
    }

    @Override
    public void onRefresh() {
        // Reloads page one of the selected session's goods, not the session list.
        presenter.refreshData();
    }

    @Override
    public void onLoadMore() {
        // Requests the next page; the presenter steps its page back if that page comes back empty.
        presenter.loadData();
    }
}
