// Stand-in for the in-house cn.zero.android.common library (not served by any registry):
// row click of SwipeToLoadRecyclerView; position is the index into the adapter's data (headers excluded).
package cn.zero.android.common.view.swipetoloadlayout.view.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View v, int position);
}
