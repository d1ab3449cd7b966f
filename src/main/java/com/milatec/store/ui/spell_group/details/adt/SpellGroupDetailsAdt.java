/*
 * Shows group member avatars in a RecyclerView. setMembers swaps the list and redraws everything,
 * and onBindViewHolder loads each member's avatar, showing the head label on the first row only.
 * getItemCount adds one placeholder row when there is exactly one member.
 */
package com.milatec.store.ui.spell_group.details.adt;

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
import com.milatec.store.bean.activity_group.GroupDetailBean;

import java.util.List;

public class SpellGroupDetailsAdt extends RecyclerView.Adapter<SpellGroupDetailsAdt.ViewHolder> {
    private List<GroupDetailBean.MembersBean> members;

    public SpellGroupDetailsAdt() {
    }

    public SpellGroupDetailsAdt(List<GroupDetailBean.MembersBean> members) {
        this.members = members;
    }

    /**
     * Stores the given list reference, then notifies the whole data set so every row rebinds.
     */
    public void setMembers(List<GroupDetailBean.MembersBean> members) {
        this.members = members;
        notifyDataSetChanged();
    }

    public List<GroupDetailBean.MembersBean> getMembers() {
        return members;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_spell_group_details, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A row past the end of the list exists only because getItemCount padded a one-member
        // list. It gets the placeholder drawable and no label.
        if (position < ListUtils.getSize(members)) {
            ImageLoader.loadUrl2Image(members.get(position).getAvatar_path(), holder.spellGroupDetailsCivHead, 0);
            // Rows are recycled, so the label is set on both branches; otherwise a label from a
            // reused first row would stay on a later row.
            if (position == 0) {
                holder.spellGroupDetailsTvHead.setVisibility(View.VISIBLE);
            } else {
                holder.spellGroupDetailsTvHead.setVisibility(View.GONE);
            }
        } else {
            holder.spellGroupDetailsTvHead.setVisibility(View.GONE);
            ImageLoader.loadResId2Image(R.drawable.unknown, holder.spellGroupDetailsCivHead, 0);
        }
    }

    @Override
    public int getItemCount() {
        int count = ListUtils.getSize(members);
        // One member gives two rows, the second a placeholder; zero, two or more members give
        // exactly that many rows.
        return count == 1 ? count + 1 : count;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.spell_group_details_civ_head)
        CircularImageView spellGroupDetailsCivHead;
        @BindView(R.id.spell_group_details_tv_head)
        TextView spellGroupDetailsTvHead;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from the inflated row view.
            ButterKnife.bind(this, itemView);
        }
    }
}
