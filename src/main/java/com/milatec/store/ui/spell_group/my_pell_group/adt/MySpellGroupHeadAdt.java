/*
 * Feeds the small horizontal row of member avatars inside each group-buy row. MySpellGroupAdt
 * builds one of these per bind from the order's person_avatar list, and each position inflates a
 * cell whose circular image is loaded from that entry's avatar path. The list is held by
 * reference, and setAvatar replaces it and redraws every cell.
 */
package com.milatec.store.ui.spell_group.my_pell_group.adt;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.frame.image.ImageLoader;
import com.milatec.store.R;
import com.milatec.store.bean.activity_group.MyGroupBean;

import java.util.List;

public class MySpellGroupHeadAdt extends RecyclerView.Adapter<MySpellGroupHeadAdt.ViewHolder> {

    private List<MyGroupBean.ListBean.PersonAvatarBean> avatar;


    public MySpellGroupHeadAdt() {
        super();
    }

    public MySpellGroupHeadAdt(List<MyGroupBean.ListBean.PersonAvatarBean> avatar) {
        this.avatar = avatar;
    }

    public void setAvatar(List<MyGroupBean.ListBean.PersonAvatarBean> avatar) {
        this.avatar = avatar;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_my_spell_group_head, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Loads the avatar path at this position into the circular image, which is the only
        // content of the cell.
        ImageLoader.loadUrl2Image(avatar.get(position).getAvatar_path(),holder.mySpellGroupCimvHead,0);
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(avatar);
    }

    /**
     * Binds its one view in the constructor, so the field is set before the first
     * onBindViewHolder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_spell_group_cimv_head)
        CircularImageView mySpellGroupCimvHead;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
