/*
 * Shows the top-level categories as a vertical menu with one highlighted entry, and reports taps
 * on it. Each bind writes the row's position as a tag on its name view and colors the row by
 * comparing that position with selecetedItem. A tap reads the tag and calls the OnMenuItemListener
 * with the position. If the selection changed, it stores the new index and redraws all rows so the
 * old highlight clears. Selection starts at index 0, and setCategory does not reset it.
 */
package com.milatec.store.ui.classify.one_adt;

import android.content.Context;
import android.graphics.Color;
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

//一级分类
public class ClassifyOneMenuAdt extends RecyclerView.Adapter<ClassifyOneMenuAdt.ViewHolder> {

    public static final int DEFAULT_PARENT_CHILD_POSITION = 0;

    private Context context;
    private List<GoodsCategoryListBean.ListBean> category;
    private OnMenuItemListener listener;
    /**
     * Index of the highlighted row; it starts at 0 and is changed only by taps in the holder's
     * click listener.
     */
    private int selecetedItem = 0;
    public ClassifyOneMenuAdt() {
    }

    public ClassifyOneMenuAdt(List<GoodsCategoryListBean.ListBean> category) {
        this.category = category;
    }

    public void setCategory(List<GoodsCategoryListBean.ListBean> category) {
        this.category = category;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored for changeSelectItem, which needs a context to resolve the highlight color.
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_classify_one_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.classifyTvName.setText(category.get(position).getName());
        holder.classifyTvName.setTag(R.id.tag_classify_menu, position);
        changeSelectItem(holder, position);
    }

    private void changeSelectItem(ViewHolder holder, int position) {
        TextView classifyTvName = holder.classifyTvName;

        // Example: with selecetedItem 2, row 2 gets the main color on white, and every other row
        // gets gray text on a light gray background.
        if (position == selecetedItem) {
            classifyTvName.setTextColor(ResourceUtils.getColor(context, R.color.clr_main));
            classifyTvName.setBackgroundColor(Color.WHITE);
        } else {
            classifyTvName.setTextColor(0xff666666);
            classifyTvName.setBackgroundColor(0xffeaeaea);
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(category);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.classify_tv_name)
        TextView classifyTvName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            classifyTvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag set in onBindViewHolder supplies the bound position, because this
                    // listener is created once per holder.
                    int position = (int) v.getTag(R.id.tag_classify_menu);

                    // The listener is called on every tap, including a tap on the row that is
                    // already selected.
                    if (listener != null) listener.OnMenu(v, position);

                    if (selecetedItem != position) {
                        selecetedItem = position;
                        // A full refresh repaints both the previously selected row and the new
                        // one.
                        notifyDataSetChanged();
                    }
                }
            });
        }


    }

    public interface OnMenuItemListener {
        void OnMenu(View v, int position);
    }

    public void setOnMenuItemListener(OnMenuItemListener listener) {
        this.listener = listener;
    }
}
