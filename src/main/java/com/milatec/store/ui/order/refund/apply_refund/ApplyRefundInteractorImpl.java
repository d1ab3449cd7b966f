/*
 * Sends each refund request as a POST with form parameters through ApiTool and turns the reply
 * into a call on the given listener. Each method builds its HttpParams, starts the request on a
 * new ApiTool and returns at once. Results arrive later through ApiListener: success passes on the
 * unwrapped data or message, and failure passes on the error text after the base onError has run.
 */
package com.milatec.store.ui.order.refund.apply_refund;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.order_info.GetRefundAmountsBean;
import com.milatec.store.bean.system.GetReasonBean;

import okhttp3.Call;
import okhttp3.Response;

public class ApplyRefundInteractorImpl implements ApplyRefundInteractor {
	@Override
	public void getReason(String type, OnRequestFinishListener listener) {
		// Final copy so the anonymous callback can capture it.
		final OnRequestFinishListener finalListener = listener;

		HttpParams params = new HttpParams();
		// The reason type is sent as given; the presenter passes "1".
		params.put("type", type);

		ApiTool apiTool = new ApiTool();
		apiTool.postApi("System/getReason", params, new ApiListener<MilaTecResponse<GetReasonBean>>() {
			@Override
			public void onComplete(MilaTecResponse<GetReasonBean> response, Call call, Response okResponse) {
				// Only the list inside the response data reaches the listener.
				finalListener.onGetReasonSucceed(response.getData().getList());
			}

			@Override
			public void onError(String msg, Call call, Response response) {
				// The base handling runs before the listener hears of the failure.
				super.onError(msg, call, response);
				finalListener.onError(msg);
			}
		});
	}

	@Override
	public void getRefundAmounts(String mId, String orderId, String orderGoodsId, String quantity, OnRequestFinishListener listener) {
		final OnRequestFinishListener finalListener = listener;

		HttpParams params = new HttpParams();
		params.put("m_id", mId);
		params.put("order_id", orderId);
		params.put("order_goods_id", orderGoodsId);
		// The server quotes the amount for exactly this many units.
		params.put("apply_refund_quantity", quantity);

		ApiTool apiTool = new ApiTool();
		apiTool.postApi("OrderInfo/getRefundAmounts", params, new ApiListener<MilaTecResponse<GetRefundAmountsBean>>() {
			@Override
			public void onComplete(MilaTecResponse<GetRefundAmountsBean> response, Call call, Response okResponse) {
				finalListener.onGetRefundAmountsSucceed(response.getData());
			}

			@Override
			public void onError(String msg, Call call, Response response) {
				super.onError(msg, call, response);
				finalListener.onError(msg);
			}
		});
	}

	@Override
	public void applyRefund(String mId, String orderId, String orderGoodsId, String refundQuantity, String cause, OnRequestFinishListener listener) {
		final OnRequestFinishListener finalListener = listener;

		HttpParams params = new HttpParams();
		params.put("m_id", mId);
		params.put("order_id", orderId);
		params.put("order_goods_id", orderGoodsId);
		params.put("apply_refund_quantity", refundQuantity);
		// The joined reason text is sent under apply_refund_reason.
		params.put("apply_refund_reason", cause);

		ApiTool apiTool = new ApiTool();
		// The reply carries no data, so only its message is passed on.
		apiTool.postApi("OrderInfo/applyRefund", params, new ApiListener<MilaTecResponse<Void>>() {
			@Override
			public void onComplete(MilaTecResponse<Void> response, Call call, Response okResponse) {
				finalListener.onApplySucceed(response.getMessage());
			}

			@Override
			public void onError(String msg, Call call, Response response) {
				super.onError(msg, call, response);
				finalListener.onError(msg);
			}
		});
	}
}
