/*
 * Popup that shows one string, its bound data, in the hint text view of the seckill hint layout,
 * with no extra view setup or popup changes.
 */
package com.milatec.store.ui.seckill.ppw;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.milatec.store.R;
import com.milatec.store.ppw.BasePpw;

public class OrderPpw extends BasePpw<String> {
    public OrderPpw(Context context) throws Resources.NotFoundException {
        super(context, R.layout.ppw_seckill_hint);
    }

    @Override
    protected void initContentView(ViewHolder holder) {

    }

    @Override
    protected void bindData(ViewHolder holder, String data) {
        holder.setText(R.id.seckill_v_hint, data);
    }

    @Override
    protected void changePpwConfig(PopupWindow ppw) {

    }

    /**
     * CENTER gravity with zero offsets puts the popup in the middle of the anchor's window, not
     * beside the anchor view.
     */
    public void show(View anchor){
        super.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }
}
