/*
 * Shows a list of message items in a RecyclerView, one row per MsgListBean.ListBean, and reports
 * row taps to an OnMessageItemListener. Each row's position is stored as a view tag during
 * binding, and the click handler set up inside the view holder reads it back, so a tap reports the
 * position from the row's latest bind. The list reference may be absent until setMsg supplies one.
 */
package com.milatec.store.ui.mine.message.adt;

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
import com.milatec.store.bean.home_message.MsgListBean;

import java.util.List;

/**
 * 消息
 */
public class MessageAdt extends RecyclerView.Adapter<MessageAdt.ViewHolder> {

	private OnMessageItemListener listener;
	/**
	 * Replaced wholesale by setMsg, which refreshes every row; the reference passed in is kept as
	 * is rather than copied.
	 */
	private List<MsgListBean.ListBean> msg;

	public MessageAdt() {
	}

	public MessageAdt(List<MsgListBean.ListBean> msg) {
		this.msg = msg;
	}

	public void setMsg(List<MsgListBean.ListBean> msg) {
		this.msg = msg;
		notifyDataSetChanged();
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_message, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		// Stores the adapter position on the row so the click listener in the holder can report
		// it; without this tag, unboxing the missing value in onClick would throw.
		holder.itemView.setTag(R.id.tag_message, position);
		MsgListBean.ListBean bean = msg.get(position);
		holder.messageTvTitle.setText(bean.getSubject());
		holder.messageTvTime.setText(bean.getCreate_time());
		// The dot is shown only when status equals the string "0"; any other status, or null,
		// hides it.
		holder.messageViewDot.setVisibility("0".equals(bean.getStatus()) ? View.VISIBLE : View.GONE);
		holder.messageTvContent.setText(bean.getContent());
	}

	@Override
	public int getItemCount() {
		return ListUtils.getSize(msg);
	}

	class ViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.message_tv_title) TextView messageTvTitle;
		@BindView(R.id.message_tv_time) TextView messageTvTime;
		@BindView(R.id.message_view_dot) View messageViewDot;
		@BindView(R.id.message_tv_content) TextView messageTvContent;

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
					if (null != listener) {
						// Reads the position stored by onBindViewHolder; taps made while no
						// listener is set are ignored.
						listener.onMsg(view, (int) view.getTag(R.id.tag_message));
					}
				}
			});
		}
	}

	public interface OnMessageItemListener {
		void onMsg(View view, int position);
	}

	public void setOnMessageItemListener(OnMessageItemListener listener) {
		this.listener = listener;
	}
}
