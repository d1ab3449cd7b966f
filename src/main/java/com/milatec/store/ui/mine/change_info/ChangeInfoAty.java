/*
 * Profile editing screen that hands every click and all data work to ChangeInfoPresenterImpl,
 * which answers through the view methods here. requestData asks the presenter to load the user,
 * and the result comes back in showInfo. The gender buttons change state locally before the click
 * is forwarded. Results from the region picker, phone binding and image picker return through
 * onActivityResult and go to the matching presenter call.
 */
package com.milatec.store.ui.mine.change_info;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.util.ListUtils;

import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.tool.Commonly;
import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.bean.center.GetInfoBean;
import com.milatec.store.bean.system.UploadBean;

import java.io.File;
import java.util.ArrayList;

/**
 * 个人信息: avatar (picked from the gallery and uploaded at once), nickname, gender and region are
 * sent together by the save button; phone and payment password open their own screens.
 */
public class ChangeInfoAty extends BaseAty<ChangeInfoView, ChangeInfoPresenterImpl> implements ChangeInfoView {
    /**
     * Shares one switch with the presenter's request codes in onActivityResult, so it must differ
     * from both of them or the switch will not compile.
     */
    private static final int REQUEST_SELECT_IMAGE = 2083;

    @BindView(R.id.change_info_iv_photo)
    ImageView changeInfoIvPhoto;
    @BindView(R.id.change_info_edt_alias)
    EditText changeInfoEdtAlias;
    @BindView(R.id.change_info_tv_man)
    TextView changeInfoTvMan;
    @BindView(R.id.change_info_tv_woman)
    TextView changeInfoTvWoman;
    @BindView(R.id.change_info_tv_address)
    TextView changeInfoTvAddress;
    @BindView(R.id.change_info_tv_phone)
    TextView changeInfoTvPhone;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initialized() {

    }

    @Override
    protected ChangeInfoPresenterImpl getPresenter() {
        return new ChangeInfoPresenterImpl();
    }

    @Override
    protected void requestData() {
        // Runs from onPostCreate, after the views are bound and presenter.view is set.
        // getPresenter always returns an instance, so presenter is not null here.
        presenter.acquireUserInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate sets the content view, so binding must follow it; onPostCreate comes
        // later, so the views are bound before requestData runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_change_info;
    }

    @Override
    protected int getTitlebarResId() {
        // A non-zero id makes BaseActivity hide the action bar; this layout draws its own title
        // bar with a back button.
        return R.id.change_info_relay_title;
    }

    @Override
    protected boolean isStatusBarDark() {
        // The status bar is not translucent here, so on API 23 and above it is painted white with
        // dark icons.
        return true;
    }

    @OnClick({R.id.change_info_iv_back, R.id.change_info_iv_photo, R.id.change_info_iv_delete, R.id.change_info_tv_man,
            R.id.change_info_tv_woman, R.id.change_info_linlay_address, R.id.change_info_linlay_phone,
            R.id.change_info_linlay_pwd, R.id.change_info_tv_save})
    public void onViewClicked(View v) {
        // Keeps exactly one of the two gender views selected as soon as either is tapped; the
        // presenter then gets every click, these included.
        if (v == changeInfoTvMan || v == changeInfoTvWoman) {
            changeInfoTvMan.setSelected(v == changeInfoTvMan);
            changeInfoTvWoman.setSelected(v == changeInfoTvWoman);
        }
        presenter.click(v);
    }

    @Override
    public void acquireHead() {
        startSelectMultiImageAty(null, 1);
    }

    @Override
    public String acquireAlias() {
        // Trimmed and never null.
        return Commonly.getViewText(changeInfoEdtAlias);
    }

    @Override
    public void clearAlias() {
        changeInfoEdtAlias.setText("");
    }

    @Override
    public void showInfo(GetInfoBean bean) {
        ImageLoader.loadUrl2Image(bean.getAvatar_path(), changeInfoIvPhoto, R.drawable.photo_myset);
        changeInfoEdtAlias.setText(bean.getNickname());
        // Gender "1" is male and "2" female; any other value selects neither.
        changeInfoTvMan.setSelected("1".equals(bean.getGender()));
        changeInfoTvWoman.setSelected("2".equals(bean.getGender()));
        // Reuses the same formatting as a region chosen in the picker.
        changeShowAddress(bean.getProvince_name(), bean.getCity_name(), bean.getDistrict_name());
        changeInfoTvPhone.setText(bean.getAccount_format());
    }

    @Override
    public void showHead(UploadBean.ListBean bean) {
        ImageLoader.loadUrl2Image(bean.getAbs_url(), changeInfoIvPhoto, R.drawable.photo_myset);
    }

    @Override
    public void startAtyForResult(Class clazz, Bundle bundle, int requestCode) {
        startActivityForResult(clazz, bundle, requestCode);
    }

    @Override
    public void startAty(Class clazz, Bundle bundle) {
        startActivity(clazz, bundle);
    }

    @Override
    public void finishAty() {
        finish();
    }

    @Override
    public void changeShowAddress(String provinceName, String cityName, String districtName) {
        // Joins the parts with no separator and skips nulls. For example, "Zhejiang", null,
        // "Hangzhou" gives "ZhejiangHangzhou", and three nulls give an empty text.
        StringBuilder address = new StringBuilder();
        for (String name : new String[]{provinceName, cityName, districtName}) {
            if (name != null) {
                address.append(name);
            }
        }
        changeInfoTvAddress.setText(address);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result is ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case ChangeInfoPresenterImpl.REQUEST_MY_ADDRESS_CODE:
                // The picker returns ids and names as six string extras; any that is missing
                // arrives as null.
                presenter.changeAddress(data.getStringExtra("province_id"), data.getStringExtra("province_name"),
                        data.getStringExtra("city_id"), data.getStringExtra("city_name"),
                        data.getStringExtra("district_id"), data.getStringExtra("district_name"));
                break;
            case ChangeInfoPresenterImpl.REQUEST_BIND_PHONE_CODE:
                // The phone number changed; reload it.
                presenter.acquireUserInfo();
                break;
            case REQUEST_SELECT_IMAGE:
                // Only the first path is uploaded; when no path comes back, the avatar stays as it
                // was.
                ArrayList<String> paths = getSelectImagePath(data);
                if (!ListUtils.isEmpty(paths)) {
                    presenter.uploadHead(new File(paths.get(0)));
                }
                break;
            default:
                break;
        }
    }
}
