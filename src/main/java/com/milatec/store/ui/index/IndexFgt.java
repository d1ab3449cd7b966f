/*
 * Runs the home screen as a pull-to-refresh list whose rows are recommended goods, topped by a
 * header that holds the banner, a paged navigation grid, a flash-sale countdown and row, four
 * group-buying slots, a sections list and a recommend label. The view is built in order:
 * onCreateView, then onCreateFragment builds the header and creates the adapters. requestData then
 * asks the presenter to load, and the presenter fills each block through the IndexView callbacks,
 * each of which hides its block when its data is empty. Every click is passed back to the
 * presenter as Click(code) or itemClick(position, kind). The countdown timer is the only running
 * state, and it is replaced on new flash-sale data and cancelled when the view is destroyed.
 */
package com.milatec.store.ui.index;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.zero.android.common.recyclerview.decoration.SpacesItemDecoration;
import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.util.StringUtils;
import cn.zero.android.common.view.banner.ConvenientBanner;
import cn.zero.android.common.view.banner.holder.CBViewHolderCreator;
import cn.zero.android.common.view.banner.holder.Holder;
import cn.zero.android.common.view.banner.listener.OnItemClickListener;
import cn.zero.android.common.view.navigation.FlipNavigationView;
import cn.zero.android.common.view.navigation.OnNavigationClickListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.ui.BaseFragment;
import com.milatec.store.MainAty;
import com.milatec.store.R;
import com.milatec.store.bean.index.IndexBean;
import com.milatec.store.bean.seckill.GetNewlySeckillGoodsBean;
import com.milatec.store.ui.goods_specification.PpwSpecification;
import com.milatec.store.ui.index.adt.IndexAdt;
import com.milatec.store.ui.index.adt.SeckillAdt;
import com.milatec.store.ui.index.adt.SectionsAdt;
import com.milatec.store.utils.DpVerticalDecoration;
import com.milatec.store.utils.TimeUtils;
import com.milatec.store.view.MeasureRecyclerView;
import com.milatec.store.view.layout_manager.NotScrollVerticallyLinearLayoutManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.xutils.x;

public class IndexFgt extends BaseFragment<IndexView, IndexPresenterImpl>
        implements IndexView, OnNavigationClickListener, OnItemClickListener, IndexAdt.OnIndexItemListener, SectionsAdt.OnSectionsItemListener,
        SeckillAdt.OnSeckillItemListener, View.OnClickListener, PpwSpecification.OnSpecificationListener, OnRefreshListener {

    @BindView(R.id.index_iv_message)
    ImageView indexIvMessage;
    @BindView(R.id.index_edt_search)
    EditText indexEdtSearch;
    @BindView(R.id.index_stlrvew_content)
    SwipeToLoadRecyclerView indexStlrvewContent;
    /**
     * Set in onCreateView and released at the end of onDestroyView.
     */
    Unbinder unbinder;

    // header 控件
    private View indexHeader;
    private ConvenientBanner indexCbannerCarousel;
    private FlipNavigationView indexFnviewModule;
    private LinearLayout indexLinlaySeckill;
    private TextView indexTvSeckillStatus;
    private TextView indexTvHour;
    private TextView indexTvMinute;
    private TextView indexTvSeconds;
    private TextView indexTvSeckillMore;
    private MeasureRecyclerView indexMrviewSeckill;
    private LinearLayout indexLinlayGroupBuying;
    private TextView indexTvGroupBuyingMore;
    private TextView groupBuyingTvName;
    private TextView groupBuyingTvPrice;
    private TextView groupBuyingTvRawPrice;
    private TextView groupBuyingTvNumber0;
    private TextView groupBuyingTvNumber1;
    private TextView groupBuyingTvNumber2;
    private TextView groupBuyingTvNumber3;
    private ImageView groupBuyingIvImage0;
    private ImageView groupBuyingIvImage1;
    private ImageView groupBuyingIvImage2;
    private ImageView groupBuyingIvImage3;
    private MeasureRecyclerView indexMrviewSections;
    private TextView indexTvRecommend;
    private LinearLayout groupBuyingLinlayImage0;
    private RelativeLayout groupBuyingRelayImage1;
    private RelativeLayout groupBuyingRelayImage2;
    private RelativeLayout groupBuyingRelayImage3;

    private List<Map<String, String>> moduleList = new ArrayList<>();
    /**
     * This same list instance is passed to the banner in setPages. adverts() refills it in place
     * and notifies the banner, so the pages never need to be set again.
     */
    private List<IndexBean.AdvertsBean> adverts = new ArrayList<>();
    private SectionsAdt sectionsAdt;
    private SeckillAdt seckillAdt;
    private IndexAdt indexAdt;
    private PpwSpecification specification;

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_index;
    }

    @Override
    protected int getTitlebarResId() {
        return R.id.index_linlay_title;
    }

    @Override
    protected void onCreateFragment(@Nullable Bundle savedInstanceState) {
        initHeader();
        indexStlrvewContent.setOnRefreshListener(this);
        // Row spacing is derived from 1dp converted to this device's pixels.
        indexStlrvewContent.getRecyclerView().addItemDecoration(new SpacesItemDecoration(0, AutoSizeUtils.dp2px(getContext(), 1)));

        // Created once and reused by showSpecification. Because this fragment is its listener, a
        // successful add reaches onAddSucceed.
        specification = new PpwSpecification(getContext(), "goods_list");
        specification.setOnSpecificationListener(this);
    }

    private void initHeader() {
        indexHeader = LayoutInflater.from(getContext()).inflate(R.layout.header_index, indexStlrvewContent, false);
        indexCbannerCarousel = (ConvenientBanner) indexHeader.findViewById(R.id.index_cbanner_carousel);
        indexCbannerCarousel.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new ConvenientBannerHolder(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_banner;
            }
        }, adverts).setPageIndicator(new int[]{R.drawable.index_dot_default, R.drawable.index_dot_selected}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setOnItemClickListener(this).startTurning(5000);

        indexFnviewModule = (FlipNavigationView) indexHeader.findViewById(R.id.index_fnview_module);

        indexLinlaySeckill = (LinearLayout) indexHeader.findViewById(R.id.index_linlay_seckill);
        indexTvSeckillStatus = (TextView) indexHeader.findViewById(R.id.index_tv_seckill_status);
        indexTvHour = (TextView) indexHeader.findViewById(R.id.index_tv_hour);
        indexTvMinute = (TextView) indexHeader.findViewById(R.id.index_tv_minute);
        indexTvSeconds = (TextView) indexHeader.findViewById(R.id.index_tv_seconds);
        indexTvSeckillMore = (TextView) indexHeader.findViewById(R.id.index_tv_seckill_more);
        indexTvSeckillMore.setOnClickListener(this);
        indexMrviewSeckill = (MeasureRecyclerView) indexHeader.findViewById(R.id.index_mrview_seckill);
        // The flash-sale goods run in a horizontal row.
        indexMrviewSeckill.setLayoutManager(new NotScrollVerticallyLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        indexLinlayGroupBuying = (LinearLayout) indexHeader.findViewById(R.id.index_linlay_group_buying);
        indexTvGroupBuyingMore = (TextView) indexHeader.findViewById(R.id.index_tv_group_buying_more);
        indexTvGroupBuyingMore.setOnClickListener(this);
        // 拼团
        groupBuyingTvName = (TextView) indexHeader.findViewById(R.id.group_buying_tv_name);
        groupBuyingTvPrice = (TextView) indexHeader.findViewById(R.id.group_buying_tv_price);
        groupBuyingTvRawPrice = (TextView) indexHeader.findViewById(R.id.group_buying_tv_raw_price);
        // ORs in the strike-through flag so the paint's other flags are kept.
        groupBuyingTvRawPrice.getPaint().setFlags(groupBuyingTvRawPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        groupBuyingTvNumber0 = (TextView) indexHeader.findViewById(R.id.group_buying_tv_number0);
        groupBuyingTvNumber1 = (TextView) indexHeader.findViewById(R.id.group_buying_tv_number1);
        groupBuyingTvNumber2 = (TextView) indexHeader.findViewById(R.id.group_buying_tv_number2);
        groupBuyingTvNumber3 = (TextView) indexHeader.findViewById(R.id.group_buying_tv_number3);
        groupBuyingLinlayImage0 = (LinearLayout) indexHeader.findViewById(R.id.group_buying_linlay_image0);
        groupBuyingLinlayImage0.setOnClickListener(this);
        groupBuyingRelayImage1 = (RelativeLayout) indexHeader.findViewById(R.id.group_buying_relay_image1);
        groupBuyingRelayImage1.setOnClickListener(this);
        groupBuyingRelayImage2 = (RelativeLayout) indexHeader.findViewById(R.id.group_buying_relay_image2);
        groupBuyingRelayImage2.setOnClickListener(this);
        groupBuyingRelayImage3 = (RelativeLayout) indexHeader.findViewById(R.id.group_buying_relay_image3);
        groupBuyingRelayImage3.setOnClickListener(this);
        groupBuyingIvImage0 = (ImageView) indexHeader.findViewById(R.id.group_buying_iv_image0);
        groupBuyingIvImage1 = (ImageView) indexHeader.findViewById(R.id.group_buying_iv_image1);
        groupBuyingIvImage2 = (ImageView) indexHeader.findViewById(R.id.group_buying_iv_image2);
        groupBuyingIvImage3 = (ImageView) indexHeader.findViewById(R.id.group_buying_iv_image3);

        indexMrviewSections = (MeasureRecyclerView) indexHeader.findViewById(R.id.index_mrview_sections);
        indexMrviewSections.setLayoutManager(new NotScrollVerticallyLinearLayoutManager(getContext()));
        DpVerticalDecoration itemDecoration = new DpVerticalDecoration(getContext(), 10,0);
        itemDecoration.setButtcockLine(true);
        indexMrviewSections.addItemDecoration(itemDecoration);

        indexTvRecommend = (TextView) indexHeader.findViewById(R.id.index_tv_recommend);

        // The header is registered before setAdt puts the main adapter on the list.
        indexStlrvewContent.addHeaderView(indexHeader);
        setAdt();
    }

    /**
     * Each adapter starts empty and reports clicks back to this fragment. All three must exist
     * before seckills, sections or recommends run, because those callbacks use them directly.
     */
    private void setAdt() {
        seckillAdt = new SeckillAdt();
        seckillAdt.setOnSeckillItemListener(this);
        indexMrviewSeckill.setAdapter(seckillAdt);

        sectionsAdt = new SectionsAdt();
        sectionsAdt.setOnSectionsItemListener(this);
        indexMrviewSections.setAdapter(sectionsAdt);

        indexAdt = new IndexAdt();
        indexAdt.setOnIndexItemListener(this);
        indexStlrvewContent.setAdapter(indexAdt);
    }

    @Override
    protected void initialized() {
        initData();
    }

    private void initData() {
        for (int i = 0; i < 10; i++) {
            Map map = new HashMap();
            map.put("name", "热销排行");
            map.put("icon", "http://files.example/Uploads/Navigation/2018-08-29/5b8670b4095da.png");
            moduleList.add(map);
        }
    }

    @Override
    protected IndexPresenterImpl getPresenter() {
        return new IndexPresenterImpl(getContext());
    }

    @Override
    protected void requestData() {
        // Results come back asynchronously through adverts, navs, groups, sections, recommends and
        // seckills.
        presenter.loadData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancelling first means no later tick or finish writes to the header's time views after
        // they are torn down.
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.index_iv_message, R.id.index_edt_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.index_iv_message:
                // The message icon and the search box are told apart only by the code passed, 6 or
                // 7.
                presenter.Click(6);
                break;
            case R.id.index_edt_search:
                presenter.Click(7);
                break;
        }
    }

    @Override
    public void onNavigationClick(int position) {
        presenter.itemClick(position, 1);
    }

    @Override
    public void onItemClick(int position) {
        // The second argument tells the presenter which list the position belongs to. Here 0 means
        // a banner page; nav items use 1, flash-sale goods 2, group slots 3, add-to-cart on a
        // recommend row 5, and a recommend row 8.
        presenter.itemClick(position, 0);
    }

    @Override
    public void adverts(List<IndexBean.AdvertsBean> adverts) {
        // On empty data the banner is hidden and the previous adverts stay in the list untouched.
        // A later non-empty call shows the banner again.
        if (ListUtils.isEmpty(adverts)) {
            indexCbannerCarousel.setVisibility(View.GONE);
            return;
        }
        if (View.GONE == indexCbannerCarousel.getVisibility()) {
            indexCbannerCarousel.setVisibility(View.VISIBLE);
        }
        this.adverts.clear();
        this.adverts.addAll(adverts);
        indexCbannerCarousel.notifyDataSetChanged();
    }

    @Override
    public void navs(List<IndexBean.NavsBean> navs, String bootPageSize) {
        if (ListUtils.isEmpty(navs)) {
            indexFnviewModule.setVisibility(View.GONE);
            return;
        }
        if (View.GONE == indexFnviewModule.getVisibility()) {
            indexFnviewModule.setVisibility(View.VISIBLE);
        }
        // The page size is twice the server value; for example, "5" gives 10 items per page. A
        // null or non-numeric value makes parseInt throw NumberFormatException.
        indexFnviewModule.setPage_size(Integer.parseInt(bootPageSize) * 2);
        indexFnviewModule.setData(null, null, null);
        // The two strings name the bean fields used for each item's icon and label.
        indexFnviewModule.setData(navs, new String[]{"icon_path", "name"}, this).setPageIndicator(new int[]{R.drawable.index_dot_default, R.drawable.index_dot_selected}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).notifyDataSetChanged();
    }

    @Override
    public void groups(List<IndexBean.GroupsBean> groups) {
        // The block needs four entries. With 3 groups the whole block is hidden; with 5, the first
        // four fill the slots and the fifth is ignored.
        if (ListUtils.isEmpty(groups) || 4 > ListUtils.getSize(groups)) {
            indexLinlayGroupBuying.setVisibility(View.GONE);
            return;
        }
        if (View.VISIBLE != indexLinlayGroupBuying.getVisibility()) {
            indexLinlayGroupBuying.setVisibility(View.VISIBLE);
        }
        // Slot order matches onClick, where slot i calls itemClick(i, 3).
        bindOneImg(groups.get(0));
        bindTwoImg(groups.get(1));
        bindThreeImg(groups.get(2));
        bindFourImg(groups.get(3));
    }

    private void bindFourImg(IndexBean.GroupsBean groupBean) {
        ImageLoader.loadUrl2Image(groupBean.getCover_path(), groupBuyingIvImage3,0);
        // The label is the people limit followed by a string resource, read through the xUtils
        // application context.
        groupBuyingTvNumber3.setText(groupBean.getPeople_limit() + x.app().getString(R.string.person_put_together));
    }

    private void bindThreeImg(IndexBean.GroupsBean groupBean) {
        ImageLoader.loadUrl2Image(groupBean.getCover_path(), groupBuyingIvImage2,0);
        groupBuyingTvNumber2.setText(groupBean.getPeople_limit() + x.app().getString(R.string.person_put_together));
    }

    private void bindTwoImg(IndexBean.GroupsBean groupBean) {
        ImageLoader.loadUrl2Image(groupBean.getCover_path(), groupBuyingIvImage1,0);
        groupBuyingTvNumber1.setText(groupBean.getPeople_limit() + x.app().getString(R.string.person_put_together));
    }

    private void bindOneImg(IndexBean.GroupsBean groupBean) {
        ImageLoader.loadUrl2Image(groupBean.getCover_path(), groupBuyingIvImage0,0);
        groupBuyingTvNumber0.setText(groupBean.getPeople_limit() + x.app().getString(R.string.person_put_together));
        // Only the first slot shows prices, each prefixed with the currency string. The raw price
        // is drawn struck through, as set in initHeader.
        groupBuyingTvPrice.setText(getResources().getString(R.string.currency) + groupBean.getGroup_price());
        groupBuyingTvRawPrice.setText(getResources().getString(R.string.currency) + groupBean.getPrice());
    }

    @Override
    public void sections(List<IndexBean.SectionsBean> sections) {
        // The adapter gets the list even when it is empty, so it never keeps showing stale
        // sections.
        indexMrviewSections.setVisibility(ListUtils.isEmpty(sections) ? View.GONE : View.VISIBLE);
        sectionsAdt.setSections(sections);
    }

    @Override
    public void dataNull() {
    }

    @Override
    public void recommends(List<IndexBean.RecommendsBean> recommends) {
        // Only the label is hidden on empty data; the list adapter still receives it.
        indexTvRecommend.setVisibility(ListUtils.isEmpty(recommends) ? View.GONE : View.VISIBLE);
        indexAdt.setRecommends(recommends);
    }

    @Override
    public void seckills(GetNewlySeckillGoodsBean bean) {
        // Cancels any running countdown before looking at the new data, so two timers never write
        // to the same views and no timer survives when the block is hidden.
        if (null != timer) {
            timer.cancel();
            timer= null;
        }
        Log.e("-->",String.valueOf(bean));
        // The block is hidden when the bean is null, has no status time or has no goods; timer
        // then stays null.
        if (null == bean || StringUtils.isEmpty(bean.getStatus_time()) || ListUtils.isEmpty(bean.getList())) {
            indexLinlaySeckill.setVisibility(View.GONE);
            return;
        }
        if (View.GONE == indexLinlaySeckill.getVisibility()) {
            indexLinlaySeckill.setVisibility(View.VISIBLE);
        }
        indexTvSeckillStatus.setText(bean.getStatus_msg());
        // status_time is taken as epoch seconds. For example, a time 90 s ahead gives a duration
        // of 90000 ms. A time already past gives zero or less, and CountDownTimer then finishes at
        // once without ticking.
        timer = new Timer(Long.parseLong(bean.getStatus_time()) * 1000L - new Date().getTime());
        timer.start();
        seckillAdt.setSeckillGoods(bean.getList());
    }

    @Override
    public void refreshCartNumber() {
        ((MainAty) getContext()).getTotalQuantity();
    }

    @Override
    public void showSpecification(String goodId) {
        Map<String, String> param = new HashMap<>();
        param.put("good_id", goodId);
        specification.setData(param);
        // The popup loads the options for this good_id and is anchored to the search field.
        specification.show(indexEdtSearch);
    }

    @Override
    public void refreshFinish() {
        // Ends the pull-to-refresh indicator; the presenter calls this after a refresh.
        indexStlrvewContent.stopRefreshing();
    }

    @Override
    public void onIndexItem(View view, int position, int value) {
        // Row clicks map to kind 8 and add-to-cart to kind 5; any other value is ignored.
        switch (value) {
            case 0:// item
                presenter.itemClick(position, 8);
                break;
            case 1:// 加入购物车
                presenter.itemClick(position, 5);
                break;
        }
    }

    @Override
    public void onSectionsItem(View view, int section, int item) {
        presenter.sectionsClick(section, item);
    }

    @Override
    public void onSeckillItem(View view, int position) {
        presenter.itemClick(position, 2);
    }

    @Override
    public void onAddSucceed() {
        refreshCartNumber();
    }

    @Override
    public void onSpecification(String goodsId, String specificationId, String goodsValue, String specificationValue) {

    }

    @Override
    public void onRefresh() {
        // The new data returns through the same IndexView callbacks as the first load, so each
        // block is redrawn in place.
        presenter.refreshData();
    }

    /**
     * 秒杀倒计时
     */
    class Timer extends CountDownTimer {
        private boolean isRefresh = false;
        private int countNumber = 0;

        public Timer(long millisInFuture) {
            // Ticks every 500 ms until the target time.
            super(millisInFuture, 500);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            indexTvHour.setText(TimeUtils.getHour(millisUntilFinished));
            indexTvMinute.setText(TimeUtils.getMinute(millisUntilFinished));
            indexTvSeconds.setText(TimeUtils.getSecond(millisUntilFinished));
            // isRefresh turns true on the third tick. A countdown that ends before then, such as
            // one started with a time already past, finishes without asking the presenter for new
            // flash-sale data, so a stale time cannot set off an endless refresh cycle.
            countNumber++;
            if (2 < countNumber) {
                isRefresh = true;
            }
        }

        @Override
        public void onFinish() {
            if (isRefresh) {
                isRefresh = false;
                countNumber = 0;
                // The new data arrives through seckills, which cancels this timer and starts a
                // fresh one.
                presenter.refreshSeckill();
            }
            indexTvHour.setText("00");
            indexTvMinute.setText("00");
            indexTvSeconds.setText("00");
        }
    }

    /**
     * Null whenever no countdown is running; only seckills assigns it.
     */
    private Timer timer;

    @Override
    public void onClick(View view) {
        // The "more" links send Click codes 2 and 3. The four group slots send their index with
        // kind 3, matching the order set in groups().
        switch (view.getId()) {
            case R.id.index_tv_seckill_more:
                presenter.Click(2);
                break;
            case R.id.index_tv_group_buying_more:
                presenter.Click(3);
                break;
            case R.id.group_buying_linlay_image0:
                presenter.itemClick(0, 3);
                break;
            case R.id.group_buying_relay_image1:
                presenter.itemClick(1, 3);
                break;
            case R.id.group_buying_relay_image2:
                presenter.itemClick(2, 3);
                break;
            case R.id.group_buying_relay_image3:
                presenter.itemClick(3, 3);
                break;
        }
    }

    /**
     * itemImageView is set in initView, and updateUI depends on it being set.
     */
    class ConvenientBannerHolder extends Holder<IndexBean.AdvertsBean> {

        private ImageView itemImageView;

        public ConvenientBannerHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            itemImageView = (ImageView) itemView.findViewById(R.id.item_banner_imageview);
            // FIT_XY stretches the image to fill the view, ignoring its aspect ratio.
            itemImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        @Override
        public void updateUI(IndexBean.AdvertsBean data) {
            ImageLoader.loadUrl2Image(data.getAbs_url(), itemImageView, 0);
        }
    }
}
