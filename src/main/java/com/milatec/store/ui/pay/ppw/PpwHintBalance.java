/*
 * Shows a centered popup built from the ppw_pay_balance layout with a recharge and a cancel
 * button. Tapping either one closes the popup, and only a recharge tap is first passed on to the
 * listener set through setOnRechargeListener. It carries no data, so bindData does nothing.
 */
package com.milatec.store.ui.pay.ppw;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.milatec.store.R;
import com.milatec.store.ppw.BasePpw;

public class PpwHintBalance extends BasePpw<Void> implements View.OnClickListener {

    private OnRechargeListener listener;

    public PpwHintBalance(Context context) throws Resources.NotFoundException {
        super(context, R.layout.ppw_pay_balance);
    }

    @Override
    protected void changePpwConfig(PopupWindow ppw) {

    }

    @Override
    protected void initContentView(BasePpw<Void>.ViewHolder holder) {
        holder.getView(R.id.pay_balance_tv_recharge).setOnClickListener(this);
        holder.getView(R.id.pay_balance_tv_cancel).setOnClickListener(this);
    }

    @Override
    protected void bindData(BasePpw<Void>.ViewHolder holder, Void aVoid) {
    }

    @Override
    public void onClick(View v) {
        // The listener is optional: with none set, a recharge tap just closes the popup the same
        // way cancel does.
        if (v.getId() == R.id.pay_balance_tv_recharge) {
            if (listener != null) {
                listener.onRecharge(v);
            }
        }
        close();
    }

    public void setOnRechargeListener(OnRechargeListener listener) {
        this.listener = listener;
    }

    public interface OnRechargeListener {
        void onRecharge(View view);

    }

    public void show(View anchorView) {
        // Gravity.CENTER with zero offsets centers the popup in the anchor's window; the anchor
        // only supplies the window to show in.
        showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    }
}
