/*
 * Holds the form state for one address being edited or created, and passes it between the screen
 * and the interactor. The constructor takes an optional adr_id from the launching screen's intent
 * and the member id from the logged-in user. Region fields change only through changeAddress and
 * the default flag only through setDetails. saveAddress checks the fields and then submits them
 * all. Interactor results come back through the listener methods implemented here, and each one
 * forwards to the view.
 */
package com.milatec.store.ui.mine.my_address.edit_address;

import android.content.Context;

import cn.zero.android.common.util.StringUtils;

import com.milatec.store.R;
import com.milatec.store.bean.center.AddressBean;
import com.milatec.store.bean.system.PathsBean;
import com.milatec.store.config.DataSet;

import java.util.List;

import org.xutils.x;

public class EditAddressPresentorImpl extends EditAddressPresentor<EditAddressView> implements EditAddressInteractor.OnRequestFinishedListener {
    private EditAddressInteractor interactor;

    /**
     * isDefault starts as "0", so an address is saved as non-default unless setDetails(true) runs
     * or a loaded address sets it. The other fields start null.
     */
    private String adrId, mId, contacts, mobile, provinceId, provinceName, cityId, cityName, districtId, districtName, address, isDefault = "0";

    public EditAddressPresentorImpl(Context context) {
        interactor = new EditAddressInteractorImpl();
        // The context must be an EditAddressAty, or the cast throws a ClassCastException. A
        // missing extra leaves adrId null, which marks the address as new.
        adrId = ((EditAddressAty) context).getIntent().getStringExtra("adr_id");
        mId = DataSet.getInstance().getUser().getM_id();
    }

    @Override
    public void onAcquireSucceed(AddressBean addressBean) {
        // Every form field, including adrId and isDefault, is replaced with the server's copy
        // before the view is updated.
        adrId = addressBean.getAdr_id();
        contacts = addressBean.getContacts();
        mobile = addressBean.getMobile();
        provinceId = addressBean.getProvince_id();
        provinceName = addressBean.getProvince_name();
        cityId = addressBean.getCity_id();
        cityName = addressBean.getCity_name();
        districtId = addressBean.getDistrict_id();
        districtName = addressBean.getDistrict_name();
        address = addressBean.getAddress();
        isDefault = addressBean.getIs_default();
        view.showAddress(addressBean);
    }

    @Override
    public void onSaveSucceed(String msg) {
        view.showToast(msg);
        // On success the screen shows the message and then closes. Errors only show a toast and
        // leave the screen open.
        view.finishAty();
    }

    @Override
    public void onReadSucceed(List<PathsBean> pathsBeans) {
        view.setPaths(pathsBeans);
    }

    @Override
    public void onError(String msg) {
        view.showToast(msg);
    }


    @Override
    void loadAddressInfo() {
        // A null adrId means a new address, so nothing is fetched and the form starts empty.
        if (null != adrId) {
            interactor.acquireAddress(mId, adrId, this);
        }
    }

    @Override
    void loadPathList() {
        interactor.readAddress(this);
    }

    @Override
    void saveAddress(String contacts, String mobile, String address) {
        this.contacts = contacts;
        this.mobile = mobile;
        this.address = address;

        // The typed values are stored before any check, so they stay in place after a failed
        // attempt. The checks run in this order and stop at the first empty field, showing one
        // toast. All three region checks share the same prompt.
        if (StringUtils.isEmpty(this.contacts)) {
            view.showToast(x.app().getString(R.string.input_contacts));
            return;
        }
        if (StringUtils.isEmpty(this.mobile)) {
            view.showToast(x.app().getString(R.string.input_phone_code));
            return;
        }
        if (StringUtils.isEmpty(provinceId)) {
            view.showToast(x.app().getString(R.string.select_city));
            return;
        }
        if (StringUtils.isEmpty(cityId)) {
            view.showToast(x.app().getString(R.string.select_city));
            return;
        }
        if (StringUtils.isEmpty(districtId)) {
            view.showToast(x.app().getString(R.string.select_city));
            return;
        }
        if (StringUtils.isEmpty(this.address)) {
            view.showToast(x.app().getString(R.string.input_details_address));
            return;
        }

        // Region names are sent next to their ids without separate checks. A null adrId is allowed
        // here, and the interactor then leaves the key out.
        interactor.saveAddress(mId, adrId, this.contacts, this.mobile, provinceId, provinceName, cityId, cityName, districtId, districtName, this.address, isDefault, this);
    }

    @Override
    void changeAddress(String province_id, String province_name, String city_id, String city_name, String district_id, String district_name) {
        this.provinceId = province_id;
        this.provinceName = province_name;
        this.cityId = city_id;
        this.cityName = city_name;
        this.districtId = district_id;
        this.districtName = district_name;
        view.showAddress(province_name, city_name, district_name);
    }

    @Override
    void setDetails(boolean checked) {
        // Turns the checkbox state into the "1" or "0" string that the save request sends as
        // is_default.
        isDefault = checked ? "1" : "0";
    }
}
