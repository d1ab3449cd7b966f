/*
 * LinearLayoutManager that never scrolls vertically; its constructors pass their arguments
 * straight to the parent.
 */
package com.milatec.store.view.layout_manager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Leaves vertical scrolling to the enclosing scroll view.
 */
public class NotScrollVerticallyLinearLayoutManager extends LinearLayoutManager {

    public NotScrollVerticallyLinearLayoutManager(Context context) {
        super(context);
    }

    public NotScrollVerticallyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // The lock is on the vertical axis only, so with a horizontal orientation the list still
        // scrolls sideways.
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
