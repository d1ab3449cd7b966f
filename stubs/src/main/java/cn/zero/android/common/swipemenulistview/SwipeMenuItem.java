// Stand-in for the in-house cn.zero.android.common library (not served by any registry): one button of a swipe menu.
package cn.zero.android.common.swipemenulistview;

import android.content.Context;

public class SwipeMenuItem {

    int background;
    int titleColor;
    int width;
    int title;
    int titleSize;

    public SwipeMenuItem(Context context) {
    }

    /** A colour or drawable resource id. */
    public void setBackground(int resId) {
        background = resId;
    }

    public void setTitleColor(int color) {
        titleColor = color;
    }

    /** Width in pixels. */
    public void setWidth(int width) {
        this.width = width;
    }

    /** A string resource id. */
    public void setTitle(int resId) {
        title = resId;
    }

    /** Size in sp. */
    public void setTitleSize(int size) {
        titleSize = size;
    }
}
