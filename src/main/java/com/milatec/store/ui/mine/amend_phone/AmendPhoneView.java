package com.milatec.store.ui.mine.amend_phone;

import com.milatec.frame.ui.BaseView;

/**
 * Lets the presenter close the screens after a successful change.
 */
public interface AmendPhoneView extends BaseView{
    void finishAty();
}
