/*
 * Adapter that shows each distribution rule as one row with the rule's name and a count followed
 * by a string resource, and reports row clicks by position. setRules swaps the list and redraws
 * every row. Each bind stores the row position as a view tag, and the click listener, set up once
 * per holder, reads that tag back and hands it to the registered OnMyAllotItemListener.
 */
package com.milatec.store.ui.allot.fgt.my_user.adt;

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

import org.xutils.x;

/**
 * My_userAdt列表适配器
 */
public class MyUserAdt extends RecyclerView.Adapter<MyUserAdt.ViewHolder> {

	private List<DistributeRulesBean.ListBean> rules;

	private OnMyAllotItemListener listener;

	public MyUserAdt() {
	}

	public MyUserAdt(List<DistributeRulesBean.ListBean> rules) {
		this.rules = rules;
	}

	/**
	 * Keeps the caller's list reference and triggers a full redraw.
	 */
	public void setRules(List<DistributeRulesBean.ListBean> rules) {
		this.rules = rules;
		notifyDataSetChanged();
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_my_user, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
		// The tag is rewritten on every bind, so a recycled holder reports the position it shows
		// now, not the one it was created for.
		holder.itemView.setTag(R.id.tag_my_allot, position);

		DistributeRulesBean.ListBean bean = rules.get(position);
		// For a count of 5 the text is "5" followed directly by the resource string, with no space
		// added.
		holder.myUserTvNumber.setText(bean.getCount() + x.app().getString(R.string.person));
		holder.myUserTvLevel.setText(bean.getName());
	}

	@Override
	public int getItemCount() {
		return ListUtils.getSize(rules);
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
			ButterKnife.bind(this, this.itemView);
			bindListener();
		}

		private void bindListener() {
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (MyUserAdt.this.listener != null) {
						MyUserAdt.this.listener.onItem((Integer) view.getTag(R.id.tag_my_allot));
					}
				}
			});
		}
	}

	public void setOnMyAllotItemListener(OnMyAllotItemListener listener) {
		this.listener = listener;
	}

	public interface OnMyAllotItemListener {
		void onItem(int position);
	}

}
