// Stand-in for the in-house cn.zero.android.common library (not served by any registry): load-more callback.
package cn.zero.android.common.view.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
