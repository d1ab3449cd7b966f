/*
 * Declares the presenter steps the edit-address screen drives: loading the stored address and
 * region list, choosing a region, toggling the default flag and saving.
 */
package com.milatec.store.ui.mine.my_address.edit_address;

import com.milatec.frame.ui.BasePresenter;

public abstract class EditAddressPresentor<T> extends BasePresenter<T> {

   abstract void loadAddressInfo();

   abstract void loadPathList();

   abstract void saveAddress(String contacts, String mobile, String address);

   abstract void changeAddress(String province_id, String province_name, String city_id, String city_name, String district_id, String district_name);

   abstract void setDetails(boolean checked);

}
