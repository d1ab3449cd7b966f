/*
 * Adapter that renders each distribution rule as a row showing its name, with the number field
 * left empty. Each bound row stores its position as a view tag. The click listener, set once when
 * the holder is created, reads that tag to report which row was tapped. setRules replaces the data
 * and redraws every row.
 */
package com.milatec.store.ui.allot.fgt.my_allot.adt;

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
import com.milatec.store.bean.distribution.DistributeRulesBean;

import java.util.List;

public class MyAllotAdt extends RecyclerView.Adapter<MyAllotAdt.ViewHolder> {

    /**
     * May be null until setRules is called; getItemCount goes through ListUtils.getSize.
     */
    private List<DistributeRulesBean.ListBean> rules;

    private OnMyAllotItemListener listener;

    public MyAllotAdt() {
    }

    public MyAllotAdt(List<DistributeRulesBean.ListBean> rules) {
        this.rules = rules;
    }

    public void setRules(List<DistributeRulesBean.ListBean> rules) {
        this.rules = rules;
        // The whole list is redrawn, since the new list can differ in length and content.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_my_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Stored on every bind, so a recycled row reports its current position and not the one it
        // was created with.
        holder.itemView.setTag(R.id.tag_my_allot, position);
        DistributeRulesBean.ListBean listBean = rules.get(position);
        // Cleared on each bind so that a recycled row never keeps text from earlier.
        holder.myUserTvNumber.setText("");
        holder.myUserTvLevel.setText(listBean.getName());
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(rules);
    }

    public void setOnMyAllotItemListener(OnMyAllotItemListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_user_tv_level)
        TextView myUserTvLevel;
        @BindView(R.id.my_user_tv_number)
        TextView myUserTvNumber;
        View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
            bindListener();
        }

        private void bindListener() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The tag is always set in onBindViewHolder before the row can be tapped.
                        // If no listener has been registered, the click is ignored.
                        listener.onItem((Integer) view.getTag(R.id.tag_my_allot));
                    }
                }
            });
        }
    }

    /**
     * Receives the position of a tapped row within the rules list.
     */
    public interface OnMyAllotItemListener {
        void onItem(int position);
    }
}
