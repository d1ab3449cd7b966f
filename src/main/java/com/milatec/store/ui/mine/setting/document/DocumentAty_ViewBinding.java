/*
 * ButterKnife binding that fills DocumentAty's list and empty-state fields from the view tree and
 * clears both on unbind; the one-argument constructor searches the activity window's decor view.
 */
package com.milatec.store.ui.mine.setting.document;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.R;

public class DocumentAty_ViewBinding implements Unbinder {
    private DocumentAty target;

    @UiThread
    public DocumentAty_ViewBinding(DocumentAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DocumentAty_ViewBinding(DocumentAty target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, naming the field
        // in the message, so a layout lacking either view fails at bind time.
        target.documentStlrviewContent = Utils.findRequiredViewAsType(source, R.id.document_stlrview_content, "field 'documentStlrviewContent'", SwipeToLoadRecyclerView.class);
        target.documentRelayNull = Utils.findRequiredViewAsType(source, R.id.document_relay_null, "field 'documentRelayNull'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DocumentAty target = this.target;
        // target is cleared before the fields, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.documentStlrviewContent = null;
        target.documentRelayNull = null;
    }
}
