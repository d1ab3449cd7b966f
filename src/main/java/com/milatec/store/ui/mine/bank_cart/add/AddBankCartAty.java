/*
 * Screen for entering a cardholder name and card number and binding them as a withdrawal account.
 * Each edit of the number field runs afterTextChanged, which asks the presenter for the issuing
 * bank once the text is long enough. The presenter answers through showBankCartInfo, which fills
 * or clears the bank label. The confirm button needs that label to be non-empty before it hands
 * name and number to the presenter, and a successful bind returns RESULT_OK to the caller through
 * finishAty.
 */
package com.milatec.store.ui.mine.bank_cart.add;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.util.StringUtils;

import com.milatec.frame.tool.Commonly;
import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.bean.finance.GetBankInfoBean;

public class AddBankCartAty extends BaseAty<AddBankCartView, AddBankCartPresentorImpl> implements AddBankCartView, TextWatcher {

    @BindView(R.id.add_bank_cart_edt_name)
    EditText addBankCartEdtName;
    @BindView(R.id.add_bank_cart_edt_code)
    EditText addBankCartEdtCode;
    @BindView(R.id.add_bank_cart_tv_type)
    TextView addBankCartTvType;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_add_bank_cart;
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.add_bank_card);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }
        // Registers this activity as the watcher, so every change to the card number goes through
        // afterTextChanged.
        addBankCartEdtCode.addTextChangedListener(this);
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void requestData() {

    }

    @Override
    protected AddBankCartPresentorImpl getPresenter() {
        return new AddBankCartPresentorImpl();
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the confirm click handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.add_bank_cart_fbtn_confirm)
    public void onViewClicked() {
        // An empty bank label means no lookup has filled it for the current number, so the bind is
        // refused. Either the number is 14 characters or shorter, or the lookup failed and cleared
        // it.
        if (StringUtils.isEmpty(addBankCartTvType.getText())) {
            showToast(R.string.input_bank_right_cart_code);
            return;
        }
        presenter.bindBankCart(Commonly.getViewText(addBankCartEdtName), Commonly.getViewText(addBankCartEdtCode));
    }

    @Override
    public void finishAty() {
        // RESULT_OK tells the launching screen that a card was bound before this screen closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showBankCartInfo(GetBankInfoBean info) {
        // The presenter passes null when a lookup fails, and that clears the label so confirm
        // stays blocked.
        if (null != info) {
            String agency_name = info.getAgency_name();
            addBankCartTvType.setText(agency_name);
        } else
            addBankCartTvType.setText("");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String accountNum = Commonly.getViewText(addBankCartEdtCode);
        // Look up the bank only once the card number is longer than 14 digits
        if (14 < accountNum.length())
            presenter.getInfo(accountNum);
        else
            addBankCartTvType.setText("");
    }
}
