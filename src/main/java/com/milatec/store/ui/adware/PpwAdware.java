/*
 * Ad popup that reuses BasePpw with an empty configuration and no data binding. Its show method
 * centres it over the parent with zero offsets. Because isChangeAlpha returns true, the host
 * window is dimmed while the popup is shown and restored on dismiss.
 */
package com.milatec.store.ui.adware;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.milatec.store.R;
import com.milatec.store.ppw.BasePpw;

/**
 * 广告弹框
 */
public class PpwAdware<T> extends BasePpw<T> {


    public PpwAdware(Context context) {
        super(context, R.layout.ppw_adware);
    }

    @Override
    protected void initContentView(ViewHolder holder) {

    }

    @Override
    protected void changePpwConfig(PopupWindow ppw) {

    }

    @Override
    protected void bindData(ViewHolder holder, T data) {

    }

    @Override
    public boolean isChangeAlpha() {
        // Read once in the base constructor to enable dimming.
        return true;
    }

    public void show(View parent) {
        // This is the same guard the base method applies; it returns early when the popup is
        // already visible.
        if (ppw == null || ppw.isShowing()) {
            return;
        }
        super.showAtLocation(parent, Gravity.CENTER, 0, 0);

    }
}
