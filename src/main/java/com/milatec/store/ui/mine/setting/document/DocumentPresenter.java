/*
 * Presenter operations for the document screen: first load, refresh, load-more and item tap,
 * package-private so only this package calls them.
 */
package com.milatec.store.ui.mine.setting.document;

import com.milatec.frame.ui.BasePresenter;

public abstract class DocumentPresenter<T> extends BasePresenter<T> {
    /**
     * 初始化文档数据
     */
    abstract void initDocument();

    /**
     * 刷新文档
     */
    abstract void refreshDocument();

    /**
     * 加载文档
     */
    abstract void loadDocument();

    /**
     * 文档点击
     *
     * @param index
     */
    abstract void clickDocument(int index);
}
