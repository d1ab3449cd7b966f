/*
 * Sends address requests to the server and loads the region tree from a bundled asset, reporting
 * each outcome through the caller's OnRequestFinishedListener. acquireAddress posts the member and
 * address ids and hands back the returned AddressBean. saveAddress posts every form field to the
 * update endpoint and passes on the server's message. readAddress reads address.json on the
 * calling thread and parses it with Gson into a PathsBean list. No state is kept between calls, so
 * the methods can be called in any order.
 */
package com.milatec.store.ui.mine.my_address.edit_address;

import cn.zero.android.common.util.GSONUtils;
import cn.zero.android.common.util.StringUtils;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.center.AddressBean;
import com.milatec.store.bean.system.PathsBean;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.xutils.x;

public class EditAddressInteractorImpl implements EditAddressInteractor {

    private static final String KEY_CONTACTS = "contacts";
    private static final String KEY_MOBILE = "mobile";
    private static final String KEY_PROVINCE_ID = "province_id";
    private static final String KEY_CITY_ID = "city_id";
    private static final String KEY_DISTRICT_ID = "district_id";
    private static final String KEY_ADDRESS = "address";
    private static final String KEY_PROVINCE_NAME = "province_name";
    private static final String KEY_CITY_NAME = "city_name";
    private static final String KEY_DISTRICT_NAME = "district_name";
    private static final String KEY_IS_DEFAULT = "is_default";


    @Override
    public void acquireAddress(String m_id, String adr_id, final OnRequestFinishedListener listener) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("m_id", m_id);
        httpParams.put("adr_id", adr_id);

        // The response type passed to ApiTool sets how the body is parsed. onComplete passes the
        // parsed data to the listener, and onError passes only the message text.
        new ApiTool<AddressBean>().postApi("Center/address", httpParams, new ApiListener<MilaTecResponse<AddressBean>>() {

            @Override
            public void onComplete(MilaTecResponse<AddressBean> response, Call call, Response rawResponse) {
                listener.onAcquireSucceed(response.getData());
            }

            @Override
            public void onError(String msg, Call call, Response rawResponse) {
                listener.onError(msg);
            }
        });

    }

    @Override
    public void saveAddress(String m_id, String adr_id, String contacts, String mobile, String province_id, String province_name, String city_id, String city_name, String district_id, String district_name, String address, String is_default, final OnRequestFinishedListener listener) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("m_id", m_id);
        // An empty or missing adr_id leaves the key out entirely instead of sending it blank. The
        // same update call therefore carries either an existing id or none at all.
        if (!StringUtils.isEmpty(adr_id)) {
            httpParams.put("adr_id", adr_id);
        }
        httpParams.put("contacts", contacts);
        httpParams.put("mobile", mobile);
        httpParams.put("province_id", province_id);
        httpParams.put("province_name", province_name);
        httpParams.put("city_id", city_id);
        httpParams.put("city_name", city_name);
        httpParams.put("district_id", district_id);
        httpParams.put("district_name", district_name);
        httpParams.put("address", address);
        httpParams.put("is_default", is_default);

        new ApiTool<Void>().postApi("Center/updAddress", httpParams, new ApiListener<MilaTecResponse<Void>>() {

            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response rawResponse) {
                // Only the server's message is passed on, because the Void response has no data to
                // return.
                listener.onSaveSucceed(response.getMessage());
            }

            @Override
            public void onError(String msg, Call call, Response rawResponse) {
                listener.onError(msg);
            }
        });
    }



    @Override
    public void readAddress(OnRequestFinishedListener listener) {
        // Try-with-resources closes the asset stream when reading ends, whether it finishes
        // normally or fails.
        try (InputStream inputStream = x.app().getAssets().open("address.json")) {

            BufferedInputStream bis = new BufferedInputStream(inputStream);
            // Reads in 102400-byte (100 KB) chunks. The chunks are collected and decoded as UTF-8
            // together.
            byte[] bytes = new byte[1024 * 100];
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            int length = -1;
            // read returns -1 at the end of the stream. Each pass writes only the `length` bytes
            // actually read, so a short final read of, say, 300 bytes adds no leftover bytes from
            // the buffer.
            while ((length = bis.read(bytes)) != -1) {
                byteStream.write(bytes, 0, length);
            }
            // Decoding only after all bytes are collected keeps any multi-byte UTF-8 character
            // that spans two chunks whole.
            List<PathsBean> pathsBeans = GSONUtils.fromJson(byteStream.toString("UTF-8"), new TypeToken<List<PathsBean>>() {
            }.getType());
            listener.onReadSucceed(pathsBeans);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
