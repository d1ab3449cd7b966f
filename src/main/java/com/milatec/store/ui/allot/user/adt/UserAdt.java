/*
 * RecyclerView adapter that shows distribution users, one row each with avatar, nickname, and
 * brokerage followed by the integral label. The list comes from a constructor or from setUsers,
 * which also redraws the whole list. whence decides whether the brokerage text is shown. Rows are
 * inflated from listitem_user, and ViewHolder binds their views.
 */
package com.milatec.store.ui.allot.user.adt;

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
import com.milatec.store.bean.distribution.MyDistributeUsersBean;

import java.util.List;

import org.xutils.x;

/**
 * 用户适配器
 */
public class UserAdt extends RecyclerView.Adapter<UserAdt.ViewHolder> {

    private String whence;
    private List<MyDistributeUsersBean.ListBean> users;

    public UserAdt() {
        init(null, null);
    }

    public UserAdt(String whence) {
        init(whence, null);
    }

    public UserAdt(String whence, List<MyDistributeUsersBean.ListBean> users) {
        init(whence, users);
    }

    /**
     * All constructors funnel through here, so both fields are set in one place. The shorter
     * constructors leave whence, users or both as null.
     */
    private void init(String whence, List<MyDistributeUsersBean.ListBean> users) {
        this.whence = whence;
        this.users = users;
    }

    public void setUsers(List<MyDistributeUsersBean.ListBean> users) {
        this.users = users;
        // Redraws every row, since no finer change is known.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. parent is still passed
        // so the row's layout params are resolved.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UserAdt.ViewHolder holder, int position) {
        MyDistributeUsersBean.ListBean bean = users.get(position);
        ImageLoader.loadUrl2Image(bean.getAvatar_path(), holder.userCivHeader, 0);
        holder.userTvName.setText(bean.getNickname());
        // The brokerage value is concatenated directly with the integral label from the app
        // resources, with no separator added.
        holder.userTvIntegral.setText(bean.getBrokerage() + x.app().getString(R.string.integral));
        // A null whence is mapped to the empty string so the String switch does not throw. Any
        // value other than the two cases leaves the visibility a recycled row already had.
        switch (whence == null ? "" : whence) {
            case "my_user":
                // 我的用户，隐藏积分
                holder.userTvIntegral.setVisibility(View.GONE);
                break;
            case "my_allot":
                // 我的分配，显示积分
                holder.userTvIntegral.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(users);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_civ_header)
        CircularImageView userCivHeader;
        @BindView(R.id.user_tv_name)
        TextView userTvName;
        @BindView(R.id.user_tv_integral)
        TextView userTvIntegral;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
