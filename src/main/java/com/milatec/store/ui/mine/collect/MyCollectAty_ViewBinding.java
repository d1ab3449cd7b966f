/*
 * Connects MyCollectAty's two view fields to views in its layout and clears them again on unbind,
 * using ButterKnife's lookup helpers.
 */
package com.milatec.store.ui.mine.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.R;

public class MyCollectAty_ViewBinding implements Unbinder {
    private MyCollectAty target;

    @UiThread
    public MyCollectAty_ViewBinding(MyCollectAty target) {
        // Without an explicit source view, the lookup runs over the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCollectAty_ViewBinding(MyCollectAty target, View source) {
        this.target = target;

        // Fails if the id is missing from the source view or if the view is not of the requested
        // type.
        target.myCollectStlrviewContent = Utils.findRequiredViewAsType(source, R.id.my_collect_stlrview_content, "field 'myCollectStlrviewContent'", SwipeToLoadRecyclerView.class);
        target.myCollectLinlayNull = Utils.findRequiredViewAsType(source, R.id.my_collect_linlay_null, "field 'myCollectLinlayNull'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCollectAty target = this.target;
        // A second unbind throws because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myCollectStlrviewContent = null;
        target.myCollectLinlayNull = null;
    }
}
