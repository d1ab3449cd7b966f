/*
 * Shows a pop-up with three linked wheel pickers for choosing a province, city and district from
 * the region tree given to bindData. bindData fills each wheel starting from the first entry at
 * every level and records those first entries as the current choice. When a higher wheel moves,
 * its listener refills the wheels below, resets them to index 0 and records their first entries.
 * provincePositition and cityPositition remember the upper choices so the lower listeners index
 * the right lists. Confirm hands the six current values to the OnConfirmListener, and either
 * button closes the pop-up.
 */
package com.milatec.store.ui.mine.my_address.edit_address.ppw;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import cn.zero.android.common.util.ListUtils;

import com.milatec.store.R;
import com.milatec.store.bean.system.PathsBean;
import com.milatec.store.ppw.BasePpw;

import java.util.List;

public class SelectPathPpw extends BasePpw<List<PathsBean>> implements View.OnClickListener {
    private TextView editAddressTvCancel;
    private TextView editAddressTvConfirm;
    private NumberPickerView editAddressPrickerProvince;
    private NumberPickerView editAddressPrickerCity;
    private NumberPickerView editAddressPrickerDistrict;

    /**
     * The same list given to bindData, kept so the listeners can look up entries by wheel index
     * later.
     */
    private List<PathsBean> pathsBeans;

    private String provinceId, provinceName, cityId, cityName, districtId, districtName;
    /**
     * Wheel indexes of the current province and city. cityPositition goes back to 0 whenever the
     * province changes, so district lookups use the new province's first city.
     */
    private int provincePositition, cityPositition;

    public SelectPathPpw(Context context) throws Resources.NotFoundException {
        super(context, R.layout.ppw_select_path);
    }

    @Override
    protected void changePpwConfig(PopupWindow ppw) {
        // The pop-up spans the full width and is only as tall as its content.
        ppw.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        ppw.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void bindData(ViewHolder mHolder, List<PathsBean> bean) {
        pathsBeans = bean;

        editAddressTvCancel = (TextView) mHolder.getView(R.id.edit_address_tv_cancel);
        editAddressTvConfirm = (TextView) mHolder.getView(R.id.edit_address_tv_confirm);
        editAddressPrickerProvince = (NumberPickerView) mHolder.getView(R.id.edit_address_pricker_province);
        editAddressPrickerCity = (NumberPickerView) mHolder.getView(R.id.edit_address_pricker_city);
        editAddressPrickerDistrict = (NumberPickerView) mHolder.getView(R.id.edit_address_pricker_district);

        // Names are built in list order, so wheel index i always points to list entry i.
        String[] provinces = getProvinceNames(bean);
        editAddressPrickerProvince.refreshByNewDisplayedValues(provinces);
        // The first province, city and district are recorded here, so confirming without moving
        // any wheel returns those entries. Index 0 is read at each level without a check, so an
        // empty list at any level throws IndexOutOfBoundsException.
        provinceId = bean.get(0).getParent_id();
        provinceName = bean.get(0).getRegion_name();

        List<PathsBean.CityResultBean> city_result = bean.get(0).getCity_result();
        String[] cityNames = getCityNames(city_result);
        editAddressPrickerCity.refreshByNewDisplayedValues(cityNames);
        cityId = city_result.get(0).getParent_id();
        cityName = city_result.get(0).getRegion_name();

        List<PathsBean.CityResultBean.ChildCountryBean> childCountryBeans = bean.get(0).getCity_result().get(0).getChild_country();
        String[] childCountryName = getDistrictNames(childCountryBeans);
        editAddressPrickerDistrict.refreshByNewDisplayedValues(childCountryName);
        districtId = childCountryBeans.get(0).getParent_id();
        districtName = childCountryBeans.get(0).getRegion_name();

        bindListener();
    }

    /**
     * Returns an empty array for an empty list, which clears the wheel instead of failing.
     */
    private String[] getCityNames(List<PathsBean.CityResultBean> cityResultBeans) {
        if (ListUtils.isEmpty(cityResultBeans)) {
            return new String[0];
        }
        int size = cityResultBeans.size();
        String[] cityNames = new String[size];
        for (int i = 0; i < size; i++) {
            cityNames[i] = cityResultBeans.get(i).getRegion_name();
        }
        return cityNames;
    }

    private String[] getDistrictNames(List<PathsBean.CityResultBean.ChildCountryBean> childCountryBeans) {
        if (ListUtils.isEmpty(childCountryBeans))
            return new String[0];
        int size = childCountryBeans.size();
        String[] districtNames = new String[size];
        for (int i = 0; i < size; i++) {
            districtNames[i] = childCountryBeans.get(i).getRegion_name();
        }
        return districtNames;
    }

    @Override
    protected void initContentView(ViewHolder mHolder) {

    }

    private void bindListener() {
        editAddressTvCancel.setOnClickListener(this);
        editAddressTvConfirm.setOnClickListener(this);
        editAddressPrickerProvince.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                // For example, moving the province wheel from 0 to 2 sets provincePositition to 2
                // and cityPositition to 0. It then refills the city wheel with province 2's cities
                // and the district wheel with the districts of its first city, and records those
                // first entries.
                provincePositition = newVal;
                cityPositition = 0;
                PathsBean pathsBean = pathsBeans.get(provincePositition);
                provinceId = pathsBean.getParent_id();
                provinceName = pathsBean.getRegion_name();
                String[] cityNames = getCityNames(pathsBean.getCity_result());
                // The city wheel is set back to 0, which matches the index-0 city recorded below.
                editAddressPrickerCity.setValue(0);
                editAddressPrickerCity.refreshByNewDisplayedValues(cityNames);
                List<PathsBean.CityResultBean> city_result = pathsBean.getCity_result();
                String[] districtNames = getDistrictNames(city_result.get(0).getChild_country());

                city_result = pathsBeans.get(provincePositition).getCity_result();
                PathsBean.CityResultBean cityResultBean = city_result.get(0);
                cityId = cityResultBean.getParent_id();
                cityName = cityResultBean.getRegion_name();

                // The district wheel is also reset to 0, which matches the first district recorded
                // just after.
                editAddressPrickerDistrict.setValue(0);
                editAddressPrickerDistrict.refreshByNewDisplayedValues(districtNames);

                PathsBean.CityResultBean.ChildCountryBean childCountryBean = city_result.get(0).getChild_country().get(0);
                districtId = childCountryBean.getParent_id();
                districtName = childCountryBean.getRegion_name();
            }
        });

        editAddressPrickerCity.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                // The city list comes from the stored provincePositition, which is why the
                // province listener must keep that index current.
                cityPositition = newVal;
                PathsBean.CityResultBean cityResultBean = pathsBeans.get(provincePositition).getCity_result().get(cityPositition);
                cityId = cityResultBean.getParent_id();
                cityName = cityResultBean.getRegion_name();
                String[] districtNames = getDistrictNames(cityResultBean.getChild_country());
                editAddressPrickerDistrict.setValue(0);
                editAddressPrickerDistrict.refreshByNewDisplayedValues(districtNames);

                PathsBean.CityResultBean.ChildCountryBean childCountryBean = pathsBeans.get(provincePositition).getCity_result().get(cityPositition).getChild_country().get(0);
                districtId = childCountryBean.getParent_id();
                districtName = childCountryBean.getRegion_name();
            }
        });

        editAddressPrickerDistrict.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                // newVal indexes the district list of the remembered province and city. Only the
                // district id and name change.
                PathsBean.CityResultBean.ChildCountryBean childCountryBean = pathsBeans.get(provincePositition).getCity_result().get(cityPositition).getChild_country().get(newVal);
                districtId = childCountryBean.getParent_id();
                districtName = childCountryBean.getRegion_name();
            }
        });
    }

    public void show(View parent) {
        // The pop-up is anchored to the bottom of the parent's window with no offset.
        super.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only confirm reports a choice. Cancel skips the switch and just closes.
            case R.id.edit_address_tv_confirm:
                if (null != listener) {
                    listener.onConfirm(provinceId, provinceName, cityId, cityName, districtId, districtName);
                }
                break;
        }
        // This runs for both buttons, so the pop-up closes after either one.
        super.close();
    }

    /**
     * 获取省名称
     *
     * @param bean 路径数据
     * @return 省名称
     */
    private String[] getProvinceNames(List<PathsBean> bean) {
        if (ListUtils.isEmpty(bean)) {
            return new String[0];
        }
        int size = bean.size();
        String[] pathNames = new String[size];
        for (int i = 0; i < size; i++) {
            pathNames[i] = bean.get(i).getRegion_name();
        }
        return pathNames;
    }

    @Override
    public boolean isChangeAlpha() {
        return true;
    }

    /**
     * Setting a listener is optional. If it is null, confirm closes the pop-up without reporting
     * anything.
     */
    private OnConfirmListener listener;

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm(String provinceId, String provinceName, String cityId, String cityName, String districtId, String districtName);
    }
}
