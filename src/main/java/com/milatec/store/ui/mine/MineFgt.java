/*
 * Shows the account page: header image, avatar, nickname, integral, balance, VIP level and
 * per-status order counts, or a logged-out placeholder. The fragment inflates its layout through
 * BaseFragment, binds its fields with ButterKnife in onCreateView and releases them in
 * onDestroyView, so the view methods work only between those two calls. Each onResume asks
 * MinePresenterImpl for user info. The MineView methods notLogin, Login and showHeaderBg repaint
 * the screen from what the presenter delivers. Every bound click is handed to the presenter, and
 * startAty and startAtyForReq are the navigation hooks it can call.
 */
package com.milatec.store.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.zero.android.common.util.StringUtils;
import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.ui.BaseFragment;
import com.milatec.store.MainAty;
import com.milatec.store.R;
import com.milatec.store.bean.center.GetCenterBackgroundBean;
import com.milatec.store.bean.center.GetInfoBean;

public class MineFgt extends BaseFragment<MineView, MinePresenterImpl> implements MineView {

    /**
     * MineFgt_ViewBinding fills the fields below on bind and sets them back to null on unbind, so
     * touching them outside that window throws NullPointerException.
     */
    @BindView(R.id.mine_iv_my_bg)
    ImageView mineIvMyBg;
    @BindView(R.id.mine_iv_head)
    CircularImageView mineIvHead;
    @BindView(R.id.mine_tv_login)
    TextView mineTvLogin;
    @BindView(R.id.mine_tv_alisa)
    TextView mineTvAlisa;
    @BindView(R.id.mine_tv_integral)
    TextView mineTvIntegral;
    @BindView(R.id.mine_tv_balance)
    TextView mineTvBalance;
    @BindView(R.id.mine_linlay_personal)
    LinearLayout mineLinlayPersonal;
    @BindView(R.id.mine_tv_await_payment_number)
    TextView mineTvAwaitPaymentNumber;
    @BindView(R.id.mine_tv_await_shipments_number)
    TextView mineTvAwaitShipmentsNumber;
    @BindView(R.id.mine_tv_await_receiving_number)
    TextView mineTvAwaitReceivingNumber;
    @BindView(R.id.mine_tv_already_accomplish_number)
    TextView mineTvAlreadyAccomplishNumber;
    @BindView(R.id.mine_tv_refund_number)
    TextView mineTvRefundNumber;
    @BindView(R.id.mine_tv_vip_grade)
    TextView mineTvVipGrade;
    @BindView(R.id.mine_tv_vip_hint)
    TextView mineTvVipHint;
    /**
     * Handle returned by ButterKnife.bind; onDestroyView must call unbind on it exactly once,
     * because a second call throws IllegalStateException.
     */
    Unbinder unbinder;

    /**
     * Returns a new MinePresenterImpl on every call, so no presenter instance is shared between
     * fragments.
     */
    @Override
    protected MinePresenterImpl getPresenter() {
        return new MinePresenterImpl();
    }

    @Override
    protected void onCreateFragment(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_new_mine;
    }

    @Override
    protected int getTitlebarResId() {
        return R.id.mine_relay_title;
    }

    @Override
    protected void initialized() {
    }

    /**
     * onResume also calls this, so user info is requested again each time the fragment resumes.
     */
    @Override
    protected void requestData() {
        presenter.getUserInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding has to follow super.onCreateView, because the inflated root it binds against
        // only exists once that call returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        requestData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears the 14 view fields and detaches the 18 click listeners; a
        // Login or notLogin that arrives after this would hit null fields.
        unbinder.unbind();
    }
    @OnClick({R.id.mine_iv_setting, R.id.mine_iv_message, R.id.mine_relay_personal, R.id.mine_tv_spell_group,
                R.id.mine_tv_all_order, R.id.mine_tv_await_payment, R.id.mine_tv_await_shipments, R.id.mine_tv_await_receiving, R.id.mine_tv_already_accomplish,
                R.id.mine_tv_refund, R.id.mine_linlay_delivery_address, R.id.mine_linlay_my_coupon, R.id.mine_linlay_my_integral, R.id.mine_linlay_my_evaluate, R.id.mine_linlay_my_wallet, R.id.mine_linlay_my_collect, R.id.mine_linlay_my_allot, R.id.mine_linlay_sign_in
    })
    public void onViewClicked(View view) {
        // All 18 ids in the annotation end up here, and the clicked View is passed on unchanged,
        // so presenter.click has to tell them apart.
        presenter.click(view);
    }

    /**
     * Resets the page to the logged-out state: default avatar drawable, login prompt shown, and
     * the personal block, every order badge and both VIP views hidden, so nothing from an earlier
     * Login stays on screen.
     */
    @Override
    public void notLogin() {
        ImageLoader.loadResId2Image(R.drawable.photo_myset, mineIvHead, 0);
        mineTvLogin.setVisibility(View.VISIBLE);
        mineLinlayPersonal.setVisibility(View.GONE);
        mineTvAwaitPaymentNumber.setVisibility(View.GONE);
        mineTvAwaitShipmentsNumber.setVisibility(View.GONE);
        mineTvAwaitReceivingNumber.setVisibility(View.GONE);
        mineTvAlreadyAccomplishNumber.setVisibility(View.GONE);
        mineTvRefundNumber.setVisibility(View.GONE);

        mineTvVipGrade.setVisibility(View.GONE);
        mineTvVipHint.setVisibility(View.GONE);
    }

    /**
     * Fills the page from getInfoBean. getOrder_stat() must not be null, because its getters are
     * called without a check.
     */
    @Override
    public void Login(GetInfoBean getInfoBean) {
        mineTvLogin.setVisibility(View.GONE);
        mineLinlayPersonal.setVisibility(View.VISIBLE);
        ImageLoader.loadUrl2Image(getInfoBean.getAvatar_path(), mineIvHead, 0);
        mineTvAlisa.setText(getInfoBean.getNickname());
        mineTvIntegral.setText(getInfoBean.getIntegral());
        // The balance text is the currency string followed directly by the balance value, with no
        // separator.
        mineTvBalance.setText(getResources().getString(R.string.currency) + getInfoBean.getBalance());

        mineTvVipGrade.setVisibility(View.VISIBLE);
        // The level text is the vip string followed directly by getLevel(), with no separator.
        mineTvVipGrade.setText(getResources().getString(R.string.vip)+ getInfoBean.getLevel());
        mineTvVipHint.setVisibility(View.VISIBLE);
        mineTvVipHint.setText(getInfoBean.getLevel_name());

        GetInfoBean.OrderStatBean orderStatBean = getInfoBean.getOrder_stat();

        // A badge is visible only when its count string is non-empty and not exactly "0". "3"
        // shows a 3 and "0" or empty hides it, but "00" still shows because only the literal "0"
        // is excluded. The text is set even when the badge is hidden.
        String amount_1 = orderStatBean.getStatus_1();
        mineTvAwaitPaymentNumber.setVisibility((!StringUtils.isEmpty(amount_1) && !"0".equals(amount_1)) ? View.VISIBLE : View.GONE);
        mineTvAwaitPaymentNumber.setText(amount_1);

        String amount_2 = orderStatBean.getStatus_2();
        mineTvAwaitShipmentsNumber.setVisibility((!StringUtils.isEmpty(amount_2) && !"0".equals(amount_2)) ? View.VISIBLE : View.GONE);
        mineTvAwaitShipmentsNumber.setText(amount_2);

        String amount_3 = orderStatBean.getStatus_3();
        mineTvAwaitReceivingNumber.setVisibility((!StringUtils.isEmpty(amount_3) && !"0".equals(amount_3)) ? View.VISIBLE : View.GONE);
        mineTvAwaitReceivingNumber.setText(amount_3);

        String amount_4 = orderStatBean.getStatus_4();
        mineTvAlreadyAccomplishNumber.setVisibility((!StringUtils.isEmpty(amount_4) && !"0".equals(amount_4)) ? View.VISIBLE : View.GONE);
        mineTvAlreadyAccomplishNumber.setText(amount_4);

        // The refund badge reads status 7 rather than the next number in order.
        String amount_7 = orderStatBean.getStatus_7();
        mineTvRefundNumber.setVisibility((!StringUtils.isEmpty(amount_7) && !"0".equals(amount_7)) ? View.VISIBLE : View.GONE);
        mineTvRefundNumber.setText(amount_7);
    }

    @Override
    public void startAty(Class clz, Bundle bundle) {
        startActivity(clz, bundle);
    }

    /**
     * The hosting activity must be MainAty, or the cast throws ClassCastException.
     */
    @Override
    public void startAtyForReq(Class clz, Bundle bundle, int requestCode) {
        ((MainAty)getActivity()).startActivityForResult(clz, bundle, requestCode);
    }

    /**
     * Loads the header background from the bean's abs_url into the top image view.
     */
    @Override
    public void showHeaderBg(GetCenterBackgroundBean centerBackgroundBean) {
        ImageLoader.loadUrl2Image(centerBackgroundBean.getAbs_url(), mineIvMyBg, 0);
    }
}
