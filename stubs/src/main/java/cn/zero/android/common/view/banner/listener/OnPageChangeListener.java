// Stand-in for the in-house cn.zero.android.common library (not served by any registry): banner paging events.
package cn.zero.android.common.view.banner.listener;

import android.support.v7.widget.RecyclerView;

public interface OnPageChangeListener {
    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    void onPageSelected(int index);
}
