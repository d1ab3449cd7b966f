/*
 * Connects MyUserFgt to its layout by finding the list and empty views by id and casting them into
 * the fragment's fields. unbind nulls both and refuses a second call. No click listeners are wired
 * here, so there is nothing else to release.
 */
package com.milatec.store.ui.allot.fgt.my_user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.R;

public class MyUserFgt_ViewBinding implements Unbinder {
    private MyUserFgt target;

    @UiThread
    public MyUserFgt_ViewBinding(MyUserFgt target, View source) {
        this.target = target;

        // Throws if the id is missing from source or the view has another type.
        target.myUserStlrviewContent = Utils.findRequiredViewAsType(source, R.id.my_user_stlrview_content, "field 'myUserStlrviewContent'", SwipeToLoadRecyclerView.class);
        target.myUserRelayNull = Utils.findRequiredViewAsType(source, R.id.my_user_relay_null, "field 'myUserRelayNull'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyUserFgt target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myUserStlrviewContent = null;
        target.myUserRelayNull = null;
    }
}
