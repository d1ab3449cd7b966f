/*
 * Runs the screen where a user rates one ordered item, writes review text and attaches images. The
 * item name, price, quantity, spec and cover URL come from intent extras and are only displayed.
 * The order item id goes to the presenter, which owns the uploaded image list and the network
 * calls. Picking images goes through a permission request, then the picker result, then
 * presenter.changImages, and the presenter pushes the updated list back through changeImages.
 * After a successful submit the presenter calls refreshOrderDetails, startAty and finishAty in
 * that order.
 */
package com.milatec.store.ui.mine.my_evaluate.publish_evaluate;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.permission.PermissionFail;
import cn.zero.android.common.permission.PermissionSuccess;
import cn.zero.android.common.util.ListUtils;

import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.tool.Commonly;
import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.bean.system.UploadBean;
import com.milatec.store.ui.mine.my_evaluate.publish_evaluate.adt.PublishEvaluateAdt;
import com.milatec.store.view.MeasureRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PublishEvaluateAty extends BaseAty<PublishEvaluateView, PublishEvaluatePresenterImpl> implements PublishEvaluateView , PublishEvaluateAdt.OnItemListener {

    @BindView(R.id.publish_evaluate_rabar_level)
    RatingBar publishEvaluateRabarLevel;// 评星分数
    @BindView(R.id.publish_evaluate_edt_content)
    EditText publishEvaluateEdtContent;//评价内容
    @BindView(R.id.publish_evaluate_rview_image)
    MeasureRecyclerView publishEvaluateRviewImage;
    @BindView(R.id.publish_evaluate_tv_hint_bottom)
    TextView publishEvaluateTvHintBottom;
    @BindView(R.id.my_order_commodity_iv_sample)
    ImageView myOrderCommodityIvSample;
    @BindView(R.id.my_order_commodity_tv_name)
    TextView myOrderCommodityTvName;
    @BindView(R.id.my_order_commodity_tv_price)
    TextView myOrderCommodityTvPrice;
    @BindView(R.id.my_order_commodity_tv_specification)
    TextView myOrderCommodityTvSpecification;
    @BindView(R.id.my_order_commodity_tv_number)
    TextView myOrderCommodityTvNumber;

    /**
     * Grid adapter for the attached images; its add and delete taps come back through onAdd and
     * onDelete.
     */
    private PublishEvaluateAdt publishEvaluateAdt;
    /**
     * Extra keys a caller fills when starting this screen; KEY_ORDER_GOODS_ID is read by the
     * presenter and by onNewIntent, the rest by initGood.
     */
    public static final String KEY_GOODS_NAME = "goods_name";
    public static final String KEY_PRICE = "price";
    public static final String KEY_ORDER_GOODS_ID = "order_goods_id";
    public static final String KEY_QUANTITY = "quantity";
    public static final String KEY_GOODS_ATTR_DESC = "goods_attr_desc";
    public static final String KEY_COVER_PATH = "cover_path";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        // Four columns, so up to four images fit on one row, in line with the four-image limit
        // used in requestSuccess.
        publishEvaluateRviewImage.setLayoutManager(new GridLayoutManager(this, 4));
        publishEvaluateAdt = new PublishEvaluateAdt();
        publishEvaluateAdt.setOnItemListener(this);
        publishEvaluateRviewImage.setAdapter(publishEvaluateAdt);

        initGood();
    }

    /**
     * Fills the item summary; the price is prefixed with the currency string and the quantity with
     * a multiplication sign, so a quantity extra of "2" reads "×2".
     */
    private void initGood(){
        String goods_name = getIntent().getStringExtra(KEY_GOODS_NAME);//商品标题
        String price = getIntent().getStringExtra(KEY_PRICE);//商品价格
        String quantity = getIntent().getStringExtra(KEY_QUANTITY);//商品数量
        String attr_desc = getIntent().getStringExtra(KEY_GOODS_ATTR_DESC);//商品规格
        String cover_path = getIntent().getStringExtra(KEY_COVER_PATH);//图片地址

        ImageLoader.loadUrl2Image(cover_path, myOrderCommodityIvSample, 0);

        myOrderCommodityTvName.setText(goods_name);
        myOrderCommodityTvPrice.setText(getResources().getString(R.string.currency)+price);
        myOrderCommodityTvSpecification.setText(attr_desc);
        myOrderCommodityTvNumber.setText("×"+quantity);

    }

    @Override
    protected PublishEvaluatePresenterImpl getPresenter() {
        return new PublishEvaluatePresenterImpl(getIntent());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_publish_evaluate;
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected int getTitlebarResId() {
        return R.id.publish_evaluate_relay_title;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        presenter.changeOrderGoodsId(intent.getStringExtra(KEY_ORDER_GOODS_ID));
    }

    /**
     * Runs when the permission asked for in onAdd is granted and opens the picker for the slots
     * still free: with one image already uploaded, 4 - 1 = 3 more can be chosen.
     */
    @PermissionSuccess(requestCode = 288)
    public void requestSuccess() {
        startSelectMultiImageAty(null, 4 - presenter.imagesSize());
    }

    @PermissionFail(requestCode = 288)
    public void requestFailure() {
        showToast("请求【存储空间】/【拍照】权限失败，无法打开图片选择器！");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 2083:
                ArrayList<String> selectImagePath = getSelectImagePath(data);
                if (ListUtils.isEmpty(selectImagePath)) {
                    return;
                }
                presenter.changImages(selectImagePath);
                break;
            default:
                break;
        }
    }

    @Override
    public void startAty(Class atyClass, Bundle extras) {
        startActivity(atyClass, extras);
        finish();
    }

    @Override
    public void changeImages(List<UploadBean.ListBean> images) {
        publishEvaluateAdt.setImages(images);
    }

    @Override
    public void refreshOrderDetails() {
        setResult(RESULT_OK);
    }

    @Override
    public void finishAty() {
        finish();
    }

    @OnClick({R.id.publish_evaluate_iv_back, R.id.publish_evaluate_tv_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.publish_evaluate_iv_back:
                finish();
                break;
            case R.id.publish_evaluate_tv_publish:
                // The rating is sent as text, so 3 stars becomes "3.0" and no stars becomes "0.0",
                // which the presenter rejects.
                presenter.commitComment(Commonly.getViewText(publishEvaluateEdtContent), "" + publishEvaluateRabarLevel.getRating());
                break;
            default:
                break;
        }
    }

    @Override
    public void onAdd(View view, int position) {
        requestPermissions(288, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onDelete(View view, int position) {
        presenter.deleteImage(position);
    }

}
