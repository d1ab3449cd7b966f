/*
 * Shows a centered popup with a cancel and a confirm button, built from the ppw_my_evaluate
 * layout. initContentView wires both buttons to onClick. onClick runs the confirm listener only
 * for the confirm button, then closes the popup whichever button was pressed. Callers set the
 * listener with setOnConfirmListener before calling show. If none is set, confirm just closes the
 * popup.
 */
package com.milatec.store.ui.mine.my_evaluate.ppw;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.milatec.store.R;
import com.milatec.store.ppw.BasePpw;

public class MyEvaluatePpw extends BasePpw<String> implements View.OnClickListener {

    private TextView myEvaluateTvCancel;
    private TextView myEvaluateTvConfirm;

    @Override
    protected void initContentView(ViewHolder holder) {
        myEvaluateTvCancel = (TextView) holder.getView(R.id.my_evaluate_tv_cancel);
        myEvaluateTvConfirm = (TextView) holder.getView(R.id.my_evaluate_tv_confirm);

        myEvaluateTvCancel.setOnClickListener(this);
        myEvaluateTvConfirm.setOnClickListener(this);
    }

    @Override
    protected void bindData(ViewHolder holder, String item) {

    }

    @Override
    public boolean isChangeAlpha() {
        return true;
    }

    @Override
    protected void changePpwConfig(PopupWindow ppw) {

    }

    /**
     * Both buttons end here; close runs after the switch, so cancel needs no case of its own.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_evaluate_tv_confirm:
                if (null != listener) listener.onConfirm(v);
                break;
            default:
                break;
        }
        super.close();
    }

    public MyEvaluatePpw(Context context) throws Resources.NotFoundException {
        super(context, R.layout.ppw_my_evaluate);
    }

    private OnConfirmListener listener;

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm(View view);
    }

    /**
     * Centers the popup in the window that holds parent, with no x or y offset.
     */
    public void show(View parent) {
        super.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

}
