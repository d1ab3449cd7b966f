/*
 * Builds and posts the flash-sale requests and routes each outcome to the presenter's listener.
 * Responses are decoded into the generic response wrapper, and successes pass on its list or
 * message. Failures of the session and goods requests pass the error message to onError.
 */
package com.milatec.store.ui.seckill;

import cn.zero.android.common.util.StringUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.seckill.GetSeckillGoodsBean;
import com.milatec.store.bean.seckill.GetSeckillListBean;

import okhttp3.Call;
import okhttp3.Response;

public class SeckillInteractorImpl implements SeckillInteractor {
    @Override
    public void getSeckillList(String day, final OnRequestFinishedListener listener) {
        HttpParams param = new HttpParams();
        // An empty day is left out of the request entirely.
        if (!StringUtils.isEmpty(day))
            param.put(SeckillAty.PARAM_DAY, day);
        new ApiTool<MilaTecResponse<GetSeckillListBean>>().postApi("Seckill/getSeckillList", param, new ApiListener<MilaTecResponse<GetSeckillListBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetSeckillListBean> response, Call call, Response rawResponse) {
                listener.onSeckillListSucceed(response.getData().getList());
            }

            @Override
            public void onError(String message, Call call, Response response) {
                listener.onError(message);
            }
        });
    }

    @Override
    public void getSeckillGoods(String seckillListId, String mId, final String p, final OnRequestFinishedListener listener) {
        // The three required values are checked in this order. The first empty one is reported
        // through onError and no request is sent, and the presenter's onError then closes the
        // screen.
        if (StringUtils.isEmpty(seckillListId)) {
            listener.onError("参数:seckillListId不能为空");
            return;
        }
        if (StringUtils.isEmpty(mId)) {
            listener.onError("参数:mId不能为空");
            return;
        }
        if (StringUtils.isEmpty(p)) {
            listener.onError("参数:p不能为空");
            return;
        }
        HttpParams param = new HttpParams();
        param.put(SeckillAty.PARAM_SECKILL_LIST_ID, seckillListId);
        param.put(SeckillAty.PARAM_P, p);
        param.put("m_id", mId);
        new ApiTool<MilaTecResponse<GetSeckillGoodsBean>>().postApi("Seckill/getSeckillGoods", param, new ApiListener<MilaTecResponse<GetSeckillGoodsBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetSeckillGoodsBean> response, Call call, Response rawResponse) {
                // Page "1" is treated as a refresh that replaces the list, and any other page is
                // appended as load-more; for example, p "3" goes to onLoadGoodsSucceed.
                if ("1".equals(p))
                    listener.onRefreshGoodsSucceed(response.getData().getList());
                else
                    listener.onLoadGoodsSucceed(response.getData().getList());
            }

            @Override
            public void onError(String message, Call call, Response response) {
                listener.onError(message);
            }
        });
    }

    @Override
    public void seckillAppointment(String mId, String goodsId, String seckillListId, String terminal, final OnRequestFinishedListener listener) {
        // Booking sends the member, goods, session and terminal values; on success the server's
        // message, not its data, is passed on as the hint.
        HttpParams param = new HttpParams();
        param.put("m_id", mId);
        param.put("goods_id", goodsId);
        param.put("seckill_list_id", seckillListId);
        param.put("terminal", terminal);
        new ApiTool<MilaTecResponse<Void>>().postApi("Seckill/seckillAppointment", param, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response rawResponse) {
                listener.onAppointmentSucceed(response.getMessage());
            }
        });
    }
}
