/*
 * Data source for the search screen: hot keywords from the server and a saved list of past
 * searches. Each operation reports through one listener, with a callback per kind of result and
 * onError for failures.
 */
package com.milatec.store.ui.search;

import com.milatec.store.bean.system.GetKeywordsBean;

import java.util.List;

public interface SearchInteractor {
    void getKeywords(OnRequestFinishedListener listener);

    //读取历史搜索记录
    void getHistory(OnRequestFinishedListener listener);

    //保存历史搜索记录
    void saveHistory(String history, OnRequestFinishedListener listener);

    //清除历史搜索记录
    void clearHistory(OnRequestFinishedListener listener);


    interface OnRequestFinishedListener {
        void onGetKeywordsSucceed(List<GetKeywordsBean.ListBean> list);

        void onGetHistorySucceed(List<String> history);

        void onSaveSucceed(String msg);

        void onError(String msg);
    }
}
