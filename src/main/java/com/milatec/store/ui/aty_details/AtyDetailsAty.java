/*
 * Shows a product detail page in two modes, a seckill item with a countdown or a group-buy item
 * with open groups, and hands each user action to AtyDetailsPresenterImpl. The presenter calls
 * back through the AtyDetailsView methods to fill the banner, prices, specification, description
 * web page, comments and group list. Each show method switches between the rush and group
 * sections. In seckill mode one Timer counts down to the start or end time and asks the presenter
 * to reload when it expires. initSpecification must run before showSpecification, since only it
 * creates the specification popup.
 */
package com.milatec.store.ui.aty_details;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.util.StringUtils;
import cn.zero.android.common.view.banner.ConvenientBanner;
import cn.zero.android.common.view.banner.holder.CBViewHolderCreator;
import cn.zero.android.common.view.banner.holder.Holder;
import cn.zero.android.common.view.banner.listener.OnItemClickListener;

import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.ui.BaseActivity;
import com.milatec.store.R;
import com.milatec.store.bean.activity_group.GroupInfoBean;
import com.milatec.store.bean.activity_group.GroupListBean;
import com.milatec.store.bean.goods.DetailCommInfoBean;
import com.milatec.store.bean.goods.DetailDescBean;
import com.milatec.store.bean.goods.GoodsDetailBean;
import com.milatec.store.bean.seckill.GetSeckillGoodsDetailsBean;
import com.milatec.store.ui.aty_details.adt.DetailCommInfoAdt;
import com.milatec.store.ui.aty_details.adt.OfferedAdt;
import com.milatec.store.ui.goods_specification.PpwSpecification;
import com.milatec.store.ui.seckill.ppw.OrderPpw;
import com.milatec.store.utils.DpVerticalDecoration;
import com.milatec.store.utils.TimeUtils;
import com.milatec.store.view.MeasureRecyclerView;
import com.milatec.store.view.MeasureWebView;
import com.milatec.store.view.layout_manager.NotScrollVerticallyLinearLayoutManager;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.xutils.x;

/**
 * 商品/拼团/秒杀详情 界面
 */
public class AtyDetailsAty extends BaseActivity<AtyDetailsView, AtyDetailsPresenterImpl> implements AtyDetailsView, OnItemClickListener, PpwSpecification.OnSpecificationListener, OfferedAdt.OnGroupItemListener {

    // 秒杀详情
    static final String TAG = "SeckillDetails";

    // 计时刷新的状态
    static final int STATUS_HAS_BEGUN = 1;
    /**
     * Values of getSeckill_activity_status: 3 counts down to the start time, while 1 and 2 both
     * count down to the end time.
     */
    static final int STATUS_UNDERWAY = 2;
    static final int STATUS_STRAIGHT_AWAY = 3;

    /**
     * 请求参数，
     * 秒杀列表id
     */
    public static final String PARAM_SECKILL_LIST_ID = "seckill_list_id";
    /**
     * 请求参数，
     * 商品id
     */
    public static final String PARAM_GOODS_ID = "goods_id";
    /**
     * 请求参数，
     * 秒杀计时
     */
    public static final String PARAM_SECKILL_TIMER = "seckill_timer";

    /**
     * 请求参数，
     * 团购商品id
     */
    public static final String PARAM_GROUP_GOODS_ID = "group_goods_id";
    /**
     * bundle传递 详情类型
     */
    public static final String DETAILS_TYPE = "details_type";
    /**
     * 类型——秒杀
     */
    public static final String TYPE_SECKILL = "type_seckill";
    /**
     * 类型——拼团
     */
    public static final String TYPE_GROUP = "type_group";

    /**
     * goods_attr_ids 商品
     */
    public static final String PARAM_GOODS_ATTR_IDS = "goods_attr_ids";
    /**
     * 品牌id
     */
    static final String PARAM_BRAND_ID = "brand_id";
    /**
     * 是否收藏
     */
    static final String PARAM_IS_COLL = "is_coll";

    @BindView(R.id.aty_details_iv_back)
    ImageView atyDetailsIvBack;

    @BindView(R.id.saty_details_iv_share)
    ImageView satyDetailsIvShare;
    @BindView(R.id.atyl_details_iv_collect)
    ImageView atyDetailsIvCollect;
    @BindView(R.id.aty_details_conbanner_carousel)
    ConvenientBanner atyDetailsConbannerCarousel;
    @BindView(R.id.aty_details_tv_name)
    TextView atyDetailsTvName;

    @BindView(R.id.aty_details_linlay_specification)
    LinearLayout atyDetailsLinlaySpecification;

    @BindView(R.id.aty_details_tv_price)
    TextView atyDetailsTvPrice;
    @BindView(R.id.aty_details_tv_raw_price)
    TextView atyDetailsTvRawPrice;
    @BindView(R.id.aty_details_tv_cute_pet)
    TextView atyDetailsTvCutePet;
    @BindView(R.id.aty_details_tv_look)
    TextView atyDetailsTvLook;

    @BindView(R.id.aty_details_tv_specification)
    TextView atyDetailsTvSpecification;

    //秒杀隐藏
    @BindView(R.id.aty_details_linlay_group)
    LinearLayout atyDetailsLinlayGroup;
    @BindView(R.id.aty_details_linlay_rule)
    LinearLayout atyDetailsLinlayRule;
    @BindView(R.id.aty_details_tv_rule)
    TextView atyDetailsTvRule;
    @BindView(R.id.aty_details_tv_rule_details)
    TextView atyDetailsTvRuleDetails;

    //    共用
    @BindView(R.id.aty_details_tv_status_name)
    TextView atyDetailsTvStatusName;
    @BindView(R.id.aty_details_tv_hour)
    TextView atyDetailsTvHour;
    @BindView(R.id.aty_details_tv_minute)
    TextView atyDetailsTvMinute;
    @BindView(R.id.aty_details_tv_second)
    TextView atyDetailsTvSecond;

    @BindView(R.id.aty_details_linlay_rush)
    LinearLayout atyDetailsLinlayRush;
    @BindView(R.id.aty_details_linlay_group_control)
    LinearLayout atyDetailsLinlayGroupControl;

    @BindView(R.id.aty_details_btn_order)
    Button atyDetailsBtnOrder;
    @BindView(R.id.aty_details_tv_pay_price)
    TextView atyDetailsTvPayPrice;
    @BindView(R.id.aty_details_tv_open_group_price)
    TextView atyDetailsTvOpenGroupPrice;

    @BindView(R.id.aty_details_linlay_comments)
    LinearLayout atyDetailsLinlayComments;
    @BindView(R.id.aty_details_mrview_comments)
    MeasureRecyclerView atyDetailsMrviewComments;
    @BindView(R.id.aty_details_mrview_offered)
    MeasureRecyclerView atyDetailsMrviewOffered;
    @BindView(R.id.aty_details_mwview_image_text)
    MeasureWebView atyDetailsMwviewImageText;
    @BindView(R.id.aty_details_linlay_title)
    LinearLayout atyDetailsLinlayTitle;

    /**
     * Banner image URLs. The same list instance is handed to the banner in onCreateActivity, so
     * the show methods refill it in place and then notify the banner.
     */
    private List<String> adverts = new ArrayList<>();

    private DetailCommInfoAdt detailCommInfoAdt;
    private OfferedAdt offeredAdt;

    /**
     * Login state at the last check; onResume compares against it to notice a login or logout made
     * while this page was paused.
     */
    private boolean isLogin;
    private PpwSpecification specification;
    private OrderPpw orderPpw;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        // The built-in action bar is hidden and the custom title row is padded by the status bar
        // height, since the status bar is translucent here.
        mActionBar.hide();
        setImmerseLayout(atyDetailsLinlayTitle);

        isLogin = LoginStatus.isLogin();

        orderPpw = new OrderPpw(this);
        // Banner pages use item_banner and are filled by ConvenientBannerHolder from adverts, with
        // centered dot indicators. Taps come back to onItemClick.
        atyDetailsConbannerCarousel.setPages(new CBViewHolderCreator() {
                    @Override
                    public Holder createHolder(View itemView) {
                        return new ConvenientBannerHolder(itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_banner;
                    }
                }, adverts)
                .setPageIndicator(new int[]{R.drawable.index_dot_default, R.drawable.index_dot_selected})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(this);
        // Adds strike-through to the original price while keeping the paint's existing flags.
        atyDetailsTvRawPrice.getPaint().setFlags(atyDetailsTvRawPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        setRecyclerView();

        // webView
        atyDetailsMwviewImageText.getSettings().setJavaScriptEnabled(true);
        atyDetailsMwviewImageText.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                imgReset();
            }
        });
    }

    /**
     * 计时器
     */
    class Timer extends CountDownTimer {

        /**
         * Becomes true only after more than two ticks, so onFinish reloads only when the countdown
         * actually ran. A countdown started after its deadline finishes without ticking and does
         * not request a refresh.
         */
        private boolean isRefresh = false;
        private int countNumber = 0;

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         */
        public Timer(long millisInFuture) {
            // Ticks every 500 ms, so the three-tick threshold in onTick needs about a second of
            // real countdown.
            super(millisInFuture, 500);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Splits the remaining milliseconds into separate hour, minute and second texts
            // through TimeUtils.
            atyDetailsTvHour.setText(TimeUtils.getHour(millisUntilFinished));
            atyDetailsTvMinute.setText(TimeUtils.getMinute(millisUntilFinished));
            atyDetailsTvSecond.setText(TimeUtils.getSecond(millisUntilFinished));
            countNumber++;
            if (2 < countNumber) isRefresh = true;
        }

        @Override
        public void onFinish() {
            atyDetailsTvHour.setText("00");
            atyDetailsTvMinute.setText("00");
            atyDetailsTvSecond.setText("00");

            if (isRefresh) {
                isRefresh = false;
                countNumber = 0;
                // The counters are reset before reloading, so this instance starts counting ticks
                // from zero if it is started again.
                presenter.refreshSeckillGood();
            }
        }
    }

    private Timer timer;

    /**
     * Sets up the comments list and the open-group list in the same way. The group adapter reports
     * item clicks and refresh requests back through onGroupItem and onRefreshGroup.
     */
    private void setRecyclerView() {
        atyDetailsMrviewComments.setLayoutManager(new NotScrollVerticallyLinearLayoutManager(this));
        atyDetailsMrviewComments.addItemDecoration(new DpVerticalDecoration(this, 1, 1));
        detailCommInfoAdt = new DetailCommInfoAdt(this);
        atyDetailsMrviewComments.setAdapter(detailCommInfoAdt);

        atyDetailsMrviewOffered.setLayoutManager(new NotScrollVerticallyLinearLayoutManager(this));
        atyDetailsMrviewOffered.addItemDecoration(new DpVerticalDecoration(this, 1, 1));
        offeredAdt = new OfferedAdt();
        offeredAdt.setOnGroupItemListener(this);
        atyDetailsMrviewOffered.setAdapter(offeredAdt);
    }

    /**
     * The script caps every img in the loaded description at the page width and lets its height
     * follow. For example, a 1200 px wide image on a 400 px page shows 400 px wide at the same
     * aspect ratio.
     */
    private void imgReset() {
        atyDetailsMwviewImageText.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }

    /**
     * set the layout to immerse:
     * pads the given view on top by the status bar height (API 19+)
     *
     * @param paddingTopView The top view to change height, the paddingTop is the height which the status.
     */
    protected void setImmerseLayout(View paddingTopView) {
        // Below API 19 the view keeps its padding. From API 19 all four paddings are replaced,
        // leaving only the top one non-zero.
        if (Build.VERSION.SDK_INT >= 19) {
            paddingTopView.setPadding(0, getStatusBarHeight(this.getBaseContext()), 0, 0);
        }
    }

    /**
     * Get StatusBar Height
     */
    public int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform dimen by name. A result of 0 means it was not found, and the
        // height then stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected AtyDetailsPresenterImpl getPresenter() {
        return new AtyDetailsPresenterImpl(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads only when the login state changed since onCreateActivity or the last resume. A
        // resume with the same state fetches nothing.
        boolean isLogin = LoginStatus.isLogin();
        if (this.isLogin != isLogin) {
            this.isLogin = isLogin;
            requestData();
        }

    }

    @Override
    protected void requestData() {
        // 加载商品
        presenter.loadCommodity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler to this activity's views,
        // after super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_aty_details;
    }

    @Override
    protected void initialized() {
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected boolean translucentStatusBar() {
        return true;
    }

    /**
     * All listed views share this handler; the presenter chooses the action from the clicked view.
     */
    @OnClick({2131230793, 2131230783, 2131230782, 2131230778, 2131230806, 2131231506, 2131230776, 2131230803})
    public void onViewClicked(View view) {
        presenter.click(view);
    }

    @Override
    public void onAddSucceed() {

    }

    @Override
    public void showSeckillCommodity(GetSeckillGoodsDetailsBean bean) {
        // Seckill mode hides the group controls and group section and shows the rush countdown
        // row.
        atyDetailsLinlayGroupControl.setVisibility(View.GONE);

        atyDetailsLinlayRush.setVisibility(View.VISIBLE);
        atyDetailsLinlayGroup.setVisibility(View.GONE);

        // The specification label changes only when a default attribute id exists. Otherwise the
        // previous text stays.
        if (!StringUtils.isEmpty(bean.getDefault_goods_attr_id())) {
            atyDetailsTvSpecification.setText(bean.getDefault_attr_name());
        }

        // Stays "0" for any other status. That gives a deadline in the past and a countdown that
        // finishes at once.
        String deadline = "0";
        switch (bean.getSeckill_activity_status()) {
            case STATUS_STRAIGHT_AWAY: {
                // Not started yet, so the countdown targets the start time and the button offers
                // subscribing.
                atyDetailsTvStatusName.setText(getResources().getString(R.string.distance_status_gptu));
                deadline = bean.getSeckill_start_time();
                atyDetailsBtnOrder.setText(getResources().getString(R.string.promptly_subscribe));
                // 根据是否预约改变背景颜色
                atyDetailsBtnOrder.setBackgroundColor("1".equals(bean.getIs_appoint()) ? 0xff999999 : 0xff13aeff);

                break;
            }
            case STATUS_UNDERWAY: {
                atyDetailsTvStatusName.setText(getResources().getString(R.string.distance_end_gptu));
                deadline = bean.getSeckill_end_time();
                atyDetailsBtnOrder.setText(getResources().getString(R.string.snapped_up_immediately));
                atyDetailsBtnOrder.setBackgroundColor(0xff_ff_19_13);
                break;
            }
            // Handled exactly like STATUS_UNDERWAY: the countdown runs to the end time and the buy
            // button is red.
            case STATUS_HAS_BEGUN: {
                atyDetailsTvStatusName.setText(getResources().getString(R.string.distance_end_gptu));
                deadline = bean.getSeckill_end_time();
                atyDetailsBtnOrder.setText(getResources().getString(R.string.snapped_up_immediately));
                atyDetailsBtnOrder.setBackgroundColor(0xff_ff_19_13);
                break;
            }
        }

        // 秒杀活动剩余时间
        long time = Long.parseLong(deadline) * 1000L;
        // Any earlier countdown is cancelled so that only one Timer updates the labels. The
        // deadline is in seconds and was converted to ms above. For example, deadline "1000" with
        // the clock at 900000 ms gives a 100000 ms countdown.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        long systemTime = new Date().getTime();
        long time1 = time - systemTime;
        timer = new Timer(time1);
        timer.start();

        atyDetailsTvName.setText(bean.getGoods_name());
        atyDetailsTvPrice.setText(bean.getSeckill_price());

        // 原价、已售数量
        atyDetailsTvRawPrice.setText(getResources().getString(R.string.currency) + bean.getPrice());
        atyDetailsTvCutePet.setText(bean.getSales_num());
//        已有收藏，加载收藏
        atyDetailsIvCollect.setSelected(bean.getIs_coll() != 0);
        // 轮播图
        List<GetSeckillGoodsDetailsBean.PicturesBean> pictures = bean.getPictures();
        // Only a picture list that ListUtils sees as non-empty replaces the banner URLs. Otherwise
        // the previous images remain.
        if (!ListUtils.isEmpty(pictures)) {
            adverts.clear();
            for (GetSeckillGoodsDetailsBean.PicturesBean picture : pictures) {
                adverts.add(picture.getAbs_url());
            }
        }
        // The banner shares the adverts list, so it must be told to read the list again.
        atyDetailsConbannerCarousel.notifyDataSetChanged();
    }

    @Override
    public void showGroupCommodity(GoodsDetailBean bean) {
        // Group mode reverses the seckill layout, and no timer is started here.
        atyDetailsLinlayGroup.setVisibility(View.VISIBLE);
        atyDetailsLinlayGroupControl.setVisibility(View.VISIBLE);

        atyDetailsLinlayRush.setVisibility(View.GONE);
        // 名字
        atyDetailsTvName.setText(bean.getGoods_name());
        // 价格区间
        atyDetailsTvPrice.setText(bean.getPrice_range());
        // 收藏
        atyDetailsIvCollect.setSelected(bean.getIs_coll() != 0);
        // 原价
        String originalPrice = bean.getActivity().getOriginal_price();
        // An empty original price hides the struck-through price rather than showing the currency
        // sign alone.
        if (StringUtils.isEmpty(originalPrice)) {
            atyDetailsTvRawPrice.setVisibility(View.GONE);
        } else {
            atyDetailsTvRawPrice.setVisibility(View.VISIBLE);
            atyDetailsTvRawPrice.setText(x.app().getString(R.string.currency) + originalPrice);
        }
        // 默认选中的规格
        if (!StringUtils.isEmpty(bean.getDefault_goods_attr_id())) {
            atyDetailsTvSpecification.setText(bean.getDefault_attr_name());
        }
        // 销量
        atyDetailsTvCutePet.setText(bean.getSales());
        // 轮播图
        List<GoodsDetailBean.PicturesBean> pictures = bean.getPictures();
        if (!ListUtils.isEmpty(pictures)) {
            adverts.clear();
            for (GoodsDetailBean.PicturesBean picture : pictures) {
                adverts.add(picture.getAbs_url());
            }
        }
        atyDetailsConbannerCarousel.notifyDataSetChanged();
    }

    @Override
    public void showDesc(DetailDescBean bean) {
        // The description HTML is loaded with an empty base URL. onPageFinished then resizes its
        // images through imgReset.
        atyDetailsMwviewImageText.loadDataWithBaseURL("", bean.getGoods_desc(), "text/html", "UTF-8", null);
    }

    @Override
    public void showGroupList(List<GroupListBean.ListBean> groupList) {
        offeredAdt.setGroupList(groupList);
    }

    @Override
    public void showCommInfo(List<DetailCommInfoBean.CommentsBean> comments) {
        // The comment section is hidden when the list is empty, but the adapter receives the list
        // in either case.
        atyDetailsLinlayComments.setVisibility(ListUtils.isEmpty(comments) ? View.GONE : View.VISIBLE);
        detailCommInfoAdt.setComments(comments);
    }

    @Override
    public void finishAty() {
        finish();
    }

    @Override
    public void startAty(Class clazz, Bundle bundle) {
        startActivity(clazz, bundle);
    }

    @Override
    public void changeCollectStatus() {
        // Toggles the collect icon from its current look, without reading the server state again.
        atyDetailsIvCollect.setSelected(!atyDetailsIvCollect.isSelected());
    }

    @Override
    public void showGroupInfo(GroupInfoBean groupInfoBean) {
        // Both prices get the currency prefix from the app resources.
        atyDetailsTvPayPrice.setText(x.app().getString(R.string.currency) + groupInfoBean.getPrice());
        atyDetailsTvOpenGroupPrice.setText(x.app().getString(R.string.currency) + groupInfoBean.getGroup_price());
    }

    @Override
    public void initSpecification(String detailsType) {
        // Picks the popup mode string from the details type. The listener is then set on whichever
        // popup was created.
        switch (detailsType) {
            case TYPE_SECKILL: {
                specification = new PpwSpecification(this, "seckill_details");
                break;
            }
            case TYPE_GROUP: {
                specification = new PpwSpecification(this, "goods_details");
                break;
            }
        }
        specification.setOnSpecificationListener(this);
    }

    @Override
    public void showSpecification(Map<String, String> data) {
        // Depends on initSpecification having run first, since that is the only place
        // specification is assigned.
        specification.setData(data);
        specification.show(atyDetailsTvSpecification);
    }

    @Override
    public void showOrderHint(String hint) {
        orderPpw.setData(hint);
        orderPpw.show(atyDetailsBtnOrder);
    }

    @Override
    public void changeShowSpecification(boolean isShow) {
        atyDetailsLinlaySpecification.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(int position) {
        // A banner tap passes the page index to the presenter.
        presenter.clickAdverts(position);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the banner turning while the page is paused.
        atyDetailsConbannerCarousel.stopTurning();
    }

    @Override
    protected void onDestroy() {
        // A CountDownTimer keeps posting ticks until it is cancelled, so it is stopped before the
        // activity is torn down.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onSpecification(String attrIds, String attr, String id, String price) {
        // Shows the chosen attribute text immediately, then lets the presenter apply the new ids
        // and price.
        atyDetailsTvSpecification.setText(attr);
        presenter.changeSpecification(attrIds, attr, id, price);
    }

    @Override
    public void onGroupItem(View view, int groupId, int position) {
        presenter.clickGroupItem(view, groupId, position);
    }

    @Override
    public void onRefreshGroup() {
        presenter.refreshGroupList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI so that share flows started from this page
        // receive their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    class ConvenientBannerHolder extends Holder<String> {
        private ImageView itemImageView;

        public ConvenientBannerHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            itemImageView = (ImageView) itemView.findViewById(R.id.item_banner_imageview);
            // FIT_XY stretches each image to fill the banner page, ignoring its aspect ratio.
            itemImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        @Override
        public void updateUI(String data) {
            // Called for each page with that page's URL from adverts.
            ImageLoader.loadUrl2Image(data, itemImageView, 0);
        }
    }
}
