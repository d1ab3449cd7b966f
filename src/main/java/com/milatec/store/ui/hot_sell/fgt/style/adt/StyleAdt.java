/*
 * Lists a filter attribute's values as labels that can be toggled. Binding writes each value's
 * text, marks the label selected unless its flag is "0", and stores the row position as a tag. A
 * tap reads that tag, flips the flag in the bean itself and redraws only that row. The adapter
 * keeps the caller's list reference, so the caller's beans carry the flips.
 */
package com.milatec.store.ui.hot_sell.fgt.style.adt;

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
import com.milatec.store.bean.goods.FilterAttrListBean;

import java.util.List;

public class StyleAdt extends RecyclerView.Adapter<StyleAdt.ViewHolder> {
    private List<FilterAttrListBean.ListBean.AttrValuesBean> filterAttr;

    public StyleAdt() {
    }

    public StyleAdt(List<FilterAttrListBean.ListBean.AttrValuesBean> filterAttr) {
        this.filterAttr = filterAttr;
    }

    public void setFilterAttr(List<FilterAttrListBean.ListBean.AttrValuesBean> filterAttr) {
        this.filterAttr = filterAttr;
        // Replacing the list redraws every row, since the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_style, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FilterAttrListBean.ListBean.AttrValuesBean attrValuesBean = filterAttr.get(position);
        holder.styleTvName.setText(attrValuesBean.getAttr_value());
        // Any value other than "0", null included, shows as selected.
        holder.styleTvName.setSelected(!"0".equals(attrValuesBean.getSelected()));
        // The position is kept on the view because the click listener is set once per holder,
        // while a recycled view may show a different row later.
        holder.styleTvName.setTag(R.id.tag_hot_sell_filter, position);
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(filterAttr);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.style_tv_name)
        TextView styleTvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            bindListener();
        }

        private void bindListener() {
            styleTvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = (int) v.getTag(R.id.tag_hot_sell_filter);
                    FilterAttrListBean.ListBean.AttrValuesBean attrValuesBean = filterAttr.get(id);
                    // "0" becomes "1" and any other value becomes "0": for example "1" becomes
                    // "0", and null becomes "0".
                    attrValuesBean.setSelected("0".equals(attrValuesBean.getSelected()) ? "1" : "0");
                    notifyItemChanged(id);
                }
            });
        }
    }
}
