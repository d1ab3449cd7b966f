/*
 * Abstract presenter for the invite code screen; its one step, getMemberSn, is called from the
 * fragment's requestData.
 */
package com.milatec.store.ui.allot.fgt.my_invite_code;

import com.milatec.frame.ui.BasePresenter;

public abstract class MyInviteCodePresenter<T> extends BasePresenter<T> {

    abstract void getMemberSn();
}
