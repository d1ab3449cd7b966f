// Stand-in for the in-house cn.zero.android.common library (not served by any registry): one banner page;
// the constructor calls initView.
package cn.zero.android.common.view.banner.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class Holder<T> extends RecyclerView.ViewHolder {

    public Holder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
