/*
 * Bridges the fragment and the interactor. getMemberSn shows progress and requests member info.
 * Success passes the bean to showMemberSn, and failure shows the message as a toast.
 */
package com.milatec.store.ui.allot.fgt.my_invite_code;

import com.milatec.store.bean.center.GetInfoBean;
import com.milatec.store.config.DataSet;

public class MyInviteCodePresenterImpl extends MyInviteCodePresenter<MyInviteCodeView> implements MyInviteCodeInteractor.OnRequestFinishedListener {

    private MyInviteCodeInteractor     interactor;
    private final  String              mId;
    /**
     * A fixed selector sent as fields_identify on every request.
     */
    private final  String              fields_identify = "2";

    public MyInviteCodePresenterImpl(){
        interactor = new MyInviteCodeInteractorImpl();
        // Read once at construction, so DataSet must already hold a user when the fragment creates
        // this presenter.
        mId = DataSet.getInstance().getUser().getM_id();
    }

    @Override
    void getMemberSn() {
        // The interactor reports back to this presenter as its listener.
        view.showProgress();
        interactor.getInfo(mId,fields_identify,this);
    }

    @Override
    public void onGetInfoSucceed(GetInfoBean bean) {
        view.showMemberSn(bean);
    }

    @Override
    public void onError(String content) {
        view.showToast(content);
    }
}
