/*
 * Wires RechargeAty's views in the ButterKnife binding style. The constructor looks up the grid,
 * the amount field and both payment-way text views by id, failing if any is missing or of the
 * wrong type. It routes clicks on those two views and on the recharge button to onViewClicked
 * through debouncing listeners. unbind() reverses this by nulling the activity's fields and
 * detaching the listeners, and it may be called only once.
 */
package com.milatec.store.ui.recharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class RechargeAty_ViewBinding implements Unbinder {
    private RechargeAty target;

    private View viewWechate;
    private View viewAli;

    /**
     * Kept so unbind() can remove the click listeners; the recharge button has no activity field,
     * so this is its only reference.
     */
    private View viewRecharge;

    @UiThread
    public RechargeAty_ViewBinding(RechargeAty target) {
        // Uses the window's decor view as the root to search, so the activity's content must be
        // set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RechargeAty_ViewBinding(final RechargeAty target, View source) {
        this.target = target;

        target.rechargeBtnSelectSum = Utils.findRequiredViewAsType(source, R.id.recharge_btn_select_sum,
                "field 'rechargeBtnSelectSum'", RecyclerView.class);
        target.rechargeEdtElseSum = Utils.findRequiredViewAsType(source, R.id.recharge_edt_else_sum,
                "field 'rechargeEdtElseSum'", EditText.class);

        // The description string names the field and method that need this view, and it appears in
        // the error if the view is missing.
        View tvWechate = Utils.findRequiredView(source, R.id.recharge_tv_wechate, "field 'rechargeTvWechate' and method 'onViewClicked'");
        target.rechargeTvWechate = Utils.castView(tvWechate, R.id.recharge_tv_wechate, "field 'rechargeTvWechate'", TextView.class);
        viewWechate = tvWechate;
        tvWechate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View tvAli = Utils.findRequiredView(source, R.id.recharge_tv_ali, "field 'rechargeTvAli' and method 'onViewClicked'");
        target.rechargeTvAli = Utils.castView(tvAli, R.id.recharge_tv_ali, "field 'rechargeTvAli'", TextView.class);
        viewAli = tvAli;
        tvAli.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View btnRecharge = Utils.findRequiredView(source, R.id.recharge_btn_recharge, "method 'onViewClicked'");
        viewRecharge = btnRecharge;
        btnRecharge.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeAty target = this.target;
        // A cleared target marks an earlier unbind, so a second call throws rather than touching
        // views that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rechargeBtnSelectSum = null;
        target.rechargeEdtElseSum = null;
        target.rechargeTvWechate = null;
        target.rechargeTvAli = null;

        viewWechate.setOnClickListener(null);
        viewWechate = null;

        viewAli.setOnClickListener(null);
        viewAli = null;

        viewRecharge.setOnClickListener(null);
        viewRecharge = null;
    }

}
