/*
 * Abstract presenter for the record screen with three entry points: first load, pull-down refresh
 * and loading the next page.
 */
package com.milatec.store.ui.mine.withdraw_deposit.record;

import com.milatec.frame.ui.BasePresenter;

public abstract class RecordPresenter<T> extends BasePresenter<T> {
    
    abstract void initRecord();
    
    abstract void refreshRecord();
    
    abstract void loadRecord();

}
