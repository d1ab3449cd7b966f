/*
 * Callbacks the presenter uses to update the edit-address screen: showing a loaded address or
 * picked region names, supplying the region list, and closing the screen.
 */
package com.milatec.store.ui.mine.my_address.edit_address;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.center.AddressBean;
import com.milatec.store.bean.system.PathsBean;

import java.util.List;

public interface EditAddressView extends BaseView {
    void showAddress(AddressBean addressBean);

    void setPaths(List<PathsBean> pathsBeans);

    void showAddress(String provinceName, String cityName, String districtName);

    void finishAty();
}
