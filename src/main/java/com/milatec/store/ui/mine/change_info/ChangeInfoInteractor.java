package com.milatec.store.ui.mine.change_info;

import com.milatec.store.bean.center.GetInfoBean;
import com.milatec.store.bean.system.UploadBean;

import java.io.File;

/**
 * 个人信息-Interactor
 */
public interface ChangeInfoInteractor {

    interface OnRequestFinishedListener {
        void onAcquireSucceed(GetInfoBean bean);

        void onChangeSucceed(String message);

        void onUploadSucceed(UploadBean.ListBean bean);

        void onError(String reason);
    }

    void acquireUserInfo(String m_id, String fields_identify, OnRequestFinishedListener listener);

    void changeInfo(String m_id, String avatar, String gender, String province_id, String province_name, String city_id,
                    String city_name, String district_id, String district_name, String nickname,
                    OnRequestFinishedListener listener);

    /**
     * folder is passed to the upload request unchanged.
     */
    void uploadHead(File file, String folder, OnRequestFinishedListener listener);
}
