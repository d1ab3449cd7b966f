/*
 * Shows a single-choice list of options, one row per map, with the map's "name" value as the row
 * text and a check mark only on the row whose index equals selectItem. Each holder installs its
 * click handler once, and the handler reads the row's current position from a view tag that is
 * rewritten on every bind. A click first reports to the optional listener, then moves the
 * selection and redraws every row if the selection changed.
 */
package com.milatec.store.ui.hot_sell.ppw.adt;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.store.R;

import java.util.List;
import java.util.Map;

/**
 * 综合 RecyclerView 适配器
 *
 */

public class SortSynthesizeAdt extends RecyclerView.Adapter<SortSynthesizeAdt.ViewHolder> {

    private List<Map<String, String>> data;

    public SortSynthesizeAdt() {
    }

    public SortSynthesizeAdt(List<Map<String, String>> data) {
        this.data = data;
    }

    /**
     * Replaces the list and redraws every row. selectItem is not reset, so the same index stays
     * checked in the new list; if the new list is shorter, no row is checked.
     */
    public void setData(List<Map<String, String>> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_sort_synthesize, parent, false));
    }

    /**
     * 选中的item
     */
    private int selectItem = 0;

    /**
     * The check mark is shown or hidden on every bind because holders are recycled and may still
     * carry the previous row's state. selectItem starts at 0, so the first row is checked before
     * any click.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.synthesizeTvWay.setText(data.get(position).get("name"));

        if (selectItem == position) {
            holder.synthesizeIvChecked.setVisibility(View.VISIBLE);
        } else {
            holder.synthesizeIvChecked.setVisibility(View.GONE);
        }
        // A recycled holder moves between positions, so the click handler cannot capture a
        // position when it is created; it reads this tag instead, which always holds the position
        // of the last bind.
        holder.itemView.setTag(R.id.tag_sort_synthesize, position);
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(data);
    }

    /**
     * item 选中监听
     *
     */
    public interface OnSynthesizeItemListener {
        void onItem(View view, int position);
    }

    private OnSynthesizeItemListener listener;

    /**
     * May be left null; clicks still move the check mark.
     */
    public void setOnSynthesizeItemListener(OnSynthesizeItemListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;

        @BindView(R.id.synthesize_tv_way)
        TextView synthesizeTvWay;
        @BindView(R.id.synthesize_iv_checked)
        ImageView synthesizeIvChecked;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Fills synthesizeTvWay and synthesizeIvChecked. This must happen before
            // onBindViewHolder uses those fields.
            ButterKnife.bind(this, this.itemView);
            bindListener();
        }

        private void bindListener() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = (int) view.getTag(R.id.tag_sort_synthesize);
                    if (null != listener) {
                        listener.onItem(view, position);
                    }
                    // Redraws only on a real change. For example, with selectItem 0, tapping row 2
                    // sets it to 2, and the full redraw hides the mark on row 0 and shows it on
                    // row 2.
                    if (selectItem != position) {
                        selectItem = position;
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }
}
