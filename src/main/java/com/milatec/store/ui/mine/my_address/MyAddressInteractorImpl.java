/*
 * Sends each address request as a POST through ApiTool, with the member id under m_id and, for the
 * default and delete calls, the address id under adr_id. Every request reports to the same
 * OnRequestFinishListener. The list call passes on the list from the response data, the other two
 * pass the server message, and all three pass the error text on failure.
 */
package com.milatec.store.ui.mine.my_address;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.center.MyAddressBean;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的地址管理接口实现
 */
public class MyAddressInteractorImpl implements MyAddressInteractor {

	private static final String KEY_ADR_ID = "adr_id";

	@Override
	public void getAddressList(String mId, OnRequestFinishListener listener) {
		HttpParams params = new HttpParams();
		params.put("m_id", mId);

		new ApiTool<MilaTecResponse<MyAddressBean>>().postApi("Center/myAddress", params, new ApiListener<MilaTecResponse<MyAddressBean>>() {
			@Override
			public void onComplete(MilaTecResponse<MyAddressBean> result, Call call, Response response) {
				// Unwraps two levels, first the data and then its list, so only the ListBean
				// entries reach the listener.
				listener.onGetListSucceed(result.getData().getList());
			}

			@Override
			public void onError(String msg, Call call, Response response) {
				listener.onError(msg);
			}
		});
	}

	@Override
	public void setDefaultAddress(String mId, String adrId, OnRequestFinishListener listener) {
		HttpParams params = new HttpParams();
		params.put("m_id", mId);
		params.put(KEY_ADR_ID, adrId);

		new ApiTool<MilaTecResponse<Void>>().postApi("Center/setDefaultAddress", params, new ApiListener<MilaTecResponse<Void>>() {
			@Override
			public void onComplete(MilaTecResponse<Void> result, Call call, Response response) {
				// The response carries no payload, so its message text is what the listener
				// receives.
				listener.onSetDefaultSucceed(result.getMessage());
			}

			@Override
			public void onError(String msg, Call call, Response response) {
				listener.onError(msg);
			}
		});
	}

	@Override
	public void deleteAddress(String mId, String adrId, OnRequestFinishListener listener) {
		HttpParams params = new HttpParams();
		params.put("m_id", mId);
		params.put(KEY_ADR_ID, adrId);

		new ApiTool<MilaTecResponse<Void>>().postApi("Center/delAddress", params, new ApiListener<MilaTecResponse<Void>>() {
			@Override
			public void onComplete(MilaTecResponse<Void> result, Call call, Response response) {
				// Same pattern as setting the default, but reported through onDeleteSucceed so the
				// caller can tell the two apart.
				listener.onDeleteSucceed(result.getMessage());
			}

			@Override
			public void onError(String msg, Call call, Response response) {
				listener.onError(msg);
			}
		});
	}
}
