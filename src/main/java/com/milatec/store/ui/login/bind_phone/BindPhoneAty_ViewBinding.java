/*
 * Finds each view of the layout by id, casts it and stores it in the matching BindPhoneAty field.
 * Both clickable views are connected to onViewClicked through DebouncingOnClickListener. The two
 * view fields keep those clickable views so that unbind can remove their listeners. unbind clears
 * every field and can succeed only once; a second call throws IllegalStateException.
 */
package com.milatec.store.ui.login.bind_phone;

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

/**
 * 绑定
 */
public class BindPhoneAty_ViewBinding implements Unbinder {
    private BindPhoneAty target;

    private View view2131230822;
    private View view2131230821;

    @UiThread
    public BindPhoneAty_ViewBinding(BindPhoneAty target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindPhoneAty_ViewBinding(final BindPhoneAty target, View source) {
        this.target = target;

        View view;
        // If the id is missing or the type is wrong, the lookup fails with a message built from
        // the description string.
        target.bindPhoneEdtAccount = Utils.findRequiredViewAsType(source, R.id.bind_phone_edt_account, "field 'bindPhoneEdtAccount'", EditText.class);
        target.bindPhoneEdtVerify = Utils.findRequiredViewAsType(source, R.id.bind_phone_edt_verify, "field 'bindPhoneEdtVerify'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bind_phone_tv_acquire_verify, "field 'bindPhoneTvAcquireVerify' and method 'onViewClicked'");
        target.bindPhoneTvAcquireVerify = Utils.castView(view, R.id.bind_phone_tv_acquire_verify, "field 'bindPhoneTvAcquireVerify'", TextView.class);
        // Kept so that unbind can remove this view's click listener.
        view2131230822 = view;
        // The debouncing listener filters out rapid repeated clicks before they reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bind_phone_fbtn_confirm, "field 'bindPhoneFbtnConfirm' and method 'onViewClicked'");
        target.bindPhoneFbtnConfirm = Utils.castView(view, R.id.bind_phone_fbtn_confirm, "field 'bindPhoneFbtnConfirm'", FButton.class);
        view2131230821 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bindPhoneEdtPwd = Utils.findRequiredViewAsType(source, R.id.bind_phone_edt_pwd, "field 'bindPhoneEdtPwd'", EditText.class);
        target.bindPhoneEdtAgainPwd = Utils.findRequiredViewAsType(source, R.id.bind_phone_edt_again_pwd, "field 'bindPhoneEdtAgainPwd'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BindPhoneAty target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bindPhoneEdtAccount = null;
        target.bindPhoneEdtVerify = null;
        target.bindPhoneTvAcquireVerify = null;
        target.bindPhoneFbtnConfirm = null;
        target.bindPhoneEdtPwd = null;
        target.bindPhoneEdtAgainPwd = null;

        // Removing the listeners drops the anonymous classes that still refer to the old target.
        view2131230822.setOnClickListener(null);
        view2131230822 = null;
        view2131230821.setOnClickListener(null);
        view2131230821 = null;
    }
}
