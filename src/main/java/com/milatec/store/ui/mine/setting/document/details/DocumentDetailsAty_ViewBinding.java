/*
 * Binds the web view of DocumentDetailsAty by id, searching either the screen's window or a given
 * root view. Unbind clears both that field and the reference to the screen, so a second unbind
 * throws.
 */
package com.milatec.store.ui.mine.setting.document.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class DocumentDetailsAty_ViewBinding implements Unbinder {
    private DocumentDetailsAty target;

    @UiThread
    public DocumentDetailsAty_ViewBinding(DocumentDetailsAty target) {
        // This form searches the window's decor view, so the screen's layout must already be set
        // or the required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DocumentDetailsAty_ViewBinding(DocumentDetailsAty target, View source) {
        this.target = target;

        target.documentDetailsWviewContent = Utils.findRequiredViewAsType(source, R.id.document_details_wview_content, "field 'documentDetailsWviewContent'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DocumentDetailsAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.documentDetailsWviewContent = null;
    }
}
