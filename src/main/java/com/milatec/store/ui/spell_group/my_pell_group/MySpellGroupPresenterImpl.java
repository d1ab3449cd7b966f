/*
 * Holds the current status, a page counter and the accumulated group list, sends requests through
 * the interactor and pushes results to the view. initGroup must run first to set the status, which
 * refreshGroup and loadGroup reuse. Refresh replies replace the list and load replies append to
 * it. clickItem reads the same list by the position the view reports.
 */
package com.milatec.store.ui.spell_group.my_pell_group;

import android.os.Bundle;
import android.view.View;

import cn.zero.android.common.util.ListUtils;

import com.milatec.store.bean.activity_group.MyGroupBean;
import com.milatec.store.config.DataSet;
import com.milatec.store.ui.aty_details.AtyDetailsAty;
import com.milatec.store.ui.spell_group.details.SpellGroupDetailsAty;

import java.util.ArrayList;
import java.util.List;

public class MySpellGroupPresenterImpl extends MySpellGroupPresenter<MySpellGroupView> implements MySpellGroupInteractor.OnRequestFinishedListener {

    /**
     * The last page loaded. loadGroup asks for page + 1 and onLoadSucceed increments it: after
     * initGroup page is 1, loadGroup requests "2", and success sets page to 2.
     */
    private int page = 1;
    private MySpellGroupInteractor interactor = new MySpellGroupInteractorImpl();
    /**
     * Read once, when the presenter is built, from the logged-in user.
     */
    private final String mId = DataSet.getInstance().getUser().getM_id();
    /**
     * clickItem indexes this list by position, so it must match the rows the view shows.
     */
    private List<MyGroupBean.ListBean> groups;
    private String status;

    @Override
    public void onRefreshSucceed(List<MyGroupBean.ListBean> groups) {
        view.refreshOrLoadFinish();
        // The list is created on first use; clear then empties it before the new page is added.
        if (ListUtils.isEmpty(this.groups)) {
            this.groups = new ArrayList<>();
        }
        this.groups.clear();
        // An empty first page shows the empty state and leaves the list empty.
        if (ListUtils.isEmpty(groups)) {
            view.nullView();
            return;
        }
        this.groups.addAll(groups);
        view.changeGroup(this.groups);
    }

    @Override
    public void onLoadSucceed(List<MyGroupBean.ListBean> groups) {
        // The counter advances before the reply is checked, so an empty reply still moves it
        // forward.
        page++;
        view.refreshOrLoadFinish();
        if (ListUtils.isEmpty(this.groups)) {
            this.groups = new ArrayList<>();
        }
        // An empty later page leaves the shown list unchanged.
        if (ListUtils.isEmpty(groups)) {
            return;
        }
        this.groups.addAll(groups);
        if (ListUtils.isEmpty(this.groups)) {
            view.nullView();
            return;
        }
        view.changeGroup(this.groups);
    }

    @Override
    public void onDelSucceed(String msg) {
        // Reloads page 1 of the current status so the deleted group drops out of the list.
        refreshGroup();
        view.showToast(msg);
    }

    @Override
    public void onError(String msg) {
        view.refreshOrLoadFinish();
        view.showToast(msg);
    }

    @Override
    void initGroup(String status) {
        this.status = status;
        view.showProgress();
        // Switching tabs restarts at page 1, so the reply reaches onRefreshSucceed.
        page = 1;
        interactor.requestMyGroup(mId, this.status, "" + page, this);
    }

    @Override
    void refreshGroup() {
        page = 1;
        interactor.requestMyGroup(mId, status, "" + page, this);
    }

    @Override
    void loadGroup() {
        interactor.requestMyGroup(mId, status, "" + (page + 1), this);
    }

    @Override
    void clickItem(View v, int position, int type) {
        // position must fall within the list built by the last refresh or load.
        MyGroupBean.ListBean group = groups.get(position);
        Bundle bundle = new Bundle();
        switch (type) {
            case 0:
                bundle.putString("group_list_id", group.getGroup_list_id());
                view.startAty(SpellGroupDetailsAty.class, bundle);
                break;
            case 1:
                interactor.delGroup(mId, group.getGroup_list_id(), this);
                break;
            case 2:
                // Status "1" opens the group details screen; status "3" opens the goods detail
                // screen with the goods, attribute and group goods ids. Any other status does
                // nothing.
                switch (group.getStatus()) {
                    case "1":
                        bundle.putString("group_list_id", group.getGroup_list_id());
                        view.startAty(SpellGroupDetailsAty.class, bundle);
                        break;
                    case "3":
                        bundle.putString("details_type", "type_group");
                        bundle.putString("goods_id", group.getGoods_id());
                        bundle.putString("goods_attr_ids", group.getGoods_attr_ids());
                        bundle.putString("group_goods_id", group.getGroup_goods_id());
                        view.startAty(AtyDetailsAty.class, bundle);
                        break;
                }
                break;
        }
    }
}
