package com.milatec.store.ui.mine.my_address.edit_address;

import com.milatec.store.bean.center.AddressBean;
import com.milatec.store.bean.system.PathsBean;

import java.util.List;

/**
 * 编辑地址-Interactor
 */
public interface EditAddressInteractor {

    interface OnRequestFinishedListener {
        void onAcquireSucceed(AddressBean addressBean);

        void onSaveSucceed(String msg);

        void onReadSucceed(List<PathsBean> pathsBeans);

        void onError(String msg);
    }

    void acquireAddress(String m_id, String adr_id, OnRequestFinishedListener listener);

    void saveAddress(String m_id, String adr_id, String contacts, String mobile, String province_id, String province_name,
                     String city_id, String city_name, String district_id, String district_name, String address,
                     String is_default, OnRequestFinishedListener listener);

    /**
     * Reads the region tree from assets/address.json.
     */
    void readAddress(OnRequestFinishedListener listener);
}
