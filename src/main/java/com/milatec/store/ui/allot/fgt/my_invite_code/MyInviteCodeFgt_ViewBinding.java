/*
 * Connects MyInviteCodeFgt to its layout. The constructor looks up three views by id, casts them
 * into the fragment's fields and routes clicks on the QR image and the rule text to onViewClicked.
 * The two clickable views are also kept here so unbind can remove their listeners. Both methods
 * are marked for the UI thread.
 */
package com.milatec.store.ui.allot.fgt.my_invite_code;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class MyInviteCodeFgt_ViewBinding implements Unbinder {
    private MyInviteCodeFgt target;

    private View inviteCodeIvCodeView;
    private View inviteCodeTvBluenessView;

    @UiThread
    public MyInviteCodeFgt_ViewBinding(final MyInviteCodeFgt target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source; the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.invite_code_iv_code, "field 'inviteCodeIvCode' and method 'onViewClicked'");
        target.inviteCodeIvCode = Utils.castView(view, R.id.invite_code_iv_code, "field 'inviteCodeIvCode'", ImageView.class);
        inviteCodeIvCodeView = view;
        // The debouncing listener turns rapid repeat taps into one forwarded call with the tapped
        // view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.invite_code_tv_blueness, "field 'inviteCodeTvBlueness' and method 'onViewClicked'");
        target.inviteCodeTvBlueness = Utils.castView(view, R.id.invite_code_tv_blueness, "field 'inviteCodeTvBlueness'", TextView.class);
        inviteCodeTvBluenessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Throws if the id is missing or the view is not a TextView.
        target.inviteCodeTvCode = Utils.findRequiredViewAsType(source, R.id.invite_code_tv_code, "field 'inviteCodeTvCode'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyInviteCodeFgt target = this.target;
        // Only one unbind is allowed: target is nulled right after this check, so a second call
        // fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inviteCodeIvCode = null;
        target.inviteCodeTvBlueness = null;
        target.inviteCodeTvCode = null;

        // Removing the listeners drops the anonymous classes' hold on the fragment.
        inviteCodeIvCodeView.setOnClickListener(null);
        inviteCodeIvCodeView = null;
        inviteCodeTvBluenessView.setOnClickListener(null);
        inviteCodeTvBluenessView = null;
    }
}
