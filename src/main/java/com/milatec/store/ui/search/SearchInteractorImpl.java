/*
 * Fetches hot keywords by posting to the System/getKeywords endpoint. Search history is kept as
 * one JSON string array in shared preferences under a single key. Reading parses that string,
 * saving overwrites it whole and clearing removes the key. The history methods call the listener
 * before they return, while the keyword result arrives later through ApiTool's callback.
 */
package com.milatec.store.ui.search;

import cn.zero.android.common.util.GSONUtils;
import cn.zero.android.common.util.PreferencesUtils;
import cn.zero.android.common.util.StringUtils;

import com.google.gson.reflect.TypeToken;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.R;
import com.milatec.store.bean.system.GetKeywordsBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.xutils.x;

public class SearchInteractorImpl implements SearchInteractor {

    private static final String KEY_SEARCH_HISTORY = "search_history";

    @Override
    public void getKeywords(final OnRequestFinishedListener listener) {
        new ApiTool<>().postApi("System/getKeywords", null, new ApiListener<MilaTecResponse<GetKeywordsBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetKeywordsBean> response, Call call, Response httpResponse) {
                listener.onGetKeywordsSucceed(response.getData().getList());
            }

            @Override
            public void onError(String msg, Call call, Response httpResponse) {
                listener.onError(msg);
            }
        });
    }

    @Override
    public void getHistory(OnRequestFinishedListener listener) {
        String history = PreferencesUtils.getString(x.app().getBaseContext(), KEY_SEARCH_HISTORY, "");
        // A missing key yields the empty default, so the caller gets an empty list rather than
        // null.
        if (StringUtils.isEmpty(history)) {
            listener.onGetHistorySucceed(new ArrayList<String>());
        } else {
            // The stored text is parsed back as a list of strings, the same type the presenter
            // writes with.
            listener.onGetHistorySucceed((List<String>) GSONUtils.fromJson(history, new TypeToken<List<String>>() {
            }.getType()));
        }
    }

    @Override
    public void saveHistory(String history, OnRequestFinishedListener listener) {
        // The whole stored value is replaced, so callers must pass the full JSON array, not just
        // one new term.
        if (PreferencesUtils.putString(x.app().getBaseContext(), KEY_SEARCH_HISTORY, history)) {
            listener.onSaveSucceed(x.app().getString(R.string.save_succeed));
        } else {
            listener.onError(x.app().getString(R.string.save_error));
        }
    }

    @Override
    public void clearHistory(OnRequestFinishedListener listener) {
        if (PreferencesUtils.remove(x.app().getBaseContext(), KEY_SEARCH_HISTORY)) {
            // Success is reported as an empty history, so the screen shows its no-history state at
            // once without another read.
            listener.onGetHistorySucceed(new ArrayList<String>());
        } else {
            listener.onError(x.app().getString(R.string.clear_error));
        }
    }
}
