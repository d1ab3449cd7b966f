/*
 * Shows filter attributes as a list, building each row from the attribute's values whose selected
 * flag is "1". setFilterAttr swaps in a new list and redraws every row. getSelectFilterAttr reads
 * the same flags to collect identifiers, and because both paths go through selectedValues, the row
 * text and the collected identifiers always agree. The list is kept by reference, so flags changed
 * on it elsewhere show after the next notify.
 */
package com.milatec.store.ui.hot_sell.fgt.adt;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.zero.android.common.util.ListUtils;

import com.milatec.store.R;
import com.milatec.store.bean.goods.FilterAttrListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per filter attribute: its name and the values selected in it ("all" when none). A tap
 * on a row goes to the listener with the row's position.
 */
public class HotSellFiltrateAdt extends RecyclerView.Adapter<HotSellFiltrateAdt.ViewHolder> {
    /**
     * Null until setFilterAttr is first called.
     */
    private List<FilterAttrListBean.ListBean> filterAttr;
    private OnFiltrateItemListener listener;

    public void setFilterAttr(List<FilterAttrListBean.ListBean> filterAttr) {
        this.filterAttr = filterAttr;
        // No item-level diff is made; every row is rebound.
        notifyDataSetChanged();
    }

    /**
     * attr_value_identify of every selected value, attribute by attribute.
     */
    public List<String> getSelectFilterAttr() {
        // Attributes come in list order, and values in their own order within each. For example,
        // colour with red "1" and blue "0", then size with L "1", gives the identifiers of red and
        // L. When nothing is selected, the list is empty, not null.
        List<String> selected = new ArrayList<>();
        for (int i = 0; i < ListUtils.getSize(filterAttr); i++) {
            for (FilterAttrListBean.ListBean.AttrValuesBean value : selectedValues(filterAttr.get(i))) {
                selected.add(value.getAttr_value_identify());
            }
        }
        return selected;
    }

    public void setOnFiltrateItemListener(OnFiltrateItemListener listener) {
        this.listener = listener;
    }

    /**
     * A value counts only when selected equals the string "1"; "0", null or any other text leaves
     * it out. The original order is kept.
     */
    private static List<FilterAttrListBean.ListBean.AttrValuesBean> selectedValues(FilterAttrListBean.ListBean attr) {
        List<FilterAttrListBean.ListBean.AttrValuesBean> selected = new ArrayList<>();
        List<FilterAttrListBean.ListBean.AttrValuesBean> values = attr.getAttr_values();
        for (int i = 0; i < ListUtils.getSize(values); i++) {
            if ("1".equals(values.get(i).getSelected())) {
                selected.add(values.get(i));
            }
        }
        return selected;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_hot_sell_filtrate, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The row shows attr_value, the display text, while getSelectFilterAttr collects
        // attr_value_identify for the same values.
        FilterAttrListBean.ListBean attr = filterAttr.get(position);
        holder.name.setText(attr.getAttr_name());
        List<String> names = new ArrayList<>();
        for (FilterAttrListBean.ListBean.AttrValuesBean value : selectedValues(attr)) {
            names.add(value.getAttr_value());
        }
        // With red and blue selected the row reads "red,blue"; with none it reads the all string.
        if (names.isEmpty()) {
            holder.values.setText(R.string.all);
        } else {
            holder.values.setText(TextUtils.join(",", names));
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(filterAttr);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView values;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.hot_sell_filtrate_tv_name);
            values = itemView.findViewById(R.id.hot_sell_filtrate_tv_values);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is NO_POSITION while the row is being removed or after a
                    // data change not yet laid out; such taps are dropped.
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        // The position indexes filterAttr, so the listener can look up the tapped
                        // attribute there.
                        listener.onFiltrateItem(v, position);
                    }
                }
            });
        }
    }

    public interface OnFiltrateItemListener {
        void onFiltrateItem(View v, int position);
    }
}
