package com.milatec.store.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Vertical gap of dividerHeight pixels below each item from startItem on. The last item gets one
 * only when buttcockLine is set.
 */
public class VerticalDecoration extends RecyclerView.ItemDecoration {
    protected int dividerHeight;
    protected int startItem;
    protected boolean buttcockLine;

    public void setDividerHeight(int px) {
        dividerHeight = px;
    }

    public void setStartItem(int startItem) {
        this.startItem = startItem;
    }

    protected boolean hasDivider(RecyclerView parent, View view) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        return position >= startItem && (buttcockLine || position < count - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, hasDivider(parent, view) ? dividerHeight : 0);
    }
}
