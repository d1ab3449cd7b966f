/*
 * Binds the three views of the order screen to the activity's fields, and unbind releases them.
 * Any missing id or wrong view type fails when the binding is built.
 */
package com.milatec.store.ui.order.my_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.R;

public class MyOrderAty_ViewBinding implements Unbinder {
    private MyOrderAty target;

    @UiThread
    public MyOrderAty_ViewBinding(MyOrderAty target) {
        // With no source view given, the window's decor view is searched, so the activity's
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyOrderAty_ViewBinding(MyOrderAty target, View source) {
        this.target = target;

        target.myOrderLinlayClassify = Utils.findRequiredViewAsType(source, R.id.my_order_linlay_classify, "field 'myOrderLinlayClassify'", LinearLayout.class);
        target.myOrderStlrviewContent = Utils.findRequiredViewAsType(source, R.id.my_order_stlrview_content, "field 'myOrderStlrviewContent'", SwipeToLoadRecyclerView.class);
        target.myOrderLinlayNull = Utils.findRequiredViewAsType(source, R.id.my_order_linlay_null, "field 'myOrderLinlayNull'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderAty target = this.target;
        // unbind works only once: the target is nulled first, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myOrderLinlayClassify = null;
        target.myOrderStlrviewContent = null;
        target.myOrderLinlayNull = null;
    }
}
