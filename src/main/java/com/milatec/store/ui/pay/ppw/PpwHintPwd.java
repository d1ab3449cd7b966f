/*
 * Shows a centered popup from the ppw_pay_pwd layout with a confirm and a cancel button. Either
 * tap closes it, and a confirm tap first calls the OnPwdListener's onSetPwd with the tapped view,
 * if a listener was set. No data is bound, so bindData is empty.
 */
package com.milatec.store.ui.pay.ppw;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.milatec.store.R;
import com.milatec.store.ppw.BasePpw;

public class PpwHintPwd extends BasePpw<Void> implements View.OnClickListener {

    private OnPwdListener listener;

    public PpwHintPwd(Context context) throws Resources.NotFoundException {
        super(context, R.layout.ppw_pay_pwd);
    }

    @Override
    protected void changePpwConfig(PopupWindow ppw) {

    }

    @Override
    protected void initContentView(BasePpw<Void>.ViewHolder holder) {
        holder.getView(R.id.pay_pwd_tv_confirm).setOnClickListener(this);
        holder.getView(R.id.pay_pwd_tv_cancel).setOnClickListener(this);
    }

    @Override
    protected void bindData(BasePpw<Void>.ViewHolder holder, Void aVoid) {
    }

    @Override
    public void onClick(View v) {
        // Cancel skips the listener and falls through to close().
        if (v.getId() == R.id.pay_pwd_tv_confirm) {
            if (listener != null) {
                listener.onSetPwd(v);
            }
        }
        close();
    }

    public void setOnPwdListener(OnPwdListener listener) {
        this.listener = listener;
    }

    public interface OnPwdListener {
        void onSetPwd(View view);

    }

    public void show(View anchorView) {
        // Centers the popup in the anchor view's window with no offset.
        showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    }
}
