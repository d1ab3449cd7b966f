/*
 * Connects the two text views of a DocumentAdt.ViewHolder to views looked up by id under the given
 * source view, and clears those fields again on unbind.
 */
package com.milatec.store.ui.mine.setting.document.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class DocumentAdt$ViewHolder_ViewBinding implements Unbinder {
    private DocumentAdt.ViewHolder target;

    @UiThread
    public DocumentAdt$ViewHolder_ViewBinding(DocumentAdt.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or holds another view type, naming
        // the field in the message, so a layout mismatch fails here at binding time.
        target.myUserTvLevel = Utils.findRequiredViewAsType(source, R.id.my_user_tv_level, "field 'myUserTvLevel'", TextView.class);
        target.myUserTvNumber = Utils.findRequiredViewAsType(source, R.id.my_user_tv_number, "field 'myUserTvNumber'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DocumentAdt.ViewHolder target = this.target;
        // Because target is set to null on the first call, a second unbind throws instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myUserTvLevel = null;
        target.myUserTvNumber = null;
    }
}
