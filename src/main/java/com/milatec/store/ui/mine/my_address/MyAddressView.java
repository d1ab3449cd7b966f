/*
 * Calls the address-list presenter makes on its screen: showing rows or an empty state, closing,
 * handing a chosen address back whole or as region ids and names, and opening other screens.
 */
package com.milatec.store.ui.mine.my_address;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.center.MyAddressBean;

import java.util.List;

public interface MyAddressView extends BaseView {

    void changeAddress(List<MyAddressBean.ListBean> myAddress);

    void finishAty();

    void returnConfirmOrderAddress(MyAddressBean.ListBean addressBean);

    void returnChangeInfoAddress(String provinceId, String provinceName,
                                 String cityId, String cityName, String districtId, String districtName);

    void startAty(Class clz, Bundle bundle);

    /**
     * The presenter passes request code 1 for both adding and editing.
     */
    void startAtyForReq(Class mClass, Bundle bundle, int requestCode);

    void nullView();
}
