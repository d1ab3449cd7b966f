/*
 * ButterKnife binding that fills AboutAty.aboutMwviewContent from the view tree and clears it on
 * unbind; the one-argument constructor searches the activity window's decor view.
 */
package com.milatec.store.ui.mine.setting.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class AboutAty_ViewBinding implements Unbinder {
    private AboutAty target;

    @UiThread
    public AboutAty_ViewBinding(AboutAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutAty_ViewBinding(AboutAty target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or the view is not a WebView, naming the
        // field in the message.
        target.aboutMwviewContent = Utils.findRequiredViewAsType(source, R.id.about_mwview_content, "field 'aboutMwviewContent'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutAty target = this.target;
        // Because target is nulled first, a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.aboutMwviewContent = null;
    }
}
