/*
 * Builds a popup from ppw_bank_cart whose cancel and confirm views share one click handler, and
 * shows it centred in the anchor's window. The caller sets the listener and calls show. Confirm
 * reaches the listener before the popup closes, and cancel only closes it.
 */
package com.milatec.store.ui.mine.bank_cart.ppw;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.milatec.store.R;
import com.milatec.store.ppw.BasePpw;

/**
 * Centred popup asking whether to unbind the bank card. Only confirm reaches the listener; every
 * tap closes it.
 */
public class PpwBankCart extends BasePpw<Void> implements View.OnClickListener {

    private OnPpwListener listener;

    public PpwBankCart(Context context) throws Resources.NotFoundException {
        super(context, R.layout.ppw_bank_cart);
    }

    @Override
    protected void initContentView(ViewHolder holder) {
        holder.getView(R.id.ppw_bank_cart_tv_cancel).setOnClickListener(this);
        holder.getView(R.id.ppw_bank_cart_tv_confirm).setOnClickListener(this);
    }

    @Override
    protected void bindData(ViewHolder holder, Void data) {
    }

    @Override
    public boolean isChangeAlpha() {
        return true;
    }

    @Override
    protected void changePpwConfig(PopupWindow ppw) {
    }

    @Override
    public void onClick(View v) {
        // With no listener set, confirm behaves like cancel.
        if (v.getId() == R.id.ppw_bank_cart_tv_confirm && listener != null) {
            listener.onConfirm(v);
        }
        close();
    }

    public void setOnPpwListener(OnPpwListener listener) {
        this.listener = listener;
    }

    public interface OnPpwListener {
        void onConfirm(View view);
    }

    /**
     * The anchor only supplies the window; Gravity.CENTER with zero offsets centres the popup in
     * that window, not over the anchor.
     */
    public void show(View anchor) {
        showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }
}
