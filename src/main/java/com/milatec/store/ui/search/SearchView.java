/*
 * Callbacks the search presenter uses to drive the screen: fill the hot keyword tags and the
 * history list, open another activity with extras, and close.
 */
package com.milatec.store.ui.search;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.system.GetKeywordsBean;

import java.util.List;

/**
 * SearchAty —— View
 */
public interface SearchView extends BaseView {
    void showHot(List<GetKeywordsBean.ListBean> list);

    void showHistory(List<String> history);

    void startAty(Class aty, Bundle extras);

    void finishAty();

}
