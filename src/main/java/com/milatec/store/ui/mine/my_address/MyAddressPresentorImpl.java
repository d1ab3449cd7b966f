/*
 * Drives the address list page: it loads the signed-in user's addresses through the interactor and
 * shows either the list or an empty state. Row taps are turned into actions according to the
 * whence tag given by the caller. The list from the last non-empty load is kept so that adapter
 * positions can be mapped back to address beans. Set-default and delete go through the interactor
 * and then reload the list. Add and edit open EditAddressAty for a result under one request code,
 * and a RESULT_OK return triggers a reload.
 */
package com.milatec.store.ui.mine.my_address;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.util.StringUtils;

import com.milatec.frame.config.LoginStatus;
import com.milatec.store.R;
import com.milatec.store.bean.center.MyAddressBean;
import com.milatec.store.config.DataSet;
import com.milatec.store.ui.mine.my_address.adt.MyAddressAdt;
import com.milatec.store.ui.mine.my_address.edit_address.EditAddressAty;

import java.util.List;

public class MyAddressPresentorImpl extends MyAddressPresentor<MyAddressView> implements MyAddressInteractor.OnRequestFinishListener {

    private MyAddressInteractor interactor;
    /**
     * Last non-empty list loaded; clickAddress indexes it by adapter position, so its order must
     * match the rows shown.
     */
    private List<MyAddressBean.ListBean> myAddress;
    private String mId;
    /**
     * Caller tag that decides what a tap on an address does; null or empty turns such taps off.
     */
    private String whence;
    /**
     * Shared by add and edit, so a saved result from either one causes the same reload.
     */
    private static final int REQUEST_CODE = 1;

    public MyAddressPresentorImpl(String whence) {
        this.whence = whence;
        interactor = new MyAddressInteractorImpl();
        // mId is read only when logged in. Every interactor call below passes it. The view is not
        // attached yet, so initAddress closes the page when logged out.
        if (LoginStatus.isLogin()) {
            mId = DataSet.getInstance().getUser().getM_id();
        }
    }

    @Override
    public void onGetListSucceed(List<MyAddressBean.ListBean> myAddress) {
        // Progress is cleared before branching into the list or the empty state.
        view.removeProgress();
        // An empty or null list shows the empty state and leaves the previously stored list in
        // place.
        if (ListUtils.isEmpty(myAddress)) {
            view.nullView();
            return;
        }
        this.myAddress = myAddress;
        view.changeAddress(this.myAddress);
    }

    @Override
    public void onSetDefaultSucceed(String message) {
        // Reloads through loadAddress, which shows no progress, so the list refreshes in place
        // before the message appears.
        loadAddress();
        view.showToast(message);
    }

    @Override
    public void onDeleteSucceed(String message) {
        loadAddress();
        view.showToast(message);
    }

    @Override
    public void onError(String message) {
        // A failure swaps the page to the empty state, even if a list was already on screen.
        view.nullView();
        view.showToast(message);
    }

    @Override
    public void changedAddress(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK. This path goes through initAddress, so it rechecks login and
        // shows progress, whereas onAtyRst reloads quietly.
        if (-1 == resultCode && REQUEST_CODE == requestCode) initAddress();
    }

    @Override
    void onAtyRst(int requestCode, int resultCode, Intent data) {
        if (-1 == resultCode && REQUEST_CODE == requestCode) loadAddress();
    }

    @Override
    void loadAddress() {
        interactor.getAddressList(mId, this);
    }

    @Override
    void initAddress() {
        // When logged out the page closes without sending any request.
        if (!LoginStatus.isLogin()) {
            view.finishAty();
            return;
        }
        view.showProgress();
        interactor.getAddressList(mId, this);
    }

    @Override
    void click(View view) {
        switch (view.getId()) {
            case R.id.my_address_iv_back:
                this.view.finishAty();
                break;
            case R.id.my_address_tv_add:
                // The bundle is null, so no address id is sent, unlike the edit action in
                // clickAddress.
                this.view.startAtyForReq(EditAddressAty.class, null, REQUEST_CODE);
                break;
        }
    }

    @Override
    void clickAddress(View view, int position, int type) {
        // position is the tag the adapter stored in onBindViewHolder, and type is one of the
        // MyAddressAdt TYPE_ constants.
        MyAddressBean.ListBean addressBean = myAddress.get(position);
        switch (type) {
            case MyAddressAdt.TYPE_ADDRESS:
                // A null or empty whence, "my_mine", or any value not listed below all make a tap
                // do nothing.
                if (StringUtils.isEmpty(whence)) return;
                switch (whence) {
                    case "my_mine":
                        break;
                    case "confirm_order":
                        this.view.returnConfirmOrderAddress(addressBean);
                        break;
                    case "change_info":
                        // This is the same item as addressBean; only the region ids and names are
                        // handed back, not the contact or street.
                        MyAddressBean.ListBean listBean = this.myAddress.get(position);
                        this.view.returnChangeInfoAddress(listBean.getProvince_id(),
                                listBean.getProvince_name(),
                                listBean.getCity_id(), listBean.getCity_name(),
                                listBean.getDistrict_id(), listBean.getDistrict_name());
                        break;
                }
                break;
            case MyAddressAdt.TYPE_DEFAULT:
                // An address already marked "1" (the adapter's DEFAULT_ADDRESS) is skipped, so no
                // request is sent that would change nothing.
                if ("1".equals(addressBean.getIs_default()))
                    return;
                interactor.setDefaultAddress(mId, addressBean.getAdr_id(), this);
                break;
            case MyAddressAdt.TYPE_EDIT:
                Bundle bundle = new Bundle();
                // The id travels under KEY_ADR_ID, and the shared REQUEST_CODE makes a saved edit
                // reload the list.
                bundle.putString(EditAddressAty.KEY_ADR_ID, addressBean.getAdr_id());
                this.view.startAtyForReq(EditAddressAty.class, bundle, REQUEST_CODE);
                break;
            case MyAddressAdt.TYPE_DELETE:
                // Deletes at once, with no confirmation in this code; the list reloads on success.
                interactor.deleteAddress(mId, addressBean.getAdr_id(), this);
                break;
        }
    }
}
