// Stand-in for the in-house cn.zero.android.common library (not served by any registry): banner page click.
package cn.zero.android.common.view.banner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
