package com.milatec.store.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A VerticalDecoration whose sizes are given in dp and whose gaps are painted. style 1 paints a
 * grey line, style 0 the light page background; setDividerColor overrides either.
 */
public class DpVerticalDecoration extends VerticalDecoration {
    private final float density;
    private final Paint paint = new Paint();
    private int leftOffset;
    private int widthOffset;

    public DpVerticalDecoration(Context context) {
        this(context, 1, 0);
    }

    public DpVerticalDecoration(Context context, int heightDp, int style) {
        density = context.getResources().getDisplayMetrics().density;
        paint.setColor(style == 1 ? 0xffe5e5e5 : 0xfff5f5f5);
        setDividerHeight(heightDp);
    }

    @Override
    public void setDividerHeight(int dp) {
        super.setDividerHeight(Math.round(dp * density));
    }

    public void setDividerColor(int color) {
        paint.setColor(color);
    }

    public void setButtcockLine(boolean buttcockLine) {
        this.buttcockLine = buttcockLine;
    }

    /**
     * Indents the painted line from the left edge.
     */
    public void setLeftOffset(int dp) {
        leftOffset = Math.round(dp * density);
    }

    /**
     * Indents the painted line from both edges.
     */
    public void setWidthOffset(int dp) {
        widthOffset = Math.round(dp * density);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + leftOffset + widthOffset;
        int right = parent.getWidth() - parent.getPaddingRight() - widthOffset;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(parent, child)) {
                float top = child.getBottom() + child.getTranslationY();
                c.drawRect(left, top, right, top + dividerHeight, paint);
            }
        }
    }
}
