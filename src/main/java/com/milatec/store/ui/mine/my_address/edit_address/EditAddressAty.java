/*
 * Screen for entering or changing one address: name, phone, a region picked from a popup, a street
 * line and a default flag. The activity collects input and displays data, and each change is
 * handed to the presenter as it happens. requestData asks the presenter for the address info and
 * the region list. showAddress and setPaths are where such data is displayed. Region picks and the
 * default toggle are passed along as soon as they occur, and the three text fields are passed on
 * save. finishAty returns RESULT_OK, which the address list treats as its signal to reload.
 */
package com.milatec.store.ui.mine.my_address.edit_address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milatec.frame.tool.Commonly;
import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.bean.center.AddressBean;
import com.milatec.store.bean.system.PathsBean;
import com.milatec.store.ui.mine.my_address.edit_address.ppw.SelectPathPpw;

import java.util.List;

public class EditAddressAty extends BaseAty<EditAddressView, EditAddressPresentorImpl> implements EditAddressView,
        SelectPathPpw.OnConfirmListener {

    /**
     * Bundle key under which the address list passes the id of the address being edited; adding
     * sends no bundle at all.
     */
    public static final String KEY_ADR_ID = "adr_id";
    @BindView(R.id.edit_address_edt_name)
    EditText editAddressEdtName;
    @BindView(R.id.edit_address_edt_phone)
    EditText editAddressEdtPhone;
    @BindView(R.id.edit_address_edt_area)
    TextView editAddressEdtArea;
    @BindView(R.id.edit_address_linlay_area)
    LinearLayout editAddressLinlayArea;
    @BindView(R.id.edit_address_edt_details_location)
    EditText editAddressEdtDetailsLocation;
    @BindView(R.id.edit_address_tv_default)
    TextView editAddressTvDefault;
    static final String TAG = EditAddressAty.class.getSimpleName();
    private SelectPathPpw selectPathPpw;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        // The picker popup is built once for the activity and reused; its confirmed choice arrives
        // in onConfirm.
        selectPathPpw = new SelectPathPpw(this);
        selectPathPpw.setOnConfirmListener(this);
    }

    @Override
    protected EditAddressPresentorImpl getPresenter() {
        return new EditAddressPresentorImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through the generated
        // EditAddressAty_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void requestData() {
        presenter.loadAddressInfo();
        presenter.loadPathList();
    }

    @Override
    protected int getTitlebarResId() {
        return R.id.edit_address_relay_title;
    }

    @OnClick({R.id.edit_address_iv_back, R.id.edit_address_linlay_area, R.id.edit_address_tv_default,
            R.id.edit_address_tv_save})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.edit_address_iv_back:
                // A plain finish() leaves the result as RESULT_CANCELED, so the list does not
                // reload.
                finish();
                break;
            case R.id.edit_address_linlay_area:
                selectPathPpw.show(v);
                break;
            case R.id.edit_address_tv_default:
                // The label flips first, and v is that same label, so setDetails receives the new
                // state rather than the old one.
                editAddressTvDefault.setSelected(!editAddressTvDefault.isSelected());
                presenter.setDetails(v.isSelected());
                break;
            case R.id.edit_address_tv_save:
                // Only the typed fields are sent here; the region and the default flag have
                // already reached the presenter through changeAddress and setDetails.
                presenter.saveAddress(
                        Commonly.getViewText(editAddressEdtName),
                        Commonly.getViewText(editAddressEdtPhone),
                        Commonly.getViewText(editAddressEdtDetailsLocation));
                break;
        }
    }

    @Override
    public void showAddress(AddressBean addressBean) {
        editAddressEdtName.setText(addressBean.getContacts());
        editAddressEdtPhone.setText(addressBean.getMobile());
        // Province, city and district names are joined with no separator.
        editAddressEdtArea.setText(addressBean.getProvince_name() + addressBean.getCity_name() + addressBean.getDistrict_name());
        editAddressEdtDetailsLocation.setText(addressBean.getAddress());
        // "1" marks the default address, the same as in the list adapter.
        editAddressTvDefault.setSelected("1".equals(addressBean.getIs_default()));
    }

    @Override
    public void setPaths(List<PathsBean> list) {
        // The region data is kept by the picker popup, not by the activity.
        selectPathPpw.setData(list);
    }

    @Override
    public void finishAty() {
        // RESULT_OK is -1, which the list presenter checks together with its own request code
        // before it reloads.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void showAddress(String provinceName, String cityName, String districtName) {
        // Redraws only the region line and leaves the other fields as they are.
        editAddressEdtArea.setText(provinceName + cityName + districtName);
    }

    @Override
    public void onConfirm(String provinceId, String provinceName, String cityId, String cityName, String districId, String districtName) {
        // The pick is not drawn here; all six values go straight to the presenter.
        presenter.changeAddress(provinceId, provinceName, cityId, cityName, districId, districtName);
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_edit_address;
    }
}
