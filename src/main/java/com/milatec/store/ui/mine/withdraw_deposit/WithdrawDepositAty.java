/*
 * Withdrawal screen that shows the withdrawal notes and fee, the available balance and a chosen
 * bank card, and sends a typed amount to be withdrawn. Every data step goes through a
 * WithdrawDepositPresenterImpl: requestData asks it for the config, the confirm click asks it to
 * withdraw the typed amount, and the card picker's result is handed to it whole. The presenter
 * answers through the WithdrawDepositView methods, which only write into bound views or set the
 * activity result.
 */
package com.milatec.store.ui.mine.withdraw_deposit;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milatec.frame.tool.Commonly;
import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.bean.center.GetInfoBean;
import com.milatec.store.bean.system.GetConfigBean;
import com.milatec.store.ui.mine.bank_cart.BankCartAty;
import com.milatec.store.ui.mine.withdraw_deposit.record.RecordAty;

/**
 * @describe 提现
 */
public class WithdrawDepositAty extends BaseAty<WithdrawDepositView, WithdrawDepositPresenterImpl> implements WithdrawDepositView {

    public static final String KEY_ACCOUNT_NEMBER = "account_number";
    public static final String KEY_AGENCY_NAME = "agency_name";
    public static final String KEY_WITHDRAW_ACCOUNT_ID = "withdraw_account_id";
    @BindView(R.id.withdraw_deposit_tv_bank_card_name)
    TextView withdrawDepositTvBankCardName;
    @BindView(R.id.withdraw_deposit_tv_bank_card_code)
    TextView withdrawDepositTvBankCardCode;
    @BindView(R.id.withdraw_deposit_linlay_bank_card_info)
    LinearLayout withdrawDepositLinlayBankCardInfo;
    @BindView(R.id.withdraw_deposit_tv_time)
    TextView withdrawDepositTvTime;
    @BindView(R.id.withdraw_deposit_tv_service_charge)
    TextView withdrawDepositTvServiceCharge;
    @BindView(R.id.withdraw_deposit_edt_input_sum)
    EditText withdrawDepositEdtInputSum;
    @BindView(R.id.withdraw_deposit_tv_max_sum)
    TextView withdrawDepositTvMaxSum;

    /**
     * Returns a new presenter on each call; the presenter field used below is kept by the base
     * class.
     */
    @Override
    protected WithdrawDepositPresenterImpl getPresenter() {
        return new WithdrawDepositPresenterImpl();
    }

    @Override
    protected void onCreateActivity(@Nullable final Bundle savedInstanceState) {
    }

    @Override
    protected int getTitlebarResId() {
        return R.id.withdraw_deposit_relay_title;
    }

    @Override
    protected void requestData() {
        // Only the config is requested here; this class never starts the balance request that
        // fills showBalance.
        presenter.getConfig();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.withdraw_deposit_iv_back, R.id.withdraw_deposit_tv_record, R.id.withdraw_deposit_linlay_bank_card, R.id.withdraw_deposit_fbtn_confirm})
    public void onViewClicked(View view) {
        // Each case matches one id in the @OnClick list above, and the generated binding sends all
        // four clicks to this method.
        switch (view.getId()) {
            case R.id.withdraw_deposit_iv_back:
                finish();
                break;
            case R.id.withdraw_deposit_tv_record:
                startActivity(RecordAty.class, null);
                break;
            case R.id.withdraw_deposit_linlay_bank_card:
                Bundle bundle = new Bundle();
                // The "whence" extra marks that the card screen was opened from withdrawal. Its
                // reply comes back through onActivityResult with request code 0.
                bundle.putString("whence", "withdraw");
                startActivityForResult(BankCartAty.class, bundle, 0);
                break;
            case R.id.withdraw_deposit_fbtn_confirm:
                // The amount is not validated here; the field text goes to the presenter exactly
                // as typed, including when it is empty.
                presenter.withdraw(Commonly.getViewText(withdrawDepositEdtInputSum));
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_withdraw_deposit;
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void initialized() {
    }

    @Override
    public void showCart(String cardName, String cardCode) {
        // Reveals the card block if it is hidden, for example before the first card is picked, and
        // then fills in the name and number.
        if (withdrawDepositLinlayBankCardInfo.getVisibility() != View.VISIBLE) {
            withdrawDepositLinlayBankCardInfo.setVisibility(View.VISIBLE);
        }
        withdrawDepositTvBankCardName.setText(cardName);
        withdrawDepositTvBankCardCode.setText(cardCode);
    }

    @Override
    public void showConfig(GetConfigBean getConfigBean) {
        withdrawDepositTvTime.setText(getConfigBean.getWithdrawal_ins());
        withdrawDepositTvServiceCharge.setText(getConfigBean.getWithdrawal_fee());
    }

    @Override
    public void showBalance(GetInfoBean getInfoBean) {
        withdrawDepositTvMaxSum.setText(getInfoBean.getBalance());
    }

    @Override
    public void withdrawSucceed() {
        // Marks the result as OK for the screen that started this one but does not close it, so
        // the caller sees the result only after the user leaves.
        setResult(RESULT_OK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, including cancelled ones and any request code, is passed to the presenter,
        // so it must check the codes itself.
        presenter.CartInfo(requestCode, resultCode, data);
    }
}
