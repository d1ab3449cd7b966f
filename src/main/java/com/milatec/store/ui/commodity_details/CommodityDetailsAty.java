/*
 * Shows one product's detail page: a picture banner, name, price range, struck-through original
 * price, sales text, comments, an HTML description and the collect and cart-count state. The
 * presenter owns all loading and click handling. requestData asks it to load the product, and it
 * answers through the CommodityDetailsView callbacks (showCommodity, showDesc, showCommInfo,
 * showQuantity and others), which only update views. The pictures list is shared with the banner
 * and refilled in place. isLogin holds the last seen login state, so a login change while the page
 * is hidden triggers a reload on resume.
 */
package com.milatec.store.ui.commodity_details;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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

import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.ui.BaseActivity;
import com.milatec.store.R;
import com.milatec.store.bean.cart.GetTotalQuantityBean;
import com.milatec.store.bean.goods.DetailCommInfoBean;
import com.milatec.store.bean.goods.DetailDescBean;
import com.milatec.store.bean.goods.GoodsDetailBean;
import com.milatec.store.ui.commodity_details.adt.DetailCommInfoAdt;
import com.milatec.store.ui.goods_specification.PpwSpecification;
import com.milatec.store.utils.DpVerticalDecoration;
import com.milatec.store.view.MeasureRecyclerView;
import com.milatec.store.view.MeasureWebView;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xutils.x;

/**
 * Acts both as the MVP view for CommodityDetailsPresenterImpl and as the listener for the
 * specification popup. Each user action goes to the presenter, and each result comes back through
 * one of the show or change methods.
 */
public class CommodityDetailsAty extends BaseActivity<CommodityDetailsView, CommodityDetailsPresenterImpl> implements CommodityDetailsView, PpwSpecification.OnSpecificationListener {

    static final String PARAM_BRAND_ID = "brand_id";
    static final String PARAM_IS_COLL = "is_coll";
    /**
     * Bundle key for the goods id; it is public so code outside this package can build the bundle
     * that opens this screen.
     */
    public static final String PARAM_GOODS_ID = "goods_id";

    @BindView(R.id.commodity_details_linlay_title)
    LinearLayout commodityDetailsLinlayTitle;
    @BindView(R.id.commodity_details_conbanner_carousel)
    ConvenientBanner commodityDetailsConbannerCarousel;
    @BindView(R.id.commodity_details_tv_name)
    TextView commodityDetailsTvName;
    @BindView(R.id.commodity_details_tv_price)
    TextView commodityDetailsTvPrice;
    @BindView(R.id.commodity_details_tv_raw_price)
    TextView commodityDetailsTvRawPrice;
    @BindView(R.id.commodity_details_tv_cute_pet)
    TextView commodityDetailsTvCutePet;
    @BindView(R.id.commodity_details_mrview_comments)
    MeasureRecyclerView commodityDetailsMrviewComments;
    @BindView(R.id.commodity_details_tv_look)
    TextView commodityDetailsTvLook;
    @BindView(R.id.commodity_details_mwview_image_text)
    MeasureWebView commodityDetailsMwviewImageText;
    @BindView(R.id.commodity_details_iv_collect)
    ImageView commodityDetailsIvCollect;
    @BindView(R.id.commodity_details_tv_cart)
    TextView commodityDetailsTvCart;
    @BindView(R.id.commodity_details_tv_specification)
    TextView commodityDetailsTvSpecification;
    @BindView(R.id.commodity_details_linlay_specification)
    LinearLayout commodityDetailsLinlaySpecification;
    @BindView(R.id.commodity_details_tv_cart_quantity)
    TextView commodityDetailsTvCartQuantity;
    @BindView(R.id.commodity_details_linlay_comments)
    LinearLayout commodityDetailsLinlayComments;
    @BindView(R.id.commodity_details_tv_collect)
    TextView commodityDetailsTvCollect;

    /**
     * Login state from creation or from the last resume; onResume compares the current state
     * against it to decide whether the page must reload.
     */
    private boolean isLogin;
    private DetailCommInfoAdt commInfoAdt;
    private PpwSpecification specification;
    /**
     * The banner is given this exact list instance in setPages, so showCommodity must refill it in
     * place rather than reassign it, or the banner would keep showing the old list.
     */
    private List<GoodsDetailBean.PicturesBean> pictures = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_commodity_details;
    }

    @Override
    protected void initialized() {
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        //实现沉浸式
        mActionBar.hide();
        // The title bar is padded down by the status bar height because translucentStatusBar
        // returns true, which would otherwise let the bar draw over the title.
        setImmerseLayout(commodityDetailsLinlayTitle);

        isLogin = LoginStatus.isLogin();
        // The banner starts with the empty pictures list; pages appear only after showCommodity
        // fills it and calls notifyDataSetChanged.
        commodityDetailsConbannerCarousel.setPages(new CBViewHolderCreator() {
                    @Override
                    public Holder createHolder(View itemView) {
                        return new ConvenientBannerHolder(itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_banner;
                    }
                }, pictures)
                //设置指示器的方向
                .setPageIndicator(new int[]{R.drawable.index_dot_default, R.drawable.index_dot_selected})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // Strike-through is added to the paint's flags, so the raw price is drawn crossed out.
        commodityDetailsTvRawPrice.getPaint().setFlags(commodityDetailsTvRawPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        commodityDetailsMrviewComments.setLayoutManager(new LinearLayoutManager(this));
        commodityDetailsMrviewComments.addItemDecoration(new DpVerticalDecoration(this, 1, 1));
        commInfoAdt = new DetailCommInfoAdt(this);
        commodityDetailsMrviewComments.setAdapter(commInfoAdt);
        // The popup reports the chosen specification back through onSpecification, which is set up
        // on the next line.
        specification = new PpwSpecification(this, "goods_details");
        specification.setOnSpecificationListener(this);
        // JavaScript must be on, because imgReset resizes images by running a javascript: URL in
        // this WebView.
        commodityDetailsMwviewImageText.getSettings().setJavaScriptEnabled(true);
        commodityDetailsMwviewImageText.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // This runs only after the page has finished, so the img elements already exist
                // when the script looks for them.
                imgReset();//重置webview中img标签的图片大小
            }
        });
    }

    /**
     * Below API 19 no padding is added, because the status bar cannot be translucent there and the
     * title already sits below it.
     */
    protected void setImmerseLayout(View view) {
        if (Build.VERSION.SDK_INT >= 19) {
            view.setPadding(0, getStatusBarHeight(getBaseContext()), 0, 0);
        }
    }

    /**
     * Reads the platform's status_bar_height dimension in pixels and returns 0 when the resource
     * id is not found (id 0), in which case no padding is added.
     */
    public int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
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
     * Caps each image at the page width and sets its height to auto, so a wide image scales down
     * with its aspect ratio kept instead of forcing horizontal scrolling.
     */
    private void imgReset() {
        commodityDetailsMwviewImageText.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++) " +
                " {" +
                "var img = objs[i];   " +
                "    img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }

    @Override
    protected CommodityDetailsPresenterImpl getPresenter() {
        return new CommodityDetailsPresenterImpl(this);
    }

    /**
     * Example: the page opens logged out (isLogin false) and the user logs in on another screen.
     * On return, the fresh value is true, so the field is updated and the product is reloaded for
     * that user, including its collect state. If the state is unchanged, nothing reloads.
     */
    @Override
    protected void onResume() {
        super.onResume();

        boolean isLogin = LoginStatus.isLogin();
        if (this.isLogin != isLogin) {
            this.isLogin = isLogin;

            requestData();
        }
    }

    @Override
    protected void requestData() {
        presenter.loadCommodity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * All nine listed views share this handler; the presenter tells them apart by the view it is
     * passed.
     */
    @OnClick({R.id.commodity_details_tv_look, R.id.commodity_details_btn_join_cart, R.id.commodity_details_iv_share, R.id.commodity_details_btn_buy, R.id.commodity_details_iv_collect, R.id.commodity_details_tv_cart, R.id.commodity_details_iv_back, R.id.commodity_details_tv_specification, R.id.commodity_details_tv_collect})
    public void onViewClicked(View view) {
        presenter.click(view);
    }

    /**
     * The original price row is hidden when the value is empty; otherwise it shows the currency
     * string followed by the value, for example the currency sign plus "99". The specification
     * label changes only when a default attribute id exists, so otherwise it keeps its earlier
     * text. Any nonzero is_coll marks the product as collected on both collect views.
     */
    @Override
    public void showCommodity(GoodsDetailBean detailBean) {
        pictures.clear();
        pictures.addAll(detailBean.getPictures());
        commodityDetailsConbannerCarousel.notifyDataSetChanged();

        commodityDetailsTvName.setText(detailBean.getGoods_name());
        commodityDetailsTvPrice.setText(detailBean.getPrice_range());
        String originalPrice = detailBean.getActivity().getOriginal_price();
        if (StringUtils.isEmpty(originalPrice)) {
            commodityDetailsTvRawPrice.setVisibility(View.GONE);
        } else {
            commodityDetailsTvRawPrice.setVisibility(View.VISIBLE);
            commodityDetailsTvRawPrice.setText(x.app().getString(R.string.currency) + originalPrice);
        }
        if (!StringUtils.isEmpty(detailBean.getDefault_goods_attr_id())) {//存在商品规格
            commodityDetailsTvSpecification.setText(detailBean.getDefault_attr_name());
        }
        commodityDetailsTvCutePet.setText(detailBean.getSales());
        boolean isColl = detailBean.getIs_coll() != 0;
        commodityDetailsIvCollect.setSelected(isColl);
        commodityDetailsTvCollect.setSelected(isColl);
    }

    @Override
    public void showDesc(DetailDescBean descBean) {
        // The description is loaded as an HTML string with an empty base URL. When it finishes
        // loading, onPageFinished triggers imgReset.
        commodityDetailsMwviewImageText.loadDataWithBaseURL("", descBean.getGoods_desc(), "text/html", "UTF-8", null);
    }

    @Override
    public void showCommInfo(List<DetailCommInfoBean.CommentsBean> data) {
        // The whole comments section is hidden for a null or empty list, so the adapter keeps its
        // previous comments.
        if (ListUtils.isEmpty(data)) {
            commodityDetailsLinlayComments.setVisibility(View.GONE);
        } else {
            commodityDetailsLinlayComments.setVisibility(View.VISIBLE);
            commInfoAdt.setComments(data);
        }
    }

    @Override
    public void finishAty() {
        finish();
    }

    @Override
    public void startAty(Class clazz, Bundle bundle) {
        startActivity(clazz, bundle);
    }

    /**
     * Each view flips its own state, so the two stay in step only because showCommodity last set
     * them to the same value.
     */
    @Override
    public void changeCollectStatus() {
        commodityDetailsIvCollect.setSelected(!commodityDetailsIvCollect.isSelected());
        commodityDetailsTvCollect.setSelected(!commodityDetailsTvCollect.isSelected());
    }

    @Override
    public void showSpecification(Map<String, String> data) {
        specification.setData(data);
        // The popup is anchored to the specification text view.
        specification.show(commodityDetailsTvSpecification);
    }

    @Override
    public void showQuantity(GetTotalQuantityBean quantityBean) {
        String quantity = quantityBean.getQuantity_total();
        // The badge is hidden for an empty total or the exact string "0"; a total such as "3" is
        // shown as is.
        if (StringUtils.isEmpty(quantity) || "0".equals(quantity)) {
            commodityDetailsTvCartQuantity.setVisibility(View.GONE);
        } else {
            commodityDetailsTvCartQuantity.setVisibility(View.VISIBLE);
            commodityDetailsTvCartQuantity.setText(quantity);
        }
    }

    @Override
    public void showOrHideSpecification(boolean isShow) {
        commodityDetailsLinlaySpecification.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Auto-turning stops while the activity is not in front.
        commodityDetailsConbannerCarousel.stopTurning();
    }

    @Override
    public void onAddSucceed() {
    }

    @Override
    public void showShare() {

    }

    /**
     * The chosen name is shown at once, before the presenter acts on the new specification.
     */
    @Override
    public void onSpecification(String goodsId, String goodsName, String goodsAttrIds, String goodsAttrs) {
        commodityDetailsTvSpecification.setText(goodsName);

        presenter.changeSpecification(goodsId, goodsName, goodsAttrIds, goodsAttrs);
    }

    /**
     * Banner page holder: one instance per banner page, filled from one picture bean.
     */
    class ConvenientBannerHolder extends Holder<GoodsDetailBean.PicturesBean> {
        private ImageView itemImageView;

        public ConvenientBannerHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            itemImageView = itemView.findViewById(R.id.item_banner_imageview);
            // FIT_XY stretches each picture to fill the page, so its aspect ratio is not kept.
            itemImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        @Override
        public void updateUI(GoodsDetailBean.PicturesBean data) {
            ImageLoader.loadUrl2Image(data.getAbs_url(), itemImageView, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the share SDK so it receives the outcome of screens it launched
        // for sharing or authorization.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
