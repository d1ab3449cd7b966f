/*
 * Drives the bank card screen. It keeps the last non-empty list it loaded and the account id
 * chosen for deletion. Loading shows progress; the result becomes either the empty layout or the
 * stored and displayed list. A delete takes two steps: clickItem with TYPE_DELETE stores the id
 * and shows the prompt, then confirmDelete sends the unbind. A successful unbind shows the server
 * message and loads the list again. Row taps return card details only when whence is the withdraw
 * value.
 */
package com.milatec.store.ui.mine.bank_cart;

import android.view.View;

import cn.zero.android.common.util.ListUtils;

import com.milatec.store.R;
import com.milatec.store.bean.finance.MyWithdrawAccountBean;
import com.milatec.store.config.DataSet;
import com.milatec.store.ui.mine.bank_cart.add.AddBankCartAty;

import java.util.List;

public class BankCartPresenterImpl extends BankCartPresenter<BankCartView>
        implements BankCartInteractor.OnRequestFinishedListener {

    private BankCartInteractor interactor;
    /**
     * clickItem indexes this list, so a load must have succeeded before any click.
     */
    private List<MyWithdrawAccountBean.ListBean> bankCarts;
    private String mId;
    // 账户类型:银行卡
    private static final String VALUE_ACCOUNT_TYPE = "3";
    private String whence;
    private static final int REQUEST_CODE = 0x000;
    /**
     * Written by the swipe delete click and read by confirmDelete, so the prompt must come first.
     */
    private String deletWithdrawAccountId;

    public BankCartPresenterImpl(String whence) {
        this.whence = whence;
        interactor = new BankCartInteractorImpl();
        // The member id is read once, from the logged-in user, when the presenter is built.
        mId = DataSet.getInstance().getUser().getM_id();
    }

    @Override
    public void onRequestSucceed(List<MyWithdrawAccountBean.ListBean> bankCarts) {
        view.removeProgress();
        if (ListUtils.isEmpty(bankCarts)) {
            view.nullView();
        } else {
            this.bankCarts = bankCarts;
            view.showBankCart(this.bankCarts);
        }
    }

    @Override
    public void onDeleteSucceed(String message) {
        view.showToast(message);
        // No new progress is shown here; the one from confirmDelete stays until onRequestSucceed
        // or onError removes it.
        interactor.requestBankCart(mId, VALUE_ACCOUNT_TYPE, this);
    }

    @Override
    public void onError(String msg) {
        view.removeProgress();
        view.showToast(msg);
    }

    @Override
    void requestBankCart() {
        view.showProgress();
        interactor.requestBankCart(mId, VALUE_ACCOUNT_TYPE, this);
    }

    @Override
    void clickItem(int position, int type) {
        // The position is already an index into bankCarts; the activity takes off the header row
        // for taps.
        MyWithdrawAccountBean.ListBean bankCart = bankCarts.get(position);
        switch (type) {
            case BankCartPresenter.TYPE_ITEM:
                switch (whence) {
                    case BankCartAty.VALUE_WITHDRAW:
                        view.requestResult(bankCart.getWithdraw_account_id(), bankCart.getAccount_number(), bankCart.getAgency_name());
                        break;
                    case BankCartAty.VALUE_WALLET:
                        // When opened from the wallet, tapping a card does nothing.
                        break;
                }
                break;
            case BankCartPresenter.TYPE_DELETE:
                deletWithdrawAccountId = bankCart.getWithdraw_account_id();
                view.showHint();
                break;
            default:
                break;
        }
    }

    @Override
    void click(View view) {
        switch (view.getId()) {
            case R.id.select_bank_card_iv_back:
                this.view.finishAty();
                break;
            case R.id.select_bank_card_tv_add:
                // No extras are passed; an OK result comes back to the activity, which reloads the
                // list.
                this.view.startAtyForReq(AddBankCartAty.class, null, REQUEST_CODE);
                break;
            default:
                break;
        }
    }

    @Override
    void confirmDelete() {
        view.showProgress();
        interactor.deleteBankCart(mId, deletWithdrawAccountId, this);
    }

}
