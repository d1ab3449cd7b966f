/*
 * Checkout screen that lets the user pick ali, wechat or balance payment and pay one order.
 * Tapping one of the three options updates its selected state and passes a mode code to the
 * presenter. The pay button asks the presenter to pay, and the presenter calls back to show pay
 * info, popups or the password pad. Two popups lead to recharging or to setting a pay password,
 * and a successful recharge result reloads the pay info.
 */
package com.milatec.store.ui.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.view.payui.PayPwdView;
import cn.zero.android.common.view.payui.PayUI;

import com.milatec.pay.Pay;
import com.milatec.pay.listener.PayStatusCallback;
import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.bean.flow.PayBean;
import com.milatec.store.config.DataSet;
import com.milatec.store.config.User;
import com.milatec.store.ui.pay.ppw.PpwHintBalance;
import com.milatec.store.ui.pay.ppw.PpwHintPwd;
import com.milatec.store.ui.recharge.RechargeAty;
import com.milatec.store.ui.set_pwd.SetPwdCodeAty;

import org.xutils.x;

/**
 * 结账台
 */
public class PayAty extends BaseAty<PayView, PayPresenterImpl> implements PayView, PpwHintBalance.OnRechargeListener, PpwHintPwd.OnPwdListener {

    /**
     * Mode codes passed to the presenter, which switches on these same constants.
     */
    static final String PAY_MODE_ALI = "1";
    static final String PAY_MODE_WECHAT = "2";
    static final String PAY_MODE_BALANCE = "3";
    public static final String KEY_ORDER_ID = "order_id";

    @BindView(R.id.pay_tv_wechat)
    TextView payTvWechat;
    @BindView(R.id.pay_tv_balance)
    TextView payTvBalance;
    @BindView(R.id.pay_linlay_balance)
    LinearLayout payLinlayBalance;
    @BindView(R.id.pay_tv_price)
    TextView payTvPrice;
    @BindView(R.id.pay_btn_payment)
    Button payBtnPayment;
    @BindView(R.id.pay_tv_ali)
    TextView payTvAli;

    private PpwHintBalance balanceHint;
    private PpwHintPwd hintPwd;

    /**
     * Request code for the recharge screen, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_RECHARGE = 0;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_pay;
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.cashier_desk);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Goes through the same click path as a tap, so balance starts selected and the
        // presenter's payment mode is set before any pay click.
        payLinlayBalance.performClick();

        balanceHint = new PpwHintBalance(this);
        balanceHint.setOnRechargeListener(this);
        hintPwd = new PpwHintPwd(this);
        hintPwd.setOnPwdListener(this);
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected PayPresenterImpl getPresenter() {
        return new PayPresenterImpl(getIntent());
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void requestData() {
        presenter.acquirePayInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume; when the pay library calls back, the presenter asks the
        // server for this order's pay status.
        Pay.payStatusCallback(new PayStatusCallback() {
            @Override
            public void callback() {
                presenter.detectionPayStatus();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.pay_tv_wechat, R.id.pay_linlay_balance, R.id.pay_btn_payment, R.id.pay_tv_ali})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pay_tv_wechat:
            case R.id.pay_linlay_balance:
            case R.id.pay_tv_ali:
                presenter.changePayMode(changePayMode(view));
                break;
            case R.id.pay_btn_payment:
                presenter.doPay();
                break;
            default:
                break;
        }
    }

    /**
     * Selects exactly one option, clears the other two and returns its code. For example, a tap on
     * the balance row clears ali and wechat, selects the balance text and returns "3". A view that
     * matches none of the three clears all of them and returns the empty string.
     */
    private String changePayMode(View view) {
        String mode = "";
        int viewId = view.getId();
        if (R.id.pay_tv_ali == viewId) {
            payTvAli.setSelected(true);
            mode = PAY_MODE_ALI;
        } else {
            payTvAli.setSelected(false);
        }
        if (R.id.pay_tv_wechat == viewId) {
            payTvWechat.setSelected(true);
            mode = PAY_MODE_WECHAT;
        } else {
            payTvWechat.setSelected(false);
        }
        if (R.id.pay_linlay_balance == viewId) {
            payTvBalance.setSelected(true);
            mode = PAY_MODE_BALANCE;
        } else {
            payTvBalance.setSelected(false);
        }
        return mode;
    }

    @Override
    public void showPayInfo(PayBean bean) {
        // Amounts are shown as the server sends them, prefixed with the currency string.
        payTvBalance.setText(" " + x.app().getString(R.string.currency) + bean.getBalance());
        payTvPrice.setText(x.app().getString(R.string.currency) + bean.getPay_amounts());
    }

    @Override
    public void showSetPwdHint() {
        // Both popups are anchored to the wechat option view.
        hintPwd.show(payTvWechat);
    }

    @Override
    public void showBalanceHint() {
        balanceHint.show(payTvWechat);
    }

    @Override
    public void showInputPwd() {
        // The entered password goes to the presenter, which sends it to the server with the
        // balance mode.
        PayUI.showPayUI(getResources().getString(R.string.input_pay_pwd), null, new PayPwdView.InputCallBack() {
            @Override
            public void onInputFinish(String s) {
                presenter.balancePay(s);
            }
        });
    }

    @Override
    public void startAty(Class clazz, Bundle options) {
        startActivity(clazz, options);
    }

    @Override
    public void finishAty() {
        finish();
    }

    @Override
    public void onRecharge(View popupView) {
        // Started for a result so that a completed recharge can refresh the balance.
        startActivityForResult(RechargeAty.class, null, REQUEST_CODE_RECHARGE);
    }

    @Override
    public void onSetPwd(View popupView) {
        Bundle bundle = new Bundle();
        // The set-password flow receives the stored user's account and its formatted form.
        User user = DataSet.getInstance().getUser();
        bundle.putString("account", user.getAccount());
        bundle.putString("account_format", user.getAccount_format());
        startActivity(SetPwdCodeAty.class, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK from recharge reloads the pay info, so the balance check in doPay uses
        // the new balance.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_CODE_RECHARGE://充值
                    presenter.acquirePayInfo();
                    break;
                default:
                    break;
            }
        }
    }
}
