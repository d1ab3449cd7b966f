/*
 * Connects the activity's four view fields to the views in its layout and routes clicks on the
 * confirm button and the send link to onViewClicked. A lookup throws an exception naming the field
 * when a required view is missing or has the wrong type. The two clickable views are kept so that
 * unbind can detach their listeners; unbind also nulls the fields and may run only once.
 */
package com.milatec.store.ui.mine.amend_phone.verify_phone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;

import com.milatec.store.R;

public class VerifyPhoneAty_ViewBinding implements Unbinder {
    private VerifyPhoneAty target;

    private View view2131231791;
    private View view2131231790;

    @UiThread
    public VerifyPhoneAty_ViewBinding(VerifyPhoneAty target) {
        // Uses the window's decor view as the root for every view lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VerifyPhoneAty_ViewBinding(final VerifyPhoneAty target, View source) {
        this.target = target;

        View view;
        target.verifyPhoneTvPhone = Utils.findRequiredViewAsType(source, R.id.verify_phone_tv_phone, "field 'verifyPhoneTvPhone'", TextView.class);
        target.verifyPhoneEdtInputVerify = Utils.findRequiredViewAsType(source, R.id.verify_phone_edt_input_verify, "field 'verifyPhoneEdtInputVerify'", EditText.class);
        view = Utils.findRequiredView(source, R.id.verify_phone_fbtn_confirm, "field 'verifyPhoneFbtnConfirm' and method 'onViewClicked'");
        target.verifyPhoneFbtnConfirm = Utils.castView(view, R.id.verify_phone_fbtn_confirm, "field 'verifyPhoneFbtnConfirm'", FButton.class);
        view2131231791 = view;
        // DebouncingOnClickListener drops a click that comes right after another, so a quick
        // double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.verify_phone_tv_acquire_verify, "field 'verifyPhoneTvAcquireVerify' and method 'onViewClicked'");
        target.verifyPhoneTvAcquireVerify = Utils.castView(view, R.id.verify_phone_tv_acquire_verify, "field 'verifyPhoneTvAcquireVerify'", TextView.class);
        view2131231790 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        VerifyPhoneAty target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.verifyPhoneTvPhone = null;
        target.verifyPhoneEdtInputVerify = null;
        target.verifyPhoneFbtnConfirm = null;
        target.verifyPhoneTvAcquireVerify = null;

        // Removing the listeners lets the views drop the anonymous listeners, each of which holds
        // the activity.
        view2131231791.setOnClickListener(null);
        view2131231791 = null;
        view2131231790.setOnClickListener(null);
        view2131231790 = null;
    }
}
