/*
 * Draws separators and section headers between cart list rows, chosen by the adapter's view types.
 * getItemOffsets leaves a gap above each row, and onDraw paints into that gap, so both must use
 * the same heights. The gap is 42dp above the first recommended item, with a centred caption
 * between two lines. It is 5dp above the first sold-out item and 1dp everywhere else. The larger
 * gaps appear only where a row's type differs from the type of the row before it.
 */
package com.milatec.store.ui.cart.div;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.milatec.store.R;
import com.milatec.store.ui.cart.adt.CartAdt;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CartDiv extends RecyclerView.ItemDecoration {

    /**
     * These values must match what CartAdt.getItemViewType returns.
     */
    private static final int TYPE_SOLD_OUT = 2;
    private static final int TYPE_RECOMMEND = 3;
    private static final int TYPE_PUY = 0;
    private static final int TYPE_EDIT = 1;
    private Context context;
    private Paint paint;
    /**
     * Set from the RecyclerView in getItemOffsets; onDraw reads it without a null check, so it
     * relies on an offset pass having run first.
     */
    private CartAdt adapter;

    public CartDiv(Context context) {
        this.context = context;
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int count = parent.getChildCount();
        View childView;
        int position;
        for (int i = 0; i < count; i++) {
            childView = parent.getChildAt(i);
            position = parent.getChildAdapterPosition(childView);
            int viewType = adapter.getItemViewType(position);
            // Position 0 is compared with -1, so the first row always starts a new section.
            int previousViewType = position == 0 ? -1 : adapter.getItemViewType(position - 1);
            if (viewType != previousViewType) {
                switch (viewType) {
                    case TYPE_RECOMMEND:
                        //推荐商品：#E3E3E3衬底，文字两侧绘制分割线
                        drawRecommend(c, childView);
                        break;
                    case TYPE_SOLD_OUT:
                        //已售罄用空白衬底(颜色#E3E3E3)
                        drawSoldOutDiv(c, childView);
                        break;
                    default:
                        drawDefaultDiv(c, childView);
                        break;
                }

            } else {
                drawDefaultDiv(c, childView);
            }
        }
    }

    private void drawRecommend(Canvas c, View view) {
        // The shared Paint is reset before each use so stroke style or text size from earlier
        // draws don't carry over; reset also clears anti-aliasing, which is why it is set again.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(0xFFE3E3E3);
        //绘制衬底
        int bottom = view.getTop();
        // The band runs from 42dp above the row's top down to its top, the space getItemOffsets
        // left for it.
        int top = bottom - AutoSizeUtils.dp2px(context, 42);
        int left = view.getLeft();
        int right = view.getRight();
        c.drawRect(left, top, right, bottom, paint);

        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(0xFF666666);
        paint.setTextSize(AutoSizeUtils.sp2px(context, 13));
        //绘制文字
        String text = context.getResources().getString(R.string.recommend_to_you);
        float textWidth = paint.measureText(text);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Centres the caption horizontally. The baseline is shifted by half of metrics.top plus
        // metrics.bottom, so the glyph box is centred on centerY rather than the baseline.
        float x = (left + right) / 2 - textWidth / 2;
        float centerY = (top + bottom) / 2;
        float y = centerY - (metrics.top + metrics.bottom) / 2;
        c.drawText(text, x, y, paint);

        //绘制左右两侧分割线
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(0xFF666666);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(AutoSizeUtils.dp2px(context, 1));
        int division = AutoSizeUtils.dp2px(context, 100);
        int intervals = AutoSizeUtils.dp2px(context, 10);
        // Each side line is 100dp long and ends 10dp from the text.
        c.drawLine(x - division - intervals, centerY, x - intervals, centerY, paint);
        c.drawLine(x + textWidth + intervals, centerY, x + textWidth + intervals + division, centerY, paint);
    }

    private void drawSoldOutDiv(Canvas c, View view) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(0xFFE3E3E3);
        //绘制衬底
        int bottom = view.getTop();
        int top = bottom - AutoSizeUtils.dp2px(context, 5);
        int left = view.getLeft();
        int right = view.getRight();
        c.drawRect(left, top, right, bottom, paint);
    }

    private void drawDefaultDiv(Canvas c, View view) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(0xFFE3E3E3);
        //绘制衬底
        int bottom = view.getTop();
        int top = bottom - AutoSizeUtils.dp2px(context, 1);
        int left = view.getLeft();
        int right = view.getRight();
        c.drawRect(left, top, right, bottom, paint);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (null == adapter) {
            adapter = (CartAdt) parent.getAdapter();
        }
        int position = parent.getChildAdapterPosition(view);
        int viewType = adapter.getItemViewType(position);
        int previousViewType = position == 0 ? -1 : adapter.getItemViewType(position - 1);
        // These heights must equal the bands onDraw paints, or bands overlap rows or leave bare
        // gaps.
        if (viewType != previousViewType) {
            switch (viewType) {
                case TYPE_RECOMMEND:
                    outRect.top = AutoSizeUtils.dp2px(context, 42);
                    break;
                case TYPE_SOLD_OUT:
                    outRect.top = AutoSizeUtils.dp2px(context, 5);
                    break;
                case TYPE_PUY:
                case TYPE_EDIT:
                    outRect.top = AutoSizeUtils.dp2px(context, 1);
                    break;
                default:
                    outRect.top = AutoSizeUtils.dp2px(context, 1);
                    break;
            }
        } else {
            outRect.top = AutoSizeUtils.dp2px(context, 1);
        }
    }

}
