/*
 * Drives the account screen. getUserInfo asks the interactor for the profile when the user is
 * logged in, or tells the view it is logged out, and in either case requests the header
 * background. The interactor reports back through this object's listener methods, which pass each
 * result or error message on to the view. click routes taps to other screens: the settings icon
 * opens even when logged out, every other tap goes to login when logged out, and a logged-in tap
 * opens the matching screen, with the order shortcuts adding a status argument.
 */
package com.milatec.store.ui.mine;

import android.os.Bundle;
import android.view.View;

import com.milatec.frame.config.LoginStatus;
import com.milatec.store.R;
import com.milatec.store.bean.center.GetCenterBackgroundBean;
import com.milatec.store.bean.center.GetInfoBean;
import com.milatec.store.config.DataSet;
import com.milatec.store.ui.allot.MyAllotAty;
import com.milatec.store.ui.coupon.CouponAty;
import com.milatec.store.ui.integral.MyIntegralAty;
import com.milatec.store.ui.login.LoginAty;
import com.milatec.store.ui.mine.change_info.ChangeInfoAty;
import com.milatec.store.ui.mine.collect.MyCollectAty;
import com.milatec.store.ui.mine.message.MessageAty;
import com.milatec.store.ui.mine.my_address.MyAddressAty;
import com.milatec.store.ui.mine.my_evaluate.MyEvaluateAty;
import com.milatec.store.ui.mine.my_wallet.MyWalletAty;
import com.milatec.store.ui.mine.setting.SettingAty;
import com.milatec.store.ui.mine.sign_in.SignInAty;
import com.milatec.store.ui.order.my_order.MyOrderAty;
import com.milatec.store.ui.order.refund.RefundAty;
import com.milatec.store.ui.spell_group.my_pell_group.MySpellGroupAty;

/**
 * Acts as both the presenter and the interactor's listener, passing itself as the callback so
 * responses arrive in onSucceed, onGetSucceed or onError.
 */
public class MinePresenterImpl extends MinePresenter<MineView> implements MineInteractor.OnRequestFinishedListener {
    private MineInteractor interactor;
    /**
     * Latest profile received in onSucceed; each successful fetch replaces it.
     */
    private GetInfoBean getInfo;
    /**
     * Fixed field list sent unchanged with every profile request.
     */
    private static final String FIELDS_IDENTIFY = "3,5,6,8,10,16,17";

    public MinePresenterImpl() {
        interactor = new MineInteractorImpl();
    }

    @Override
    public void onSucceed(GetInfoBean getInfo) {
        // The profile is stored before the view is updated, so the field already holds the new
        // data when Login runs.
        this.getInfo = getInfo;
        view.Login(getInfo);
    }

    @Override
    public void onGetSucceed(GetCenterBackgroundBean bean) {
        view.showHeaderBg(bean);
    }

    @Override
    public void onError(String message) {
        view.showToast(message);
    }

    @Override
    void getUserInfo() {
        // The profile request needs the member id of the stored user, so it is only made when
        // LoginStatus reports a login.
        if (LoginStatus.isLogin()) {
            interactor.requestUserInfo(DataSet.getInstance().getUser().getM_id(), FIELDS_IDENTIFY, this);
        } else {
            view.notLogin();
        }
        // This call sits outside the if, so the header background loads whether or not the user is
        // logged in.
        interactor.getCenterBackground(this);
    }

    @Override
    void click(View v) {
        // Settings is checked before the login gate, so it stays reachable when logged out; it is
        // opened with request code 0 so the view can receive a result back.
        if (v.getId() == R.id.mine_iv_setting) {
            view.startAtyForReq(SettingAty.class, null, 0);
        } else if (!LoginStatus.isLogin()) {
            view.startAty(LoginAty.class, null);
        } else {
            // One shared variable; each case that needs arguments makes a fresh Bundle, and the
            // others pass null.
            Bundle bundle;
            switch (v.getId()) {
                case R.id.mine_iv_message:
                    view.startAty(MessageAty.class, null);
                    break;
                case R.id.mine_linlay_my_coupon:
                    view.startAty(CouponAty.class, null);
                    break;
                case R.id.mine_linlay_my_wallet:
                    view.startAty(MyWalletAty.class, null);
                    break;
                case R.id.mine_linlay_sign_in:
                    view.startAty(SignInAty.class, null);
                    break;
                case R.id.mine_linlay_my_allot:
                    view.startAty(MyAllotAty.class, null);
                    break;
                case R.id.mine_linlay_my_integral:
                    view.startAty(MyIntegralAty.class, null);
                    break;
                case R.id.mine_linlay_delivery_address:
                    bundle = new Bundle();
                    // The "whence" key tells the address screen it was opened from here.
                    bundle.putString("whence", "my_mine");
                    view.startAty(MyAddressAty.class, bundle);
                    break;
                case R.id.mine_linlay_my_collect:
                    view.startAty(MyCollectAty.class, null);
                    break;
                case R.id.mine_linlay_my_evaluate:
                    view.startAty(MyEvaluateAty.class, null);
                    break;
                case R.id.mine_relay_personal:
                    view.startAty(ChangeInfoAty.class, null);
                    break;
                // The order shortcuts all open MyOrderAty and differ only in the "status" string:
                // "1" to "4" for the four state buttons and "-1" for all orders; tapping await
                // shipments, for example, passes "2".
                case R.id.mine_tv_await_payment:
                    bundle = new Bundle();
                    bundle.putString("status", "1");
                    view.startAty(MyOrderAty.class, bundle);
                    break;
                case R.id.mine_tv_await_shipments:
                    bundle = new Bundle();
                    bundle.putString("status", "2");
                    view.startAty(MyOrderAty.class, bundle);
                    break;
                case R.id.mine_tv_await_receiving:
                    bundle = new Bundle();
                    bundle.putString("status", "3");
                    view.startAty(MyOrderAty.class, bundle);
                    break;
                case R.id.mine_tv_already_accomplish:
                    bundle = new Bundle();
                    bundle.putString("status", "4");
                    view.startAty(MyOrderAty.class, bundle);
                    break;
                case R.id.mine_tv_all_order:
                    bundle = new Bundle();
                    bundle.putString("status", "-1");
                    view.startAty(MyOrderAty.class, bundle);
                    break;
                case R.id.mine_tv_refund:
                    view.startAty(RefundAty.class, null);
                    break;
                // Ids not listed here do nothing for a logged-in user.
                case R.id.mine_tv_spell_group:
                    view.startAty(MySpellGroupAty.class, null);
                    break;
            }
        }
    }

}
