/*
 * Adapter that lists new users as avatar-and-nickname items. It holds the list by reference, and
 * setNewUsers swaps that list and redraws every item. Each bind loads the avatar from its path
 * into the circular image view and writes the nickname beside it.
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
import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.frame.image.ImageLoader;
import com.milatec.store.R;
import com.milatec.store.bean.distribution.MyNewDistributeUsersBean;

import java.util.List;

/**
 * 新用户头像列表
 */
public class MyUserHeadAdt extends RecyclerView.Adapter<MyUserHeadAdt.ViewHolder> {

	private List<MyNewDistributeUsersBean.ListBean> newUsers;

	public MyUserHeadAdt() {
	}

	public MyUserHeadAdt(List<MyNewDistributeUsersBean.ListBean> newUsers) {
		this.newUsers = newUsers;
	}

	/**
	 * No copy is made, so later changes to the passed list show up only after another notify call.
	 */
	public void setNewUsers(List<MyNewDistributeUsersBean.ListBean> newUsers) {
		this.newUsers = newUsers;
		notifyDataSetChanged();
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_my_user_header, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		MyNewDistributeUsersBean.ListBean bean = newUsers.get(position);
		ImageLoader.loadUrl2Image(bean.getAvatar_path(), holder.myUserHeaderCivHead, 0);
		holder.myUserHeaderTvAlias.setText(bean.getNickname());
	}

	@Override
	public int getItemCount() {
		return ListUtils.getSize(newUsers);
	}

	class ViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.my_user_header_civ_head)
		CircularImageView myUserHeaderCivHead;
		@BindView(R.id.my_user_header_tv_alias)
		TextView myUserHeaderTvAlias;

		public ViewHolder(View view) {
			super(view);

			// Binding here fills both annotated fields before the first onBindViewHolder uses
			// them.
			ButterKnife.bind(this, view);
		}
	}

}
