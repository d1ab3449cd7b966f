/*
 * Loads the signed-in member's profile into editable presenter state, lets the screen change that
 * state, and sends it back in one save request. acquireUserInfo fetches the profile;
 * onAcquireSucceed copies each editable value into the fields below and hands the bean to the
 * view. Gender taps, address picks and avatar uploads change only these fields, and nothing
 * reaches the server until the save tap calls changeInfo with all of them. Every request reports
 * back through this class as the interactor's listener, and all failures share onError.
 */
package com.milatec.store.ui.mine.change_info;

import android.os.Bundle;
import android.view.View;

import cn.zero.android.common.util.StringUtils;

import com.milatec.store.R;
import com.milatec.store.bean.center.GetInfoBean;
import com.milatec.store.bean.system.UploadBean;
import com.milatec.store.config.DataSet;
import com.milatec.store.ui.mine.amend_phone.verify_phone.VerifyPhoneAty;
import com.milatec.store.ui.mine.my_address.MyAddressAty;
import com.milatec.store.ui.set_pwd.SetPwdCodeAty;

import java.io.File;

import org.xutils.x;

public class ChangeInfoPresenterImpl extends ChangeInfoPresenter<ChangeInfoView> implements ChangeInfoInteractor.OnRequestFinishedListener {

    /**
     * 绑定手机号前往校验码码校验页面 请求码
     */
    public static final int REQUEST_BIND_PHONE_CODE = 2;
    /**
     * 设置密码请求码
     */
    public static final int REQUEST_SET_PASSWORD_CODE = 3;

    /**
     * 基础信息
     */
    private static final String VALUE_FIELDS_IDENTIFY = "1,4,5,6,7,11,12,13,14";
    /**
     * 上传头像文件夹参数
     */
    private static final String VALUE_FOLDER = "1";
    /**
     * 男
     */
    private static final String SEX_MAN = "1";
    /**
     * 女
     */
    private static final String SEX_WOMAN = "2";
    /**
     * 我的地址 请求码
     */
    static final int REQUEST_MY_ADDRESS_CODE = 1;

    /**
     * The fields below hold the values changeInfo sends; each starts from onAcquireSucceed and is
     * then overwritten by user edits.
     */
    private ChangeInfoInteractor interactor = new ChangeInfoInteractorImpl();
    private GetInfoBean userInfo;
    /**
     * Read once, when the presenter is created, from the stored user.
     */
    private String mId = DataSet.getInstance().getUser().getM_id();
    private String avatar;
    private String gender;
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String districtId;
    private String districtName;
    private String nickname;

    @Override
    void acquireUserInfo() {
        view.showProgress();
        // The result arrives in onAcquireSucceed or onError.
        interactor.acquireUserInfo(mId, VALUE_FIELDS_IDENTIFY, this);
    }

    @Override
    void changeInfo() {
        // Sends the current field values, whether they came from the loaded profile or from later
        // edits; the outcome arrives in onChangeSucceed or onError.
        interactor.changeInfo(mId, avatar, gender, provinceId, provinceName, cityId, cityName, districtId, districtName, nickname, this);
    }

    @Override
    void uploadHead(File file) {
        // On success onUploadSucceed stores the new id in avatar, so the new head goes to the
        // server only with the next save.
        interactor.uploadHead(file, VALUE_FOLDER, this);
    }

    @Override
    void click(View v) {
        // Created on every click even though only the address, phone and password cases fill it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.change_info_iv_back:
                view.finishAty();
                break;
            case R.id.change_info_iv_photo:
                view.acquireHead();
                break;
            case R.id.change_info_iv_delete:
                view.clearAlias();
                break;
            case R.id.change_info_tv_man:
                // Records the choice locally; it is sent only when save runs changeInfo.
                gender = SEX_MAN;
                break;
            case R.id.change_info_tv_woman:
                gender = SEX_WOMAN;
                break;
            case R.id.change_info_linlay_address:
                bundle.putString("whence", "change_info");
                view.startAtyForResult(MyAddressAty.class, bundle, REQUEST_MY_ADDRESS_CODE);
                break;
            case R.id.change_info_linlay_phone:
                // Until the profile has loaded there is no account to pass, so the tap does
                // nothing.
                if (userInfo == null) {
                    break;
                }
                bundle.putString("account", userInfo.getAccount());
                bundle.putString("account_format", userInfo.getAccount_format());
                view.startAtyForResult(VerifyPhoneAty.class, bundle, REQUEST_BIND_PHONE_CODE);
                break;
            case R.id.change_info_linlay_pwd:
                if (userInfo == null) {
                    break;
                }
                bundle.putString("account", userInfo.getAccount());
                bundle.putString("account_format", userInfo.getAccount_format());
                view.startAty(SetPwdCodeAty.class, bundle);
                break;
            case R.id.change_info_tv_save:
                String alias = view.acquireAlias();
                // An empty alias stops the save with a hint, and no request is made.
                if (StringUtils.isEmpty(alias)) {
                    view.showToast(x.app().getString(R.string.hint_input_alias));
                } else {
                    // The alias is stored before the request so changeInfo sends it with the other
                    // fields.
                    nickname = alias;
                    changeInfo();
                }
                break;
        }
    }

    @Override
    void changeAddress(String provinceId, String provinceName, String cityId, String cityName, String districtId, String districtName) {
        // With no province id the held address is left as it was and only an error toast shows.
        if (StringUtils.isEmpty(provinceId)) {
            view.showToast(x.app().getString(R.string.address_acquire_error));
        } else {
            this.provinceId = provinceId;
            this.provinceName = provinceName;
            this.cityId = cityId;
            this.cityName = cityName;
            this.districtId = districtId;
            this.districtName = districtName;
            // Like gender, the new address is only shown here and goes to the server on the next
            // save.
            view.changeShowAddress(provinceName, cityName, districtName);
        }
    }

    /**
     * 获取个人信息 成功
     *
     * @param bean 个人信息对象
     */
    @Override
    public void onAcquireSucceed(GetInfoBean bean) {
        userInfo = bean;
        avatar = bean.getAvatar();
        gender = bean.getGender();
        provinceId = bean.getProvince_id();
        provinceName = bean.getProvince_name();
        cityId = bean.getCity_id();
        cityName = bean.getCity_name();
        districtId = bean.getDistrict_id();
        districtName = bean.getDistrict_name();
        nickname = bean.getNickname();
        view.showInfo(bean);
    }

    /**
     * 修改信息 成功（修改头像 和 修改个人信息）
     *
     * @param message 提示信息
     */
    @Override
    public void onChangeSucceed(String message) {
        // Only a toast; the held values are not reloaded from the server.
        view.showToast(message);
    }

    @Override
    public void onUploadSucceed(UploadBean.ListBean bean) {
        // The profile stores the uploaded file's id, not a path, as its avatar value.
        avatar = bean.getId();
        view.showHead(bean);
    }

    @Override
    public void onError(String reason) {
        // Shared by the profile, save and upload requests, so the toast cannot tell which one
        // failed.
        view.showToast(reason);
    }
}
