/*
 * Shows the member's invite code screen. requestData asks the presenter for member info, and the
 * presenter calls back showMemberSn. That method turns the share URL into a QR image and prints
 * the member number between two bracket strings. Tapping the QR image opens a centred popup
 * holding the same URL, and tapping the rule text opens AllotRuleAty. ButterKnife fills the view
 * fields in onCreateView and releases them in onDestroyView.
 */
package com.milatec.store.ui.allot.fgt.my_invite_code;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.milatec.frame.ui.BaseFragment;
import com.milatec.store.R;
import com.milatec.store.bean.center.GetInfoBean;
import com.milatec.store.ui.allot.allot_rule.AllotRuleAty;
import com.milatec.store.ui.allot.fgt.my_invite_code.ppw.CodePpw;
import com.milatec.store.utils.QRCodeTool;

import org.xutils.x;

/**
 * 我的邀请码
 */
public class MyInviteCodeFgt extends BaseFragment<MyInviteCodeView, MyInviteCodePresenterImpl> implements MyInviteCodeView {

    Unbinder unbinder;
    @BindView(R.id.invite_code_iv_code)
    ImageView inviteCodeIvCode;
    @BindView(R.id.invite_code_tv_blueness)
    TextView inviteCodeTvBlueness;
    @BindView(R.id.invite_code_tv_code)
    TextView inviteCodeTvCode;

    /**
     * The popup is built once in onCreateFragment and only receives its URL in showMemberSn.
     */
    CodePpw codePpw;

    @Override
    protected void onCreateFragment(@Nullable Bundle savedInstanceState) {
        codePpw = new CodePpw(getContext());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_my_invite_code;
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected MyInviteCodePresenterImpl getPresenter() {
        return new MyInviteCodePresenterImpl();
    }

    @Override
    protected void requestData() {
        presenter.getMemberSn();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after the base view is inflated, which fills the @BindView fields. The
        // Unbinder is kept so onDestroyView can clear them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. A second unbind on the same binder throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @OnClick({R.id.invite_code_iv_code, R.id.invite_code_tv_blueness})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.invite_code_iv_code:// 二维码
                codePpw.show(view);
                break;
            case R.id.invite_code_tv_blueness:// 分销规则
                startActivity(AllotRuleAty.class, null);
                break;
        }
    }

    @Override
    public void showMemberSn(GetInfoBean bean) {
        String shareUrl = bean.getShare_url();
        // The URL is encoded twice: here for the inline image, and again inside the popup when it
        // binds its data.
        Bitmap bitmap = QRCodeTool.getCodeImg(shareUrl);
        codePpw.setData(shareUrl);
        inviteCodeIvCode.setImageBitmap(bitmap);
        // Example: member number 1234 is shown as bracket_left, then 1234, then bracket_right.
        inviteCodeTvCode.setText(x.app().getString(R.string.bracket_left) + bean.getMember_sn() + x.app().getString(R.string.bracket_right));
    }
}
