/*
 * Posts the member id and page to the Finance/withdrawRecords endpoint through ApiTool and hands
 * the parsed list back to the listener. The success callback is chosen only by the page string, so
 * the caller's page counter decides between refresh and load-more.
 */
package com.milatec.store.ui.mine.withdraw_deposit.record;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.finance.WithdrawRecordsBean;

import okhttp3.Call;
import okhttp3.Response;

public class RecordInteractorImpl implements RecordInteractor {

    @Override
    public void withdrawRecords(final String mId, final String p, final onRequstFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", mId);
        params.put("p", p);
        new ApiTool<MilaTecResponse<WithdrawRecordsBean>>().postApi("Finance/withdrawRecords", params, new ApiListener<MilaTecResponse<WithdrawRecordsBean>>() {
            @Override
            public void onComplete(MilaTecResponse<WithdrawRecordsBean> data, Call call, Response response) {
                // Exact string compare: "1" means refresh, and any other text, such as "2" or
                // "01", means load-more.
                if ("1".equals(p)) {
                    listener.onRefreshSucceed(data.getData().getList());
                } else {
                    listener.onLoadSucceed(data.getData().getList());
                }
            }

            @Override
            public void onError(String message, Call call, Response response) {
                // The error message is passed on unchanged.
                listener.onError(message);
            }
        });
    }

}
