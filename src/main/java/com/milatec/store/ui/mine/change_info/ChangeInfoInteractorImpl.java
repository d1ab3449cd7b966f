package com.milatec.store.ui.mine.change_info;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.center.GetInfoBean;
import com.milatec.store.bean.system.UploadBean;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

public class ChangeInfoInteractorImpl implements ChangeInfoInteractor {

    @Override
    public void acquireUserInfo(String m_id, String fields_identify, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put("fields_identify", fields_identify);
        new ApiTool<MilaTecResponse<GetInfoBean>>().postApi("Center/getInfo", params, new ApiListener<MilaTecResponse<GetInfoBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetInfoBean> response, Call call, Response rawResponse) {
                listener.onAcquireSucceed(response.getData());
            }

            @Override
            public void onError(String ex, Call call, Response response) {
                listener.onError(ex);
            }
        });
    }

    @Override
    public void changeInfo(String m_id, String avatar, String gender, String province_id, String province_name, String city_id,
                           String city_name, String district_id, String district_name, String nickname,
                           final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put("avatar", avatar);
        params.put("gender", gender);
        params.put("province_id", province_id);
        params.put("province_name", province_name);
        params.put("city_id", city_id);
        params.put("city_name", city_name);
        params.put("district_id", district_id);
        params.put("district_name", district_name);
        params.put("nickname", nickname);
        new ApiTool<MilaTecResponse<Void>>().postApi("Center/updInfo", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response rawResponse) {
                listener.onChangeSucceed(response.getMessage());
            }

            @Override
            public void onError(String ex, Call call, Response response) {
                listener.onError(ex);
            }
        });
    }

    @Override
    public void uploadHead(File file, String folder, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("avatar", file);
        params.put("folder", folder);
        new ApiTool<MilaTecResponse<UploadBean>>().postApi("System/upload", params, new ApiListener<MilaTecResponse<UploadBean>>() {
            @Override
            public void onComplete(MilaTecResponse<UploadBean> response, Call call, Response rawResponse) {
                // One file was sent, so the first stored entry is the new avatar.
                listener.onUploadSucceed(response.getData().getList().get(0));
            }

            @Override
            public void onError(String ex, Call call, Response response) {
                listener.onError(ex);
            }
        });
    }
}
