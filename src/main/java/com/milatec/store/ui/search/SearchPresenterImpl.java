/*
 * Sits between SearchAty and SearchInteractorImpl, passing screen actions to the interactor and
 * results back to the view. It keeps the last loaded history list. search adds the keyword to that
 * list, saves it as JSON and opens the hot-sell screen with the keyword as both title and query.
 */
package com.milatec.store.ui.search;

import android.os.Bundle;

import cn.zero.android.common.util.GSONUtils;
import cn.zero.android.common.util.StringUtils;

import com.google.gson.reflect.TypeToken;
import com.milatec.store.R;
import com.milatec.store.bean.system.GetKeywordsBean;
import com.milatec.store.ui.hot_sell.HotSellAty;

import java.util.List;

import org.xutils.x;

public class SearchPresenterImpl extends SearchPresenter<SearchView> implements SearchInteractor.OnRequestFinishedListener {

    private SearchInteractor interactor;

    /**
     * Set only by onGetHistorySucceed, so search relies on a history load, such as refreshHistory
     * from onResume, having run first.
     */
    private List<String> history;

    public SearchPresenterImpl() {
        interactor = new SearchInteractorImpl();
    }

    @Override
    void initData() {
        view.showProgress();
        interactor.getKeywords(this);
    }

    @Override
    public void onGetKeywordsSucceed(List<GetKeywordsBean.ListBean> list) {
        view.showHot(list);
    }

    @Override
    public void onGetHistorySucceed(List<String> history) {
        this.history = history;
        view.showHistory(history);
    }

    @Override
    public void onSaveSucceed(String msg) {

    }

    @Override
    public void onError(String msg) {
        view.showToast(msg);
    }

    @Override
    void search(String keywords) {
        if (StringUtils.isEmpty(keywords)) {
            view.showToast(x.app().getString(R.string.input_keyword));
            return;
        }
        // A keyword already in history is not added twice, but the list is still saved and the
        // search still opens.
        if (-1 == history.indexOf(keywords)) {
            history.add(keywords);
        }
        String result = GSONUtils.toJson(history, new TypeToken<List<String>>() {
        }.getType());
        // The full list is saved, because saveHistory replaces the stored value rather than
        // appending to it.
        interactor.saveHistory(result, this);
        Bundle bundle = new Bundle();
        bundle.putString("title", keywords);
        bundle.putString("keywords", keywords);
        view.startAty(HotSellAty.class, bundle);
    }

    @Override
    void clearHistory() {
        interactor.clearHistory(this);
    }

    @Override
    void refreshHistory() {
        interactor.getHistory(this);
    }
}
