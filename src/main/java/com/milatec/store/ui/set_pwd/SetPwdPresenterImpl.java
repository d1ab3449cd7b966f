/*
 * Checks the two password entries and submits them with the member id. On success it tells the
 * view to update the cached user and then close.
 */
package com.milatec.store.ui.set_pwd;

import cn.zero.android.common.util.StringUtils;

import com.milatec.store.R;
import com.milatec.store.config.DataSet;

import org.xutils.x;

public class SetPwdPresenterImpl extends SetPwdPresenter<SetPwdView> implements SetPwdInteracter.OnRequestFinishedListener {
    private SetPwdInteracter interacter;
    private String mId;

    public SetPwdPresenterImpl() {
        interacter = new SetPwdInteracterImpl();
        // The member id is read once at construction, so a user change made after this presenter
        // exists is not seen.
        mId = DataSet.getInstance().getUser().getM_id();
    }

    @Override
    public void onModifySucceed(String message) {
        view.showToast(message);
        view.changeInfo();
        view.finishAty();
    }

    @Override
    public void onError(String message) {
        view.showToast(message);
    }

    @Override
    void modifyPayPwd(String payPass, String rePayPass) {
        // Checks run in order: empty password, empty repeat, then mismatch. Each failure shows one
        // toast and stops. For example, "123456" and "123465" pass the first two checks and stop
        // at the third.
        if (StringUtils.isEmpty(payPass)) {
            view.showToast(x.app().getString(R.string.hint_input_password));
            return;
        }
        if (StringUtils.isEmpty(rePayPass)) {
            view.showToast(x.app().getString(R.string.hint_again_input_password));
            return;
        }
        if (!payPass.equals(rePayPass)) {
            view.showToast(x.app().getString(R.string.hint_input_password_inconformity));
            return;
        }
        interacter.modifyPayPwd(mId, payPass, rePayPass, this);
    }
}
