/*
 * Runs the details screen's loads and button logic. The constructor reads the user's member id
 * from DataSet and the group list id from the intent. Both loads call the interacter with this
 * presenter as listener. The last loaded status is kept for clickBtn, and the bean goes to the
 * view.
 */
package com.milatec.store.ui.spell_group.details;

import android.content.Intent;
import android.view.View;

import com.milatec.store.R;
import com.milatec.store.bean.activity_group.GroupDetailBean;
import com.milatec.store.config.DataSet;

/**
 * Description : 拼团详情
 */

public class SpellGroupDetailsPresenterImpl extends SpellGroupDetailsPresenter<SpellGroupDetailsView> implements SpellGroupDetailsInteracter.OnRequestFinishedListener {

    private SpellGroupDetailsInteracter interacter = new SpellGroupDetailsInteracterImpl();
    private final String mId;
    private String groupListId;
    /**
     * Stays null until the first load succeeds, so button clicks before then do nothing.
     */
    private String status;

    public SpellGroupDetailsPresenterImpl(Intent intent) {
        mId = DataSet.getInstance().getUser().getM_id();
        groupListId = intent.getStringExtra(SpellGroupDetailsAty.KEY_GROUP_LIST_ID);
    }

    @Override
    void acquireGroupDetail() {
        // Only the first load shows progress; refreshDetail, called when the countdown ends, does
        // not.
        view.showProgress();
        interacter.groupDetail(mId, groupListId, this);
    }

    @Override
    void refreshDetail() {
        interacter.groupDetail(mId, groupListId, this);
    }

    @Override
    void clickBtn(View v) {
        switch (v.getId()) {
            case R.id.spell_group_details_btn_look_order:
                if (status == null) {
                    break;
                }
                // Only the failure status acts here, by closing the screen.
                switch (status) {
                    case SpellGroupDetailsAty.STATUS_SUCCEED:

                        break;
                    case SpellGroupDetailsAty.STATUS_ERROR:
                        view.finishAty();
                        break;
                }
                break;
        }
    }

    @Override
    public void onGetDetailSucceed(GroupDetailBean data) {
        // The status is saved before showDetails so clicks on the newly shown buttons use the new
        // value.
        status = data.getStatus();
        view.showDetails(data);
    }

    @Override
    public void onError(String msg) {

    }
}
