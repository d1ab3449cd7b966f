/*
 * Drives the commodity-detail screen. loadCommodity fires the detail, comment, description,
 * attribute, share and cart-count requests, and each listener callback stores what it needs and
 * pushes it to the view. Clicks then run buy, add-to-cart and favourite actions against that
 * stored state. goodsAttrIds, goodsAttrDesc, quantity and repertory hold the current specification
 * choice. They are seeded from the detail's default attribute and replaced by changeSpecification,
 * while repertory is also filled lazily by a stock lookup that re-enters the buy path.
 * openSpecificationBtn remembers which button opened the specification dialog so its result can
 * resume that action.
 */
package com.milatec.store.ui.commodity_details;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zero.android.common.util.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.milatec.frame.config.LoginStatus;
import com.milatec.share.listener.OnShareListener;
import com.milatec.share.platform.ShareMedia;
import com.milatec.store.MainAty;
import com.milatec.store.R;
import com.milatec.store.bean.cart.GetTotalQuantityBean;
import com.milatec.store.bean.center.GetShareContentBean;
import com.milatec.store.bean.goods.DetailCommInfoBean;
import com.milatec.store.bean.goods.DetailDescBean;
import com.milatec.store.bean.goods.GoodsDetailBean;
import com.milatec.store.config.DataSet;
import com.milatec.store.ui.commodity_evaluate.CommodityEvaluateAty;
import com.milatec.store.ui.login.LoginAty;
import com.milatec.store.ui.order.ConfirmOrderAty;
import com.milatec.store.utils.ImageUtils;
import com.milatec.store.utils.QRCodeTool;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.x;

import share.OneKeyShare;

public class CommodityDetailsPresenterImpl extends CommodityDetailsPresenter<CommodityDetailsView> implements CommodityDetailsInteractor.OnRequestFinishedListener {

    private static final String TAG = "CommodityDetails";

    private Context context;
    private CommodityDetailsAty commodityDetailsAty;

    private CommodityDetailsInteractor interactor;

    private String goodsId;
    /**
     * 1 means a specification must be chosen before buying or adding to cart; set by
     * onFindGoodsAttr and 0 until that reply arrives.
     */
    private int isSku;
    /**
     * Null until the detail request succeeds; the click paths that need it stop while it is null.
     */
    private GoodsDetailBean goodsDetail;
    //默认商品 为了规格弹窗选中 默认属性 要赋值
    private String m_id;
    /**
     * Current attribute selection; empty means none chosen, which sends the buy and cart paths to
     * the isSku check.
     */
    private String goodsAttrIds;
    private String goodsAttrDesc;
    //库存
    private String repertory;
    //选购数量
    private String quantity;

    /**
     * Shared by onShareContentSucceed, which fills in its content and image, and share(), which
     * shows it.
     */
    OneKeyShare oneKeyShare;

    /**
     * The context must be the CommodityDetailsAty whose intent carries goods_id, or the cast
     * fails; goodsId is read once here and used by every later request.
     */
    public CommodityDetailsPresenterImpl(Context context) {
        this.context = context;
        commodityDetailsAty = ((CommodityDetailsAty) this.context);
        goodsId = commodityDetailsAty.getIntent().getStringExtra("goods_id");
        interactor = new CommodityDetailsInteractorImpl();
        oneKeyShare = new OneKeyShare((Activity) context);
    }

    @Override
    public void onGetGoodsInfoSucceed(String stock) {
        // An empty stock reply becomes "0", so the checkRepertory call below stops with the
        // no-stock toast instead of starting another lookup.
        repertory = TextUtils.isEmpty(stock) ? "0" : stock;
        // This resumes checkRepertory after it asked for stock and returned false. E.g. stock "5"
        // with quantity empty: quantity becomes "1", 1 > 5 is false, so puy opens the order
        // screen.
        if (checkRepertory()) {
            puy();
        }
    }

    @Override
    public void onLoadCommoditySucceed(GoodsDetailBean bean) {
        goodsDetail = bean;
        // 有默认商品属性
        String default_goods_attr_id = bean.getDefault_goods_attr_id();
        // A default attribute preselects the specification with quantity 1, so buying works
        // without opening the dialog; without one, the fields keep their previous values.
        if (!StringUtils.isEmpty(default_goods_attr_id)) {
            goodsAttrIds = default_goods_attr_id;
            goodsAttrDesc = bean.getDefault_attr_name();
            quantity = "1";
        }

        view.showCommodity(goodsDetail);
    }

    @Override
    public void onShareContentSucceed(final GetShareContentBean data) {
        // Text and mini-program fields are set right away; the image is attached only once Glide
        // has delivered the cover bitmap.
        oneKeyShare.setMin(data.getUrl(), data.getAppId(), data.getPage(), data.getMessage_title(), data.getCover(), data.getMessage_desc());
        Glide.with(context)
                .asBitmap()
                .load(data.getGoods_cover())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Builds an off-screen share card with the cover, a QR code of the share
                        // URL, the description and the currency-prefixed price, then screenshots
                        // it as the Moments image.
                        View viewGroup = View.inflate(context, R.layout.layout_share_imgage, null);
                        ImageView shareIvContent = viewGroup.findViewById(R.id.share_iv_content);
                        ImageView shareIvQr = viewGroup.findViewById(R.id.share_iv_qr);
                        TextView shareIvName = viewGroup.findViewById(R.id.share_tv_name);
                        TextView shareIvPrice = viewGroup.findViewById(R.id.share_tv_price);

                        shareIvContent.setImageBitmap(resource);
                        shareIvQr.setImageBitmap(QRCodeTool.getCodeImg(data.getUrl()));
                        shareIvName.setText(data.getMessage_desc());
                        shareIvPrice.setText(x.app().getString(R.string.currency) + data.getGoods_price());
                        oneKeyShare.setImage(ImageUtils.screenShot(context, viewGroup), false, ShareMedia.WechatMoments);
                    }
                });
    }

    private void share() {
        // Offers only the two Wechat targets; the listener logs the start and ignores every other
        // outcome.
        oneKeyShare.setPlatformList(ShareMedia.Wechat, ShareMedia.WechatMoments);
        oneKeyShare.setListener(new OnShareListener() {
            @Override
            public void onStart(String message) {
                Log.e("onStart", message);
            }

            @Override
            public void onSuccess(String message) {
            }

            @Override
            public void onError(String message, Throwable e) {
            }

            @Override
            public void onCancel(String message) {
            }
        });
        oneKeyShare.showText(false);
        oneKeyShare.showCancel(false);
        oneKeyShare.show();
    }

    @Override
    public void onFindGoodsAttr(int isSku) {
        this.isSku = isSku;
        // 展示或隐藏 商品规格选择按钮
        view.showOrHideSpecification(1 == this.isSku);
    }

    @Override
    public void onLoadDescSucceed(DetailDescBean bean) {
        view.showDesc(bean);
    }

    @Override
    public void onLoadCommInfoSucceed(List<DetailCommInfoBean.CommentsBean> comments) {
        view.showCommInfo(comments);
    }

    @Override
    public void onCollectSucceed() {
        // The local flag flips between 0 and 1 only after the server accepts, keeping the is_coll
        // sent by the next doCollect in step with the display.
        goodsDetail.setIs_coll(goodsDetail.getIs_coll() == 0 ? 1 : 0);
        view.changeCollectStatus();
    }

    @Override
    public void onAddSucceed(String message) {
        view.showToast(message);
        // A successful add refreshes the cart count with the same member id.
        interactor.getTotalQuantity(m_id, this);
    }

    @Override
    public void onQuantitySucceed(GetTotalQuantityBean bean) {
        view.showQuantity(bean);
    }

    @Override
    public void onError(String msg) {
        // Shared failures are only logged and the view is not told.
        Log.e(TAG, msg);
    }

    @Override
    public void onCommodityLoadError(String msg) {
        // Without the main record the screen has nothing to show, so it is closed.
        Log.e(TAG, msg);
        view.finishAty();
    }

    @Override
    public void loadCommodity() {
        view.showProgress();
        // m_id is refreshed only while logged in; otherwise it keeps its earlier value.
        if (LoginStatus.isLogin()) m_id = DataSet.getInstance().getUser().getM_id();

        interactor.getShareContent(goodsId, this);
        interactor.loadCommodity(goodsId, m_id, this);
        interactor.loadCommInfo(goodsId, this);
        interactor.loadDesc(goodsId, this);
        interactor.findGoodsAttr(goodsId, this);
        // The cart count needs a member id, so it is skipped for a guest.
        if (!StringUtils.isEmpty(m_id)) interactor.getTotalQuantity(m_id, this);
    }

    @Override
    public void click(View view) {
        Bundle args = new Bundle();
        switch (view.getId()) {
            // The back, share, evaluations and specification actions need no login.
            case R.id.commodity_details_iv_back:
                this.view.finishAty();
                break;
            case R.id.commodity_details_iv_share:
                share();
                break;
            case R.id.commodity_details_tv_look:
                args.putString("goods_id", goodsId);
                this.view.startAty(CommodityEvaluateAty.class, args);
                break;
            case R.id.commodity_details_tv_specification:
                // The dialog needs the goods id from the loaded detail.
                if (null == goodsDetail) {
                    break;
                }
                // Marked as a plain selection, so changeSpecification only stores the choice.
                openSpecificationBtn = BTN_SPECIFICATION;
                showSpecification();
                break;
            default:
                // Every other id requires login; a guest is sent to LoginAty instead.
                if (!LoginStatus.isLogin()) {
                    this.view.startAty(LoginAty.class, null);
                    break;
                }
                if (null == goodsDetail) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.commodity_details_btn_buy:
                        // 有规格型号商品
                        if (!StringUtils.isEmpty(goodsAttrIds)) {
                            // A chosen specification goes to the stock check, which may first
                            // fetch SKU stock and finish in onGetGoodsInfoSucceed.
                            if (checkRepertory()) {
                                puy();
                            }
                        } else {
                            // 必选规格商品 未选规格 调出规格选择弹窗
                            if (1 == isSku && StringUtils.isEmpty(goodsAttrIds)) {
                                // A required specification is missing, so the dialog opens and
                                // changeSpecification resumes the purchase.
                                openSpecificationBtn = BTN_PUY;
                                showSpecification();
                                break;
                            }
                            // Goods without a mandatory specification are checked against
                            // whole-goods stock.
                            if (checkRepertory()) {
                                puy();
                            }
                        }
                        break;
                    case R.id.commodity_details_btn_join_cart:
                        // 有规格型号商品
                        if (!StringUtils.isEmpty(goodsAttrIds)) {
                            // Adding to cart does no stock check; quantity is posted as currently
                            // held.
                            addCart();
                        } else {
                            // 必选规格商品 未选规格 调出规格选择弹窗
                            if (1 == isSku && StringUtils.isEmpty(goodsAttrIds)) {
                                openSpecificationBtn = BTN_ADD_CART;
                                showSpecification();
                                break;
                            }
                            // Quantity defaults to 1 when unset or zero.
                            if (StringUtils.isEmpty(quantity) || ("0").equals(quantity)) {
                                quantity = "1";
                            }
                            addCart();
                        }
                        break;
                    case R.id.commodity_details_iv_collect:
                    case R.id.commodity_details_tv_collect:
                        // Sends the current state as is_coll; onCollectSucceed flips the local
                        // copy afterwards.
                        interactor.doCollect(m_id, goodsId, goodsDetail.getBrand_id(), "" + goodsDetail.getIs_coll(), this);
                        break;
                    case R.id.commodity_details_tv_cart:
                        args.putString("to", "cart");
                        this.view.startAty(MainAty.class, args);
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    // 校验 库存数量
    private boolean checkRepertory() {
        // The first check of a purchase has no stock yet. It fetches whole-goods stock without a
        // specification, or SKU stock with one, and returns false; onGetGoodsInfoSucceed calls
        // back in with repertory set.
        if (StringUtils.isEmpty(repertory)) {
            if (TextUtils.isEmpty(goodsAttrIds)) {
                interactor.getGoodsInfo(goodsId, this);
            } else {
                interactor.getSku(goodsId, goodsAttrIds, this);
            }
            return false;
        }
        // 无库存
        if ("0".equals(repertory)) {
            view.showToast(x.app().getString(R.string.no_repertory));
            return false;
        }
        // 没有指定数量，默认 = 1
        if (StringUtils.isEmpty(quantity) || ("0").equals(quantity)) {
            quantity = "1";
        }
        // 购买数量 > 规格库存
        if (Integer.parseInt(quantity) > Integer.parseInt(repertory)) {
            view.showToast(x.app().getString(R.string.no_repertory));
            return false;
        }
        return true;
    }

    // 添加购物车
    private void addCart() {
        interactor.addToCart(m_id, goodsId, quantity, goodsAttrIds, goodsAttrDesc, this);
    }

    // 立即购买
    private void puy() {
        // Passes the whole current selection plus the known stock to the order screen.
        Bundle args = new Bundle();
        args.putString("whence", "puy");
        args.putString("goods_id", goodsId);
        args.putString("goods_attr_ids", goodsAttrIds);
        args.putString("goods_attr_desc", goodsAttrDesc);
        args.putString("quantity", quantity);
        args.putString("repertory", repertory);
        view.startAty(ConfirmOrderAty.class, args);
        // 一次下单后 二次下单需要 重新获取库存
        this.repertory = "";
    }

    private static final int BTN_SPECIFICATION = 0;
    private static final int BTN_ADD_CART = 1;
    private static final int BTN_PUY = 2;
    /**
     * Starts at BTN_SPECIFICATION, so a dialog result before any buy or cart click only stores the
     * selection.
     */
    private int openSpecificationBtn;

    private void showSpecification() {
        Map<String, String> params = new HashMap<>();
        // The key is spelled good_id; the current selection lets the dialog preselect it.
        params.put("good_id", goodsDetail.getGoods_id());
        params.put("select_goods_attr_id", goodsAttrIds);
        view.showSpecification(params);
    }

    @Override
    public void changeSpecification(String goodsAttrIds, String goodsAttrDesc, String repertory, String quantity) {
        // The dialog's values replace the selection, including repertory, so a later buy can skip
        // the stock lookup.
        this.goodsAttrIds = goodsAttrIds;
        this.goodsAttrDesc = goodsAttrDesc;
        this.repertory = repertory;
        this.quantity = quantity;
        switch (openSpecificationBtn) {
            case BTN_PUY:
                // Resumes the interrupted purchase directly, without checkRepertory, using the
                // dialog's quantity and stock.
                puy();
                break;
            case BTN_ADD_CART:
                addCart();
                break;
            case BTN_SPECIFICATION:
                break;
            default:
                break;
        }
    }

}
