// Stand-in for the in-house cn.zero.android.common library (not served by any registry): makes banner pages
// from the layout getLayoutId names (0: an empty FrameLayout that the holder fills in code).
package cn.zero.android.common.view.banner.holder;

import android.view.View;

public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
