/*
 * Drives a goods details screen in seckill or group mode: it reads the launch intent's extras,
 * fires interactor requests with itself as the listener, and turns each callback into saved state
 * plus a view update. A purchase click records its kind in openSpecificationType. It then either
 * opens the spec picker or checks stock. A stock lookup resumes in onGetGoodsInfoSucceed and a
 * picker choice in changeSpecification, and both dispatch on that recorded kind to a builder that
 * hands a bundle to ConfirmOrderAty through the view. Every builder clears repertory afterwards,
 * so the next purchase fetches stock again.
 */
package com.milatec.store.ui.aty_details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.milatec.store.R;
import com.milatec.store.bean.activity_group.GroupInfoBean;
import com.milatec.store.bean.activity_group.GroupListBean;
import com.milatec.store.bean.center.GetShareContentBean;
import com.milatec.store.bean.goods.DetailCommInfoBean;
import com.milatec.store.bean.goods.DetailDescBean;
import com.milatec.store.bean.goods.GoodsDetailBean;
import com.milatec.store.bean.seckill.GetSeckillGoodsDetailsBean;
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

public class AtyDetailsPresenterImpl extends AtyDetailsPresenter<AtyDetailsView> implements AtyDetailsInteractor.OnRequestFinishedListener {
    private final String terminal = "1";

    private Context context;
    private Intent intent;
    private OneKeyShare oneKeyShare;
    private AtyDetailsInteractor interactor;

    /**
     * mId is set only when the user is logged in, and loadCommodity refuses to load without it;
     * isColl holds "0" or "1" and is flipped locally after a collect call; brandId is filled only
     * by the group detail response.
     */
    private String mId, detailsType, goodsId, isColl,brandId;
    /**
     * Remembers which purchase action started the current flow, so that the asynchronous picker
     * and stock callbacks know which order builder to complete.
     */
    private int openSpecificationType;
    /**
     * Codes for openSpecificationType; OPEN_TYPE_PUY_SPECIFICATION only opens the picker, and the
     * dispatch switches complete no order for it.
     */
    private static final int OPEN_TYPE_PUY = 0, OPEN_TYPE_OPEN_GROUP = 1, OPEN_TYPE_SECKILL = 2, OPEN_TYPE_PUY_SPECIFICATION = 3, OPEN_TYPE_JOIN_GROUP = 4;
    /**
     * 1 means the goods has specifications; set from the detail responses or onFindGoodsAttr and
     * read by isOpenSpecification.
     */
    private int isSku;
    /**
     * Activity status from the seckill detail response; the order button acts on 1 or 2 (buy) and
     * 3 (book an appointment).
     */
    private int seckillStatus;
    private String isAppoint;
    /**
     * Currently selected spec ids and their display text; once goodsAttrIds is non-empty the
     * picker is skipped and the ids go straight into the order bundle.
     */
    private String goodsAttrIds, goodsAttrDesc;
    private String seckillListId;
    /**
     * Spec fixed by the group from the launch intent; when non-empty, opening or joining with any
     * other selected spec is refused.
     */
    private String groupGoodsAttrIds = "";
    /**
     * groupListId stays "" when opening a new group and is set by clickGroupItem when joining an
     * existing one.
     */
    private String groupGoodsId, groupListId = "";
    List<GroupListBean.ListBean> groupList;
    /**
     * Stock and chosen amount as strings; an empty repertory means stock is unknown and makes
     * checkRepertory start a lookup.
     */
    private String repertory, quantity;

    /**
     * The context is cast both to AtyDetailsAty and to Activity, so it must be that screen;
     * getParam runs last because it reads the intent taken here.
     */
    public AtyDetailsPresenterImpl(Context context) {
        this.context = context;

        intent = ((AtyDetailsAty) this.context).getIntent();

        interactor = new AtyDetailsInteractorImpl();

        if (LoginStatus.isLogin()) {
            mId = DataSet.getInstance().getUser().getM_id();
        }
        oneKeyShare = new OneKeyShare((Activity) context);

        getParam();
    }

    /**
     * Only group and seckill launches read extra ids; any other details_type keeps only goods_id.
     */
    private void getParam() {
        detailsType = intent.getStringExtra("details_type");
        goodsId = intent.getStringExtra("goods_id");
        switch (detailsType) {
            case "type_group":
                groupGoodsId = intent.getStringExtra("group_goods_id");
                groupGoodsAttrIds = intent.getStringExtra("goods_attr_ids");
                break;
            case "type_seckill":
                seckillListId = intent.getStringExtra("seckill_list_id");
                break;
        }
    }

    /**
     * Without a member id the login screen is opened and this screen closed. Otherwise all
     * requests are fired at once and their results arrive separately through the on...Succeed
     * callbacks; share content, comments and description load for every type, commodity details
     * only for seckill or group.
     */
    @Override
    void loadCommodity() {
        if (StringUtils.isEmpty(mId)) {
            view.startAty(LoginAty.class, null);
            view.finishAty();
            return;
        }

        view.showProgress();

        interactor.getShareContent(goodsId, this);

        switch (detailsType) {
            case "type_seckill":
                interactor.loadSeckillCommodity(goodsId, seckillListId, mId, this);
                break;
            case "type_group":
                interactor.loadGroupCommodity(goodsId, mId, this);
                interactor.loadGroupList(groupGoodsId, mId, this);
                interactor.groupInfo(groupGoodsId, groupGoodsAttrIds, this);
                break;
        }
        interactor.loadCommInfo(goodsId, this);
        interactor.loadDesc(goodsId, this);

        view.initSpecification(detailsType);
    }

    /**
     * Pay, open-group and seckill clicks share one pattern: record the kind, open the picker if a
     * spec is still needed, else proceed only when checkRepertory returns true; a false result may
     * mean a lookup is running, which onGetGoodsInfoSucceed later completes.
     */
    @Override
    void click(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.atyl_details_iv_collect:// 收藏或取消收藏
                interactor.doCollect(mId, goodsId, brandId, isColl, this);
                break;
            case R.id.saty_details_iv_share:// 分享
                share();
                break;
            case R.id.aty_details_iv_back:
                this.view.finishAty();
                break;
            case R.id.aty_details_linlay_pay_price:
                openSpecificationType = OPEN_TYPE_PUY;
                if (isOpenSpecification()) {
                    showSpecification();
                } else {
                    if (checkRepertory()) {
                        payPrice();
                    }
                }
                break;
            case R.id.aty_details_linlay_open_group:
                openSpecificationType = OPEN_TYPE_OPEN_GROUP;
                if (isOpenSpecification()) {
                    showSpecification();
                } else {
                    if (checkRepertory()) {
                        openGroup();
                    }
                }
                break;
            case R.id.aty_details_tv_specification:
                openSpecificationType = OPEN_TYPE_PUY_SPECIFICATION;
                showSpecification();
                break;
            case R.id.aty_details_tv_look:// 商品评论列表
                bundle.putString("goods_id", goodsId);
                this.view.startAty(CommodityEvaluateAty.class, bundle);
                break;
            case R.id.aty_details_btn_order:
                // Status 0 does nothing; 1 and 2 buy; 3 books an appointment unless isAppoint is
                // already "1".
                switch (seckillStatus) {
                    case 0:

                        break;
                    case 1:
                    case 2:
                        openSpecificationType = OPEN_TYPE_SECKILL;
                        if (isOpenSpecification()) {
                            showSpecification();
                        } else {
                            if (checkRepertory()) {
                                seckill();
                            }
                        }
                        break;
                    case 3:
                        if (!"1".equals(isAppoint)) {
                            interactor.seckillAppointment(mId, goodsId, seckillListId, "1", this);
                        }
                        break;
                }
                break;

        }
    }

    //---------------------------------------------------------------------------------------------------------------------
    // 普通购买
    private void payPrice() {
        // Quantity falls back to "1" when empty or "0", so the order screen never receives a zero
        // amount.
        Bundle bundle = new Bundle();
        bundle.putString("whence", "puy");
        if (StringUtils.isEmpty(quantity) || "0".equals(quantity)) {
            quantity = "1";
        }
        bundle.putString("quantity", quantity);
        bundle.putString("goods_attr_ids", goodsAttrIds);
        bundle.putString("goods_attr_desc", goodsAttrDesc);
        bundle.putString("goods_id", goodsId);
        bundle.putString("repertory", repertory);
        view.startAty(ConfirmOrderAty.class, bundle);

        // Clearing stock makes the next purchase look it up again, since the selected spec or the
        // stock may have changed.
        repertory = "";
    }

    //---------------------------------------------------------------------------------------------------------------------
    // 开团购买
    private void openGroup() {
        // 判断规格是否一致
        Bundle bundle = new Bundle();
        bundle.putString("whence", "group");
        // A group with a fixed spec only accepts that spec, e.g. group spec "12" with selected
        // "15" shows a toast and stops; an empty group spec accepts any selection.
        if (!StringUtils.isEmpty(groupGoodsAttrIds) && !groupGoodsAttrIds.equals(goodsAttrIds)) {
            view.showToast(x.app().getString(R.string.hint_cannot_open_group));
            return;
        }

        bundle.putString("goods_attr_ids", goodsAttrIds);
        bundle.putString("goods_attr_desc", goodsAttrDesc);
        if (StringUtils.isEmpty(quantity) || "0".equals(quantity)) {
            quantity = "1";
        }
        bundle.putString("quantity", quantity);
        bundle.putString("group_goods_id", groupGoodsId);
        bundle.putString("group_list_id", groupListId);
        bundle.putString("repertory", repertory);
        view.startAty(ConfirmOrderAty.class, bundle);

        repertory = "";
    }

    //---------------------------------------------------------------------------------------------------------------------
    // 加入此团购买
    private void joinGroup() {
        // 判断规格是否一致
        Bundle bundle = new Bundle();

        // Same checks and bundle as openGroup; only groupListId differs, set by clickGroupItem to
        // the chosen group.
        if (!StringUtils.isEmpty(groupGoodsAttrIds) && !groupGoodsAttrIds.equals(goodsAttrIds)) {
            view.showToast(x.app().getString(R.string.hint_cannot_open_group));
            return;
        }

        bundle.putString("goods_attr_ids", goodsAttrIds);
        bundle.putString("whence", "group");
        bundle.putString("goods_attr_desc", goodsAttrDesc);
        if (StringUtils.isEmpty(quantity) || "0".equals(quantity)) {
            quantity = "1";
        }
        bundle.putString("quantity", quantity);
        bundle.putString("group_goods_id", groupGoodsId);
        bundle.putString("group_list_id", groupListId);
        bundle.putString("repertory", repertory);
        view.startAty(ConfirmOrderAty.class, bundle);

        repertory = "";
    }

    //---------------------------------------------------------------------------------------------------------------------
    // 秒杀购买
    private void seckill() {
        // The bundle carries seckill_list_id so the order screen prices the item under that
        // seckill session.
        Bundle bundle = new Bundle();
        bundle.putString("whence", "seckill");
        bundle.putString("goods_id", goodsId);
        if (StringUtils.isEmpty(quantity) || "0".equals(quantity)) {
            quantity = "1";
        }
        bundle.putString("quantity", quantity);
        bundle.putString("goods_attr_desc", goodsAttrDesc);
        bundle.putString("goods_attr_ids", goodsAttrIds);
        bundle.putString("seckill_list_id", seckillListId);
        bundle.putString("repertory", repertory);
        view.startAty(ConfirmOrderAty.class, bundle);

        repertory = "";
    }

    //---------------------------------------------------------------------------------------------------------------------
    private void share() {
        // Offers only WeChat chat and Moments; the poster and mini-program data come from
        // onGetShareContent.
        oneKeyShare.setPlatformList(ShareMedia.Wechat, ShareMedia.WechatMoments);
        oneKeyShare.setListener(new OnShareListener() {
            @Override
            public void onStart(String platform) {
                Log.e("onStart", platform);
            }

            @Override
            public void onSuccess(String platform) {
            }

            @Override
            public void onError(String platform, Throwable cause) {
            }

            @Override
            public void onCancel(String platform) {
            }
        });
        oneKeyShare.showText(false);
        oneKeyShare.showCancel(false);
        oneKeyShare.show();
    }

    //---------------------------------------------------------------------------------------------------------------------
    private boolean isOpenSpecification() {
        // The picker is needed only for goods with specs and no spec yet chosen; e.g. isSku 1 with
        // goodsAttrIds "" gives true, while a default spec from the detail response gives false.
        if (1 != isSku) {
            return false;
        }
        if (!StringUtils.isEmpty(goodsAttrIds)) {
            return false;
        }

        return true;
    }

    /**
     * Builds the picker parameters: group mode preselects the chosen spec, falling back to the
     * group's own, and seckill mode adds the session id so the picker can show that session's
     * data.
     */
    private void showSpecification() {
        Map<String, String> map = new HashMap<>();
        map.put("good_id", goodsId);
        switch (detailsType) {
            case "type_group":
                map.put("select_goods_attr_id", StringUtils.isEmpty(goodsAttrIds) ? groupGoodsAttrIds : goodsAttrIds);
                break;
            case "type_seckill":
                map.put("seckill_list_id", seckillListId);
                map.put("select_goods_attr_id", goodsAttrIds);
                break;
        }
        this.view.showSpecification(map);
    }

    @Override
    void changeSpecification(String goodsAttrIds, String goodsAttrDesc, String repertory, String quantity) {
        this.goodsAttrIds = goodsAttrIds;
        this.goodsAttrDesc = goodsAttrDesc;
        this.repertory = repertory;
        this.quantity = quantity;

        switch (openSpecificationType) {
            case OPEN_TYPE_PUY:// 普通购买
                payPrice();
                break;
            case OPEN_TYPE_OPEN_GROUP:// 开团
                openGroup();
                break;
            case OPEN_TYPE_JOIN_GROUP:// 加入团
                joinGroup();
                break;
            // The specification button only changes the selection, so nothing is ordered here.
            case OPEN_TYPE_PUY_SPECIFICATION:

                break;
            case OPEN_TYPE_SECKILL:// 秒杀
                seckill();
                break;
        }
    }


    @Override
    void clickGroupItem(View view, int position, int type) {
        // position indexes the list saved by the last onLoadGroupListSucceed; type 1 joins that
        // group, type 0 does nothing.
        GroupListBean.ListBean listBean = groupList.get(position);
        switch (type) {
            case 0:
                break;
            case 1:// join
                // The group id is stored before the flow starts so that joinGroup, whether called
                // now or after the picker or stock lookup, carries it.
                groupListId = listBean.getGroup_list_id();
                openSpecificationType = OPEN_TYPE_JOIN_GROUP;
                if (isOpenSpecification()) {
                    showSpecification();
                } else {
                    if (checkRepertory()) {
                        joinGroup();
                    }
                }
                break;
        }
    }

    @Override
    void refreshGroupList() {
        interactor.loadGroupList(groupGoodsId, mId, this);
    }

    @Override
    void clickAdverts(int position) {
    }

    @Override
    void refreshSeckillGood() {
        interactor.loadSeckillCommodity(goodsId, seckillListId, mId, this);
    }

    @Override
    public void onAppointmentSucceed(String hint) {
        // Reloading the seckill details refreshes isAppoint and the status, so the order button
        // reflects the new appointment.
        refreshSeckillGood();
        view.showOrderHint(hint);
    }

    @Override
    public void onLoadCommInfoSucceed(List<DetailCommInfoBean.CommentsBean> info) {
        view.showCommInfo(info);
    }

    @Override
    public void onLoadDescSucceed(DetailDescBean descBean) {
        view.showDesc(descBean);
    }

    @Override
    public void onLoadGroupListSucceed(List<GroupListBean.ListBean> list) {
        // Kept so clickGroupItem can map a clicked row to its group id.
        groupList = list;
        view.showGroupList(groupList);
    }

    @Override
    public void onGroupInfoSucceed(GroupInfoBean groupInfoBean) {
        view.showGroupInfo(groupInfoBean);
    }

    @Override
    public void onFindGoodsAttr(int isSku) {
        this.isSku = isSku;
        view.changeShowSpecification(1 == this.isSku);
    }

    @Override
    public void onLoadSeckillCommoditySucceed(GetSeckillGoodsDetailsBean bean) {
        // The server's goods id replaces the launch value. A default spec is preselected with
        // quantity "1", so buying skips the picker.
        seckillStatus = bean.getSeckill_activity_status();
        goodsId = bean.getGoods_id();
        // Concatenation turns the numeric flag into the "0"/"1" string that onCollectSucceed
        // toggles.
        isColl = "" + bean.getIs_coll();
        isAppoint = bean.getIs_appoint();
        String specificationId = bean.getDefault_goods_attr_id();
        if (!StringUtils.isEmpty(specificationId)) {
            goodsAttrIds = specificationId;
            goodsAttrDesc = bean.getDefault_attr_name();
            quantity = "1";
        }
        isSku = bean.getIs_goods_attr();
        view.changeShowSpecification(1 == isSku);
        view.showSeckillCommodity(bean);
    }

    @Override
    public void onGetShareContent(GetShareContentBean shareContent) {
        // Mini-program share data is set first; then the cover is loaded asynchronously as a
        // bitmap, laid into a poster with a QR code of the share URL, the description and the
        // currency-prefixed price, and that poster's screenshot becomes the Moments image.
        oneKeyShare.setMin(shareContent.getUrl(), shareContent.getAppId(), shareContent.getPage(), shareContent.getMessage_title(), shareContent.getCover(), shareContent.getMessage_desc());

        Glide.with(context)
                .asBitmap()
                .load(shareContent.getGoods_cover())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        View view = View.inflate(context, R.layout.layout_share_imgage, null);
                        ImageView contentImage = view.findViewById(R.id.share_iv_content);
                        ImageView codeImage = view.findViewById(R.id.share_iv_qr);
                        TextView nameText = view.findViewById(R.id.share_tv_name);
                        TextView priceText = view.findViewById(R.id.share_tv_price);
                        contentImage.setImageBitmap(resource);
                        codeImage.setImageBitmap(QRCodeTool.getCodeImg(shareContent.getUrl()));
                        nameText.setText(shareContent.getMessage_desc());
                        priceText.setText(x.app().getString(R.string.currency) + shareContent.getGoods_price());

                        oneKeyShare.setImage(ImageUtils.screenShot(context, view), false, ShareMedia.WechatMoments);
                    }
                });
    }

    @Override
    public void onGetGoodsInfoSucceed(String repertory) {
        // Result of a lookup started by checkRepertory; an empty reply becomes "0", so the
        // re-check below shows "no stock" instead of starting another lookup, e.g. stock "5" with
        // quantity "7" also toasts and stops.
        this.repertory = StringUtils.isEmpty(repertory) ? "0" : repertory;
        if (!checkRepertory()) {
            return;
        }

        // Resumes the same action the click recorded, now that stock is known and sufficient.
        switch (openSpecificationType) {
            case OPEN_TYPE_PUY:// 普通购买
                payPrice();
                break;
            case OPEN_TYPE_OPEN_GROUP:// 开团
                openGroup();
                break;
            case OPEN_TYPE_JOIN_GROUP:// 加入团
                joinGroup();
                break;
            case OPEN_TYPE_PUY_SPECIFICATION:

                break;
            case OPEN_TYPE_SECKILL:// 秒杀
                seckill();
                break;
        }
    }

    @Override
    public void onLoadGroupCommoditySucceed(GoodsDetailBean bean) {
        // Same state updates as the seckill response, plus the brand id that doCollect sends.
        goodsId = bean.getGoods_id();
        isColl = bean.getIs_coll() + "";
        brandId=bean.getBrand_id();
        String specificationId = bean.getDefault_goods_attr_id();
        if (!StringUtils.isEmpty(specificationId)) {
            goodsAttrIds = specificationId;
            goodsAttrDesc = bean.getDefault_attr_name();
            quantity = "1";
        }
        isSku = bean.getIs_goods_attr();
        view.changeShowSpecification(1 == isSku);
        view.showGroupCommodity(bean);
    }

    @Override
    public void onCollectSucceed() {
        // Toggles locally after the server succeeds: "0" becomes "1", any other value becomes "0".
        isColl = "0".equals(isColl) ? "1" : "0";
        view.changeCollectStatus();
    }

    @Override
    public void onError(String error) {
        // Failures of secondary requests are only logged, and the screen stays open.
        Log.e("SeckillDetails", error);
    }

    @Override
    public void onCommodityError(String error) {
        // A failed commodity load closes the screen, since there is nothing to show or buy.
        Log.e("SeckillDetails", error);
        view.finishAty();
    }

    //---------------------------------------------------------------------------------------------------------------------
    private boolean checkRepertory() {
        // Empty stock means unknown. A lookup is started (seckill stock for seckill, goods level
        // with no spec, otherwise SKU) and false is returned; onGetGoodsInfoSucceed continues.
        if (StringUtils.isEmpty(repertory)) {
            if (OPEN_TYPE_SECKILL == openSpecificationType) {
                interactor.getSeckillGoodsSku(goodsId, seckillListId, goodsAttrIds, this);
            } else if (TextUtils.isEmpty(goodsAttrIds)) {
                interactor.getGoodsInfo(goodsId, this);
            } else {
                interactor.getSku(goodsId, goodsAttrIds, this);
            }
            return false;
        } else if ("0".equals(repertory)) {
            view.showToast(x.app().getString(R.string.no_repertory));
            return false;
        } else {
            // Quantity defaults to "1" before comparing; e.g. quantity "" against stock "3"
            // passes. Non-numeric strings make parseInt throw NumberFormatException.
            if (StringUtils.isEmpty(quantity) || "0".equals(quantity)) {
                quantity = "1";
            }
            if (Integer.parseInt(quantity) > Integer.parseInt(repertory)) {
                view.showToast(x.app().getString(R.string.no_repertory));
                return false;
            }
            return true;
        }
    }
}
