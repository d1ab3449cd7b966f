// Stand-in for the in-house cn.zero.android.common library (not served by any registry): pull-to-refresh callback.
package cn.zero.android.common.view.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
