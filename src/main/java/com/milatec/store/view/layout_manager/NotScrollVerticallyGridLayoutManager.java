/*
 * GridLayoutManager with spanCount columns; only vertical scrolling is turned off, everything else
 * is inherited.
 */
package com.milatec.store.view.layout_manager;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Leaves vertical scrolling to the enclosing scroll view.
 */
public class NotScrollVerticallyGridLayoutManager extends GridLayoutManager {

    public NotScrollVerticallyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        // With false, the RecyclerView does not scroll or fling vertically by itself.
        return false;
    }
}
