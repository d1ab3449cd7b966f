// Stand-in for SwipeToLoadRecyclerView of the in-house cn.zero.android.common library (not served by any registry):
// a RecyclerView (vertical LinearLayoutManager by default) inside a SwipeRefreshLayout. A pull down at the top
// calls the refresh listener; reaching the bottom (scrolling or pulling up there) calls the load-more listener once until
// stopLoadMore. Header, footer and empty views are rows around the adapter's rows; an empty view that already
// sits in a layout is shown instead while the adapter has no rows.
package cn.zero.android.common.view.swipetoloadlayout.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SwipeToLoadRecyclerView extends FrameLayout {

    private static final int TYPE_FIXED = Integer.MIN_VALUE;

    private final SwipeRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private final Wrapper wrapper = new Wrapper();
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();
    /** Every header, footer and in-list empty view ever added; a view's index gives its view type. */
    private final List<View> fixedViews = new ArrayList<>();
    private final int touchSlop;
    private View emptyView;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnItemClickListener itemClickListener;
    private boolean loading;
    private float downY;

    public SwipeToLoadRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (dy > 0 && !rv.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
        refreshLayout = new SwipeRefreshLayout(context);
        refreshLayout.setEnabled(false);
        refreshLayout.addView(recyclerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(refreshLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (wrapper.inner != null) {
            wrapper.inner.unregisterAdapterDataObserver(wrapper.observer);
        }
        wrapper.inner = adapter;
        adapter.registerAdapterDataObserver(wrapper.observer);
        if (recyclerView.getAdapter() != wrapper) {
            recyclerView.setAdapter(wrapper);
        }
        changed();
    }

    public void addHeaderView(View view) {
        headers.add(view);
        fixedViews.add(view);
        changed();
    }

    public void addFooterView(View view) {
        footers.add(view);
        fixedViews.add(view);
        changed();
    }

    /** A detached view becomes a row after the headers; a view already in a layout is shown or hidden. */
    public void setEmptyView(View view) {
        emptyView = view;
        if (view.getParent() == null) {
            fixedViews.add(view);
        }
        changed();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        refreshLayout.setEnabled(listener != null);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }

    public void stopLoadMore() {
        loading = false;
    }

    /** The refresh listener is called as soon as a pull puts the spinner into the refreshing state. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP
                && downY - ev.getY() > touchSlop && !recyclerView.canScrollVertically(1)) {
            loadMore();
        }
        boolean wasRefreshing = refreshLayout.isRefreshing();
        boolean handled = super.dispatchTouchEvent(ev);
        if (!wasRefreshing && refreshLayout.isRefreshing() && refreshListener != null) {
            refreshListener.onRefresh();
        }
        return handled;
    }

    private void loadMore() {
        if (loadMoreListener != null && !loading && !refreshLayout.isRefreshing()) {
            loading = true;
            loadMoreListener.onLoadMore();
        }
    }

    private void changed() {
        wrapper.notifyDataSetChanged();
        if (emptyView != null && !fixedViews.contains(emptyView)) {
            emptyView.setVisibility(wrapper.inner != null && wrapper.dataCount() == 0 ? VISIBLE : GONE);
        }
    }

    private class Wrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        RecyclerView.Adapter inner;

        final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changed();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                changed();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                changed();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                changed();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                changed();
            }
        };

        int dataCount() {
            return inner == null ? 0 : inner.getItemCount();
        }

        boolean emptyRow() {
            return inner != null && dataCount() == 0 && emptyView != null && fixedViews.contains(emptyView);
        }

        /** The header, empty or footer view at this position, or null for an adapter row. */
        View fixedAt(int position) {
            if (position < headers.size()) {
                return headers.get(position);
            }
            position -= headers.size();
            if (position < dataCount()) {
                return null;
            }
            position -= dataCount();
            if (emptyRow()) {
                if (position == 0) {
                    return emptyView;
                }
                position--;
            }
            return footers.get(position);
        }

        @Override
        public int getItemCount() {
            return headers.size() + dataCount() + (emptyRow() ? 1 : 0) + footers.size();
        }

        @Override
        public int getItemViewType(int position) {
            View fixed = fixedAt(position);
            return fixed != null ? TYPE_FIXED + fixedViews.indexOf(fixed) : inner.getItemViewType(position - headers.size());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int index = viewType - TYPE_FIXED;
            if (index < 0 || index >= fixedViews.size()) {
                return inner.onCreateViewHolder(parent, viewType);
            }
            View view = fixedViews.get(index);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
            };
            holder.setIsRecyclable(false);
            return holder;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            if (fixedAt(position) != null) {
                return;
            }
            inner.onBindViewHolder(holder, position - headers.size());
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int p = holder.getAdapterPosition();
                        if (p != RecyclerView.NO_POSITION && itemClickListener != null) {
                            itemClickListener.onItemClick(v, p - headers.size());
                        }
                    }
                });
            }
        }
    }
}
