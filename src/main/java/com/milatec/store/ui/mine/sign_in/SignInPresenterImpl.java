/*
 * Keeps the sign-in page state between network callbacks: the current page, a load-more flag, the
 * cached sign data and the accumulated record list. Each action from the activity starts
 * interactor requests with this object as the listener. The callbacks update the cache and push it
 * to the view. A successful sign updates the cached sign data locally and then reloads page 1.
 */
package com.milatec.store.ui.mine.sign_in;

import android.view.View;

import cn.zero.android.common.util.ListUtils;

import com.milatec.store.bean.center.GetSignDataBean;
import com.milatec.store.bean.center.SignBean;
import com.milatec.store.bean.center.SignRecordsBean;
import com.milatec.store.config.DataSet;

import java.util.ArrayList;
import java.util.List;

public class SignInPresenterImpl extends SignInPresenter<SignInView> implements SignInInteractor.OnRequestFinishedListener {
    private SignInInteractor interactor;

    private GetSignDataBean getSignData;
    private List<SignRecordsBean.ListBean> signRecords;

    /**
     * This is the last page requested: loadSignRecord raises it before the request, and error
     * lowers it again if a load-more fails.
     */
    private int p = 1;
    /**
     * This is true only from loadSignRecord until its callback, so error can tell whether a
     * failure came from a load-more.
     */
    private boolean loadingMore;
    private String mId;


    @Override
    public void onRefreshSucceed(List<SignRecordsBean.ListBean> list) {
        view.refreshOrLoadFinish();
        if (ListUtils.isEmpty(signRecords)) {
            signRecords = new ArrayList<>();
        }
        // A refresh replaces the whole list instead of appending to it.
        signRecords.clear();
        // An empty first page shows the emptied list and returns.
        if (ListUtils.isEmpty(list)) {
            view.changeSignInRecord(signRecords);
            return;
        }
        signRecords.addAll(list);
        view.changeSignInRecord(signRecords);
    }


    @Override
    public void onSignSucceed(SignBean signBean) {
        //更新当前签到记录
        if (null != getSignData) {
            getSignData.setIs_sign_today("1");
            // For example, a streak of "4" becomes "5"; the server string is parsed as a decimal
            // number.
            getSignData.setSign_continue_day("" + (Integer.parseInt(getSignData.getSign_continue_day()) + 1));
            view.changeSignInData(getSignData);
        }
        // Page 1 is reloaded so the new sign-in shows up in the record list.
        p = 1;
        interactor.requestSignRecords(mId, "" + p, this);
    }

    @Override
    public void onGetSignData(GetSignDataBean data) {
        if (null != data) {
            getSignData = data;
            view.changeSignInData(getSignData);
        }
    }


    @Override
    public void onLoadSucceed(List<SignRecordsBean.ListBean> list) {
        loadingMore = false;
        view.refreshOrLoadFinish();
        if (ListUtils.isEmpty(signRecords)) {
            signRecords = new ArrayList<>();
        }
        // An empty page leaves the list as it is and does not notify the view, but p keeps its
        // advanced value.
        if (ListUtils.isEmpty(list)) {
            return;
        }
        signRecords.addAll(list);
        view.changeSignInRecord(signRecords);
    }

    @Override
    public void error(String msg) {
        // For example, if loading page 3 fails, p goes back to 2 and the next load asks for page 3
        // again; the p > 1 check keeps p at 1 or more.
        if (loadingMore && p > 1) {
            p--;
        }
        loadingMore = false;
        view.refreshOrLoadFinish();
        view.showToast(msg);
    }

    @Override
    void initData() {
        view.showProgress();
        // Sign data and page 1 are requested back to back, and their callbacks may arrive in
        // either order.
        interactor.getSignData(mId, this);
        p = 1;
        interactor.requestSignRecords(mId, "" + p, this);
    }

    @Override
    void refreshSignRecord() {
        p = 1;
        interactor.requestSignRecords(mId, "" + p, this);
    }

    @Override
    void loadSignRecord() {
        p++;
        loadingMore = true;
        interactor.requestSignRecords(mId, "" + p, this);
    }

    @Override
    void sign(View view) {
        // The button is selected once today's sign is recorded, as set by changeSignInData, so it
        // sends no second request.
        if (!view.isSelected()) {
            interactor.sign(mId, this);
        }
    }

    public SignInPresenterImpl() {
        interactor = new SignInInteractorImpl();
        // The member id is read once here, so DataSet must already hold a user when the presenter
        // is created.
        mId = DataSet.getInstance().getUser().getM_id();
    }
}
