/*
 * View contract for the invite code screen, adding to BaseView the method that shows the fetched
 * member info.
 */
package com.milatec.store.ui.allot.fgt.my_invite_code;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.center.GetInfoBean;

public interface MyInviteCodeView extends BaseView{
    void showMemberSn(GetInfoBean bean);
}
