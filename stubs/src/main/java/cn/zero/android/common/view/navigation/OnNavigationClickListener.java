// Stand-in for the in-house cn.zero.android.common library (not served by any registry):
// navigation tap; position is the index into the whole data list.
package cn.zero.android.common.view.navigation;

public interface OnNavigationClickListener {
    void onNavigationClick(int position);
}
