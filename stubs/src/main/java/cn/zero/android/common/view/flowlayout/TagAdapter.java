// Stand-in for TagAdapter of the in-house cn.zero.android.common library (not served by any registry):
// makes the tag views of a TagFlowLayout from the caller's list (kept by reference).
package cn.zero.android.common.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> datas;
    TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Re-renders the layout showing this adapter. */
    public void notifyDataChanged() {
        if (layout != null) {
            layout.render();
        }
    }

    int getCount() {
        return datas == null ? 0 : datas.size();
    }

    T getItem(int position) {
        return datas.get(position);
    }
}
