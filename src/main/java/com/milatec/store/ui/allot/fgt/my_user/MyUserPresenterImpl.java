/*
 * Drives the users screen. requestData starts both interactor requests, and each reply updates its
 * own part of the view. New users fill the header count and strip. Rules fill the level list and
 * are kept for clickLevel. Any error empties the page and shows a toast.
 */
package com.milatec.store.ui.allot.fgt.my_user;

import android.os.Bundle;

import cn.zero.android.common.util.ListUtils;

import com.milatec.store.bean.distribution.DistributeRulesBean;
import com.milatec.store.bean.distribution.MyNewDistributeUsersBean;
import com.milatec.store.config.DataSet;
import com.milatec.store.ui.allot.user.UserAty;

import java.util.List;

public class MyUserPresenterImpl extends MyUserPresenter<MyUserView> implements MyUserInteractor.OnRequestFinishListener {
    private MyUserInteractor interactor;
    /**
     * The field initializer runs at construction, so a user must be in DataSet by then.
     */
    private final  String    mId = DataSet.getInstance().getUser().getM_id();
    /**
     * Stays null until a non-empty rules reply arrives.
     */
    private List<DistributeRulesBean.ListBean> rules;

    MyUserPresenterImpl(){
        interactor = new MyUserInteractorImpl();
    }

    @Override
    public void onNewUserSucceed(MyNewDistributeUsersBean bean) {
        // 显示用户数
        view.showCount(bean.getCount());
        // 显示新用户分销列表
        List<MyNewDistributeUsersBean.ListBean> listBeans = bean.getList();
        // When ListUtils reports the list empty, the header switches to its no-new-users view; the
        // count is shown either way.
        if (ListUtils.isEmpty(listBeans)) {
            view.showNotNewUser();
        } else {
            view.showNewUser(listBeans);
        }
    }

    @Override
    public void onRulesSucceed(List<DistributeRulesBean.ListBean> data) {
        // An empty rules reply leaves the stored rules untouched and hides the page.
        if (ListUtils.isEmpty(data)){
            view.nullView();
        }else {
            this.rules = data;
            view.showLevel(rules);
        }
    }

    @Override
    public void onError(String content) {
        // Either request failing hides the whole page, even if the other one succeeded.
        view.nullView();
        view.showToast(content);
    }

    @Override
    void requestData() {
        view.showProgress();
        // Both requests share this presenter as their listener.
        interactor.newDistributeUsers(mId,this);
        interactor.distributeRules(mId, this);
    }

    @Override
    void clickLevel(int position) {
        Bundle bundle = new Bundle();
        // Example: position 0 sends the first rule's name as title and its level, with whence set
        // to my_user.
        DistributeRulesBean.ListBean bean = rules.get(position);
        bundle.putString("title", bean.getName());
        bundle.putString("level", bean.getLevel());
        bundle.putString("whence", "my_user");
        view.startAty(UserAty.class, bundle);
    }
}
