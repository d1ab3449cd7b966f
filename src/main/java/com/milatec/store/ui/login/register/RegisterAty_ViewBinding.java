/*
 * Connects RegisterAty to its layout: the constructor looks up each view by id under a root view,
 * casts it into the activity's fields, and gives the five clickable views listeners that forward
 * to onViewClicked. The single-argument constructor uses the activity window's decor view as the
 * root. unbind reverses every step, clearing the activity's fields and each listener, and it may
 * run only once per binding.
 */
package com.milatec.store.ui.login.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class RegisterAty_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses the null to detect a second call.
     */
    private RegisterAty target;

    /**
     * Clickable views are kept so unbind can detach their listeners.
     */
    private View acquireVerifyView;
    private View agreementView;
    private View llAgreementView;
    private View backView;
    private View confirmView;

    @UiThread
    public RegisterAty_ViewBinding(RegisterAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterAty_ViewBinding(final RegisterAty target, View source) {
        this.target = target;
        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.registerEdtAccount = Utils.findRequiredViewAsType(source, R.id.register_edt_account,
                "field 'registerEdtAccount'", EditText.class);
        target.registerEdtVerify = Utils.findRequiredViewAsType(source, R.id.register_edt_verify, "field " +
                "'registerEdtVerify'", EditText.class);

        // This view is both stored in a field and made clickable, so it is found once and then
        // cast.
        view = Utils.findRequiredView(source, R.id.register_tv_acquire_verify
                , "field 'registerTvAcquireVerify' and method 'onViewClicked'");
        target.registerTvAcquireVerify = Utils.castView(view, R.id.register_tv_acquire_verify,
                "field " + "'registerTvAcquireVerify'", TextView.class);
        acquireVerifyView = view;
        // DebouncingOnClickListener drops further taps until it re-enables itself on the main
        // thread, so a quick double tap reaches onViewClicked once.
        acquireVerifyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.registerEdtPwd = Utils.findRequiredViewAsType(source, R.id.register_edt_pwd,
                "field 'registerEdtPwd'", EditText.class);
        target.registerEdtAgainPwd = Utils.findRequiredViewAsType(source, R.id.register_edt_again_pwd,
                "field 'registerEdtAgainPwd'", EditText.class);

        view = Utils.findRequiredView(source, R.id.register_tv_agreement
                , "field 'registerTvAgreement' and method 'onViewClicked'");
        target.registerTvAgreement = Utils.castView(view, R.id.register_tv_agreement,
                "field " + "'registerTvAgreement'", TextView.class);
        agreementView = view;
        agreementView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.register_ll_agreement, "field " +
                "'registerLlAgreement' and method 'onViewClicked'");
        target.registerLlAgreement = Utils.castView(view, R.id.register_ll_agreement, "field 'registerLlAgreement'", LinearLayout.class);
        llAgreementView = view;
        llAgreementView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Back and confirm are only clicked, never stored in the activity, so only a listener is
        // attached.
        backView = Utils.findRequiredView(source, R.id.register_iv_back, "method 'onViewClicked'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        confirmView = Utils.findRequiredView(source, R.id.register_fbtn_confirm, "method 'onViewClicked'");
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        RegisterAty registerAty = target;
        // A second unbind throws instead of clearing twice.
        if (null == registerAty) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as released before the fields are nulled.
        target = null;

        registerAty.registerEdtAccount = null;
        registerAty.registerEdtVerify = null;
        registerAty.registerTvAcquireVerify = null;
        registerAty.registerEdtPwd = null;
        registerAty.registerEdtAgainPwd = null;
        registerAty.registerTvAgreement = null;
        registerAty.registerLlAgreement = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the activity.
        acquireVerifyView.setOnClickListener(null);
        acquireVerifyView = null;
        agreementView.setOnClickListener(null);
        agreementView = null;
        llAgreementView.setOnClickListener(null);
        llAgreementView = null;
        backView.setOnClickListener(null);
        backView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
