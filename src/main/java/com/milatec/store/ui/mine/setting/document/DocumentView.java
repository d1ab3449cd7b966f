/*
 * Callbacks the document presenter uses to drive the screen: show the accumulated list, show the
 * empty state, stop both loading indicators, and open another activity with extras.
 */
package com.milatec.store.ui.mine.setting.document;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.article.ArticleListBean;

import java.util.List;

public interface DocumentView extends BaseView {
    /**
     * 修改文档
     *
     * @param list
     */
    void changeDocument(List<ArticleListBean.ListBean> list);

    /**
     * 刷新或加载完成
     */
    void refreshOrLoadFinish();

    /**
     * 跳转Aty
     *
     * @param cla
     * @param bundle
     */
    void startAty(Class cla, Bundle bundle);

    /**
     * 为空
     */
    void nullView();
}
