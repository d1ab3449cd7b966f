package com.milatec.store.ui.login.bind_phone;

import com.milatec.store.config.User;

/**
 * Network calls for binding a phone number.
 */
public interface BindPhoneInteractor {

    /**
     * 发送验证码
     *
     * @param account
     * @param uniqueCode
     * @param listener
     */
    void sendVerify(String account, String uniqueCode, BindPhoneInteractor.OnRequestFinishedListener listener);

    /**
     * 绑定手机
     *
     * @param account
     * @param password
     * @param rePassword
     * @param openid
     * @param platform
     * @param verify
     * @param listener
     */
    void bindPhone(String account, String password, String rePassword, String openid, String platform, String verify, BindPhoneInteractor.OnRequestFinishedListener listener);

    /**
     * sendVerify succeeds through onSendSucceed and bindPhone through onBindSucceed. Both report
     * failure through onError.
     */
    interface OnRequestFinishedListener {
        void onSendSucceed(String msg);

        void onBindSucceed(User user);

        /**
         * 异常
         */
        void onError(String msg);
    }
}
