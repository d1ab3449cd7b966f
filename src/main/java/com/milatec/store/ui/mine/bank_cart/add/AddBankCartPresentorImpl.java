/*
 * Checks form input, forwards bind and bank-lookup requests to the interactor, and turns its
 * callbacks into view updates. A bind success shows the server message and closes the screen, and
 * a bind error shows a toast. Lookup results or errors update the bank label.
 */
package com.milatec.store.ui.mine.bank_cart.add;

import cn.zero.android.common.util.StringUtils;

import com.milatec.store.R;
import com.milatec.store.bean.finance.GetBankInfoBean;
import com.milatec.store.config.DataSet;

import org.xutils.x;

public class AddBankCartPresentorImpl extends AddBankCartPresentor<AddBankCartView> implements AddBankCartInteractor.OnRequestFinishedListener {

    @Override
    public void onBindSucceed(String message) {
        view.showToast(message);
        view.finishAty();
    }

    @Override
    public void onGetBankInfo(GetBankInfoBean info) {
        view.showBankCartInfo(info);
    }

    @Override
    public void onBindError(String message) {
        view.showToast(message);
    }

    @Override
    public void onGetInfoError(String message) {
        // The error text is dropped; passing null clears the bank label so confirm stays blocked.
        view.showBankCartInfo(null);
    }

    /**
     * A fixed account type sent with every bind request.
     */
    private static final String VALUE_ACCOUNT_TYPE = "3";

    private AddBankCartInteractor interactor;

    private String m_id;

    {
        interactor = new AddBankCartInteractorImpl();
        m_id = DataSet.getInstance().getUser().getM_id();
    }

    @Override
    void bindBankCart(String open_name, String account_number) {
        // The holder name is checked before the number, so if both are empty only the name prompt
        // appears.
        if (StringUtils.isEmpty(open_name)) {
            view.showToast(x.app().getString(R.string.input_cardholder_name));
            return;
        }
        if (StringUtils.isEmpty(account_number)) {
            view.showToast(x.app().getString(R.string.input_bank_cart_code));
            return;
        }
        interactor.bindBankCart(m_id, VALUE_ACCOUNT_TYPE, account_number, open_name, this);
    }

    @Override
    void getInfo(String account_number) {
        interactor.getBankInfo(m_id, account_number, this);
    }

}
