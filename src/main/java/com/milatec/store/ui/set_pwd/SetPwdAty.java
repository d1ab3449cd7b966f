/*
 * Screen where the user types a new payment password twice and submits it. The confirm button
 * passes both texts to SetPwdPresenterImpl, which validates them and calls the server. On success
 * the presenter calls changeInfo to mark the cached user as having a payment password, then
 * finishAty to close this screen and the code verification screen that led here.
 */
package com.milatec.store.ui.set_pwd;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milatec.frame.tool.AppManager;
import com.milatec.frame.tool.Commonly;
import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.config.DataSet;
import com.milatec.store.config.User;

/**
 * Description ：修改或设置支付密码
 */

public class SetPwdAty extends BaseAty<SetPwdView, SetPwdPresenterImpl> implements SetPwdView {

    @BindView(R.id.setting_pwd_edt_pay_pwd)
    EditText settingPwdEdtPayPwd;
    @BindView(R.id.setting_pwd_edt_affirm_pwd)
    EditText settingPwdEdtAffirmPwd;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_set_pwd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the two password fields and the confirm click handler through the generated
        // SetPwdAty_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected SetPwdPresenterImpl getPresenter() {
        return new SetPwdPresenterImpl();
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.setting_pay_pwd);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void requestData() {

    }

    @Override
    public void changeInfo() {
        User user = DataSet.getInstance().getUser();
        // Marks the cached user as having a payment password so later screens see it without a new
        // request, then stores the user back through application.
        user.setIs_pay_pass("1");
        application.setUserInfo(user);
    }

    @Override
    public void finishAty() {
        // Closes the verification screen as well, so going back does not return to the code step.
        AppManager.getInstance().killActivity(SetPwdCodeAty.class);
        AppManager.getInstance().killActivity(SetPwdAty.class);
    }

    @OnClick(R.id.setting_pwd_fbtn_affirm)
    public void onViewClicked() {
        presenter.modifyPayPwd(Commonly.getViewText(settingPwdEdtPayPwd), Commonly.getViewText(settingPwdEdtAffirmPwd));
    }
}
