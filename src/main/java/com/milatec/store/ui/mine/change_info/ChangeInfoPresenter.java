package com.milatec.store.ui.mine.change_info;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

import java.io.File;

/**
 * Operations ChangeInfoAty forwards from its clicks and from the results of the screens it starts.
 */
public abstract class ChangeInfoPresenter<T> extends BasePresenter<T> {
    abstract void acquireUserInfo();

    abstract void changeInfo();

    abstract void uploadHead(File file);

    abstract void click(View v);

    abstract void changeAddress(String provinceId, String provinceName, String cityId, String cityName,
                                String districtId, String districtName);
}
