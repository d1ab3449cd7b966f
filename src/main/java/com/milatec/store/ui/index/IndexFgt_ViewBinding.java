/*
 * Connects an IndexFgt's views to its fields and click handler. The constructor looks up three
 * required views under source and assigns them to the fragment. It routes clicks on the search box
 * and the message icon to target.onViewClicked. unbind undoes all of this and may run only once,
 * since it clears target and throws on a second call.
 */
package com.milatec.store.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.R;

public class IndexFgt_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can null the fragment's fields; setting it to null also marks this binding as
     * already cleared.
     */
    private IndexFgt target;

    /**
     * Stored only so unbind can remove the click listener it set.
     */
    private View indexEdtSearchView;
    private View indexIvMessageView;

    @UiThread
    public IndexFgt_ViewBinding(final IndexFgt target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method for the error ButterKnife raises when
        // this id is absent from source.
        view = Utils.findRequiredView(source, R.id.index_edt_search, "field 'indexEdtSearch' and method 'onViewClicked'");
        target.indexEdtSearch = Utils.castView(view, R.id.index_edt_search, "field 'indexEdtSearch'", EditText.class);
        indexEdtSearchView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both views call the same handler with themselves as v, so the handler must tell
                // them apart by v.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.index_iv_message, "field 'indexIvMessage' and method 'onViewClicked'");
        target.indexIvMessage = Utils.castView(view, R.id.index_iv_message, "field 'indexIvMessage'", ImageView.class);
        indexIvMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // No listener is set here, so no view reference is kept for unbind.
        target.indexStlrvewContent = Utils.findRequiredViewAsType(source, R.id.index_stlrvew_content, "field 'indexStlrvewContent'", SwipeToLoadRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndexFgt target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.indexEdtSearch = null;
        target.indexIvMessage = null;
        target.indexStlrvewContent = null;

        // Removing the listeners stops the anonymous classes from keeping target reachable through
        // the views.
        indexEdtSearchView.setOnClickListener(null);
        indexEdtSearchView = null;
        indexIvMessageView.setOnClickListener(null);
        indexIvMessageView = null;
    }
}
