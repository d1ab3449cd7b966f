/*
 * Lists search history strings as one text row each and reports a tapped entry's string to an
 * optional listener. Each holder gets a single click handler when it is created. Binding stores
 * the row's current position in a view tag, and the handler reads that tag at click time to fetch
 * the string from the adapter's current list.
 */
package com.milatec.store.ui.search.adt;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.store.R;

import java.util.List;

public class SearchAdt extends RecyclerView.Adapter<SearchAdt.ViewHolder> {
    private List<String> history;
    private OnHistoryItemListener listener;

    public SearchAdt() {
    }

    public SearchAdt(List<String> history) {
        this.history = history;
    }

    /**
     * Replaces the list reference and redraws every row, since nothing tracks which entries
     * changed.
     */
    public void setHistory(List<String> history) {
        this.history = history;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.searchTvHistory.setText(history.get(position));
        // Holders are reused across positions, so the position is refreshed here on every bind
        // rather than captured when the click handler is created.
        holder.searchTvHistory.setTag(R.id.tag_search_item, position);
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(history);
    }

    /**
     * Non-static, so its click handler reads the adapter's current history and listener at click
     * time.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.search_tv_history)
        TextView searchTvHistory;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            searchTvHistory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener)
                        listener.onItem(history.get((int) searchTvHistory.getTag(R.id.tag_search_item)));
                }
            });
        }
    }

    public interface OnHistoryItemListener {
        void onItem(String item);
    }
    public void setOnHistoryItemListener(OnHistoryItemListener listener) {
        this.listener = listener;
    }
}
