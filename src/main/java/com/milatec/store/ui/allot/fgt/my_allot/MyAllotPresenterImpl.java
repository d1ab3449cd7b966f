/*
 * Connects the fragment to the interactor. loadData starts both requests with the current user's
 * id, and it handles their results by pushing them to the view. It also keeps the rule list, so
 * that a tapped row's position can be turned into a rule. That rule's name and level are then
 * passed on to UserAty.
 */
package com.milatec.store.ui.allot.fgt.my_allot;

import android.os.Bundle;

import com.milatec.store.bean.center.GetInfoBean;
import com.milatec.store.bean.distribution.DistributeRulesBean;
import com.milatec.store.config.DataSet;
import com.milatec.store.ui.allot.user.UserAty;

import java.util.List;

public class MyAllotPresenterImpl extends MyAllotPresenter<MyAllotView> implements MyAllotInteractor.OnRequestFinishedListener {

    /**
     * Sent unchanged as the fields_identify parameter of every info request.
     */
    private final String fields_identify = "9";
    private final String m_id;
    private MyAllotInteractor interactor;
    private List<DistributeRulesBean.ListBean> rules;

    public MyAllotPresenterImpl() {
        interactor = new MyAllotInteractorImpl();
        // The user id is read once, when the presenter is created, and reused for every request.
        m_id = DataSet.getInstance().getUser().getM_id();
    }

    @Override
    public void onGetInfoSucceed(GetInfoBean getInfoBean) {
        if (getInfoBean == null) {
            return;
        }
        view.showBrokerage(getInfoBean);
    }

    @Override
    public void onRulesSucceed(List<DistributeRulesBean.ListBean> list) {
        // Stored because clickAllotLevel indexes this same list with the adapter's row position.
        rules = list;
        view.showRules(list);
    }

    @Override
    public void onError(String error) {
        // Covers both requests, so either one failing shows its error code.
        view.showToast(error);
    }

    @Override
    void loadData() {
        view.showProgress();
        interactor.getInfo(m_id, fields_identify, this);
        interactor.distributeRules(m_id, this);
    }

    @Override
    void clickAllotLevel(int position) {
        Bundle bundle = new Bundle();
        // The position matches the index in rules, because the adapter binds rows directly from
        // the list it was given.
        DistributeRulesBean.ListBean bean = rules.get(position);
        bundle.putString("title", bean.getName());
        bundle.putString("level",bean.getLevel());
        // Tells UserAty that it was opened from this screen.
        bundle.putString("whence","my_allot");
        view.startAty(UserAty.class, bundle);

    }


}
