/*
 * Adapter for the list of top-level categories, in which one row at a time is drawn as selected,
 * with the main color and a visible underline. Tapping a row's name reports the view and its
 * position to the listener. If the position differs from the current selection, it becomes the new
 * selection and all rows are rebound, so the old row is drawn unselected and the new one selected.
 * Positions travel from onBindViewHolder to the click handler through a tag on the name view.
 */
package com.milatec.store.ui.classify.two_adt;

import android.content.Context;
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
import com.milatec.store.bean.goods.GoodsCategoryListBean;
import com.milatec.store.utils.ResourceUtils;

import java.util.List;

public class ClassifyTwoMenuAdt extends RecyclerView.Adapter<ClassifyTwoMenuAdt.ViewHolder> {

    public static final int DEFAULT_PARENT_CHILD_POSITION = 0;

    private Context context;

    private List<GoodsCategoryListBean.ListBean> category;

    /**
     * This holds an adapter position. setCategory does not reset it, so after a shorter list is
     * set, the index may match no row and no row is highlighted.
     */
    private int selecetedItem = DEFAULT_PARENT_CHILD_POSITION;

    public ClassifyTwoMenuAdt() {
    }

    public ClassifyTwoMenuAdt(List<GoodsCategoryListBean.ListBean> category) {
        this.category = category;
    }

    public void setCategory(List<GoodsCategoryListBean.ListBean> category) {
        this.category = category;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // changeSelectItem needs this context to resolve the main color. It is always set before
        // any bind, because RecyclerView creates a holder before binding it.
        this.context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_classify_two_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.classifyTvName.setText(category.get(position).getName());
        // The tag is placed on the name view, not the row view, because the click listener is
        // attached to the name view.
        holder.classifyTvName.setTag(R.id.tag_classify_menu, position);
        changeSelectItem(holder, position);
    }

    private void changeSelectItem(ViewHolder holder, int position) {
        final TextView classifyTvName = holder.classifyTvName;
        if (position == selecetedItem) {
            // 当前已选中
            holder.classifyTvName.setTextColor(ResourceUtils.getColor(context, R.color.clr_main));
            holder.classifyTvLine.setVisibility(View.VISIBLE);
        } else {
            // 当前未选中
            holder.classifyTvName.setTextColor(0xff999999);
            // GONE, not INVISIBLE, so the underline takes no space in unselected rows.
            holder.classifyTvLine.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(category);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.classify_tv_name)
        TextView classifyTvName;
        @BindView(R.id.classify_tv_line)
        View classifyTvLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            classifyTvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag holds the position from the last bind, for example 3 for the fourth
                    // row.
                    int tag = (int) v.getTag(R.id.tag_classify_menu);
                    if (listener != null) {
                        // The listener is called even when the tapped row is already selected;
                        // only the redraw below is skipped in that case.
                        listener.OnMenu(v, tag);
                    }
                    // Example: with row 0 selected, tapping row 2 sets selecetedItem to 2 and
                    // rebinds all rows. Row 0 turns gray and hides its line, while row 2 takes the
                    // main color and shows its line.
                    if (selecetedItem != tag) {
                        selecetedItem = tag;
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    private OnMenuItemListener listener;

    public interface OnMenuItemListener {
        void OnMenu(View titleView, int position);
    }

    public void setOnMenuItemListener(OnMenuItemListener listener) {
        // Only one listener is kept; setting a new one replaces the old one.
        this.listener = listener;
    }
}
