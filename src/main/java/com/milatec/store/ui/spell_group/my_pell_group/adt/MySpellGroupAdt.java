/*
 * Fills a RecyclerView with one row per group-buy order from a list of MyGroupBean.ListBean, and
 * reports taps back through OnItemClickListener. onCreateViewHolder inflates the row and builds a
 * ViewHolder, whose constructor binds the views, sets up the nested avatar strip and attaches four
 * click handlers once. onBindViewHolder then writes the order's texts, cover image and member
 * avatars, and shows or hides the price row and buttons by status. Each bind stores the row
 * position as a view tag, and each click handler reads that tag back and passes it to the listener
 * with a TYPE_ constant naming what was tapped.
 */
package com.milatec.store.ui.spell_group.my_pell_group.adt;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.FButton;

import com.milatec.frame.image.ImageLoader;
import com.milatec.store.R;
import com.milatec.store.bean.activity_group.MyGroupBean;
import com.milatec.store.view.MeasureRecyclerView;
import com.milatec.store.view.layout_manager.NotScrollVerticallyLinearLayoutManager;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.xutils.x;

/**
 * 我的拼团适配器
 */

public class MySpellGroupAdt extends RecyclerView.Adapter<MySpellGroupAdt.ViewHolder> {

    /**
     * Set from the parent on every onCreateViewHolder call, before the ViewHolder is constructed,
     * because the holder's constructor reads it through configAvatar when it creates the avatar
     * layout manager.
     */
    private Context context;
    /**
     * Rows are shown in list order. The list is held by reference, not copied, and setMyGroup
     * replaces it wholesale.
     */
    private List<MyGroupBean.ListBean> myGroup;
    /**
     * Optional. Every click handler checks it for null, so taps do nothing until
     * setOnItemClickListener has been called.
     */
    private OnItemClickListener listener;

    public MySpellGroupAdt() {
        super();
    }

    public MySpellGroupAdt(List<MyGroupBean.ListBean> myGroup) {
        this.myGroup = myGroup;
    }

    /**
     * Swaps the whole list and redraws every row through notifyDataSetChanged, with no per-item
     * change notification.
     */
    public void setMyGroup(List<MyGroupBean.ListBean> myGroup) {
        this.myGroup = myGroup;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.listitem_my_spell_group, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position goes on the row and on each of its three buttons under the same tag key.
        // The click handlers are attached once per holder and learn their row only from this tag
        // at click time, so it must be rewritten on every bind as holders are reused for other
        // positions.
        holder.itemView.setTag(R.id.tag_my_spell_group, position);
        holder.mySpellGroupBtnDelete.setTag(R.id.tag_my_spell_group, position);
        holder.mySpellGroupBtnDetails.setTag(R.id.tag_my_spell_group, position);
        holder.mySpellGroupFbtnInviteFriends.setTag(R.id.tag_my_spell_group, position);

        MyGroupBean.ListBean bean = myGroup.get(position);

        holder.mySpellGroupTvName.setText(bean.getGroup_sn());
        holder.mySpellGroupTvStatus.setText(bean.getStatus_name());
        ImageLoader.loadUrl2Image(bean.getCover_path(), holder.spellGroupCommodityIvSample, 0);
        holder.spellGroupCommodityTvName.setText(bean.getGoods_name());
        // Prices are the currency string followed by the bean value with no formatting, so a price
        // of 19.9 reads as that string then 19.9.
        holder.spellGroupCommodityTvGroupPrice.setText(x.app().getString(R.string.currency)+bean.getPrice());
        holder.spellGroupCommodityTvSpecification.setText(bean.getGoods_attr_desc());
        // A quantity of 3 shows as ×3.
        holder.spellGroupCommodityTvNumber.setText("\u00d7"+bean.getQuantity());
        holder.spellGroupCommodityTvPrice.setText(x.app().getString(R.string.currency) +bean.getGroup_price());
        // The member limit and the remaining count are each followed by their unit string; a limit
        // of 5 gives 5 then the person_put_together text.
        holder.spellGroupCommodityTvPeopleNumber.setText(bean.getPeople_limit()+x.app().getString(R.string.person_put_together));
        holder.spellGroupCommodityTvShort.setText(bean.getPeople_sur()+x.app().getString(R.string.person));
        // The unit price row is hidden for every status.
        holder.spellGroupCommodityLinlayUnitPrice.setVisibility(View.GONE);
        // A new avatar adapter is created on each bind. The layout manager and overlap decoration
        // from configAvatar stay on the holder's strip.
        holder.mySpellGroupRviewHeaders.setAdapter(new MySpellGroupHeadAdt(bean.getPerson_avatar()));
        holder.mySpellGroupTvPayPrice.setText(x.app().getString(R.string.currency)+bean.getAmounts());

        // A recycled holder may come from a row of another status.
        holder.spellGroupCommodityLinlayPrice.setVisibility(View.VISIBLE);
        holder.mySpellGroupLinlayBtns.setVisibility(View.VISIBLE);
        // Because visibility is reset just above, each case changes only what differs for its
        // status. A status outside the three constants keeps the price row and button bar shown
        // and leaves the three buttons as last set on this holder.
        switch (bean.getStatus()) {
            // In progress: the details button is labelled spell_buy_details, invite is offered and
            // delete is hidden.
            case STATUS_UNDERWAY :
                holder.mySpellGroupBtnDelete.setVisibility(View.GONE);
                holder.mySpellGroupBtnDetails.setVisibility(View.VISIBLE);
                holder.mySpellGroupBtnDetails.setText(x.app().getString(R.string.spell_buy_details));
                holder.mySpellGroupFbtnInviteFriends.setVisibility(View.VISIBLE);
                break;
            // Succeeded: the whole price row and button bar are hidden, so the buttons' own
            // visibility has no effect.
            case STATUS_SUCCEED :
                holder.spellGroupCommodityLinlayPrice.setVisibility(View.GONE);
                holder.mySpellGroupLinlayBtns.setVisibility(View.GONE);
                break;
            // Failed: delete and the details button, relabelled buy_again, are shown, and invite
            // is hidden. The listener still receives TYPE_PUY_OR_DETAILS for that button, so it
            // must check the status to tell buy-again from details.
            case STATUS_ERROR :
                holder.mySpellGroupBtnDelete.setVisibility(View.VISIBLE);
                holder.mySpellGroupBtnDetails.setVisibility(View.VISIBLE);
                holder.mySpellGroupFbtnInviteFriends.setVisibility(View.GONE);
                holder.mySpellGroupBtnDetails.setText(x.app().getString(R.string.buy_again));
                break;
        }
    }

    /**
     * 进行中
     */
    public static final String STATUS_UNDERWAY = "1";
    /**
     * 拼团成功
     */
    public static final String STATUS_SUCCEED = "2";
    /**
     * 拼团失败
     */
    public static final String STATUS_ERROR = "3";

    /**
     * The row count comes from ListUtils.getSize on whatever list setMyGroup or the constructor
     * last stored.
     */
    @Override
    public int getItemCount() {
        return ListUtils.getSize(myGroup);
    }

    /**
     * These are passed as the type argument of OnItemClickListener.onItem: TYPE_ITEM for a tap on
     * the row itself, TYPE_DELITE for the delete button, TYPE_PUY_OR_DETAILS for the details or
     * buy-again button, and TYPE_INVITE for the invite button.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_DELITE = 1;
    public static final int TYPE_PUY_OR_DETAILS = 2;
    public static final int TYPE_INVITE = 3;

    /**
     * view is the tapped view, and position is the adapter position stored in that view's tag at
     * its last bind.
     */
    public interface OnItemClickListener {
        void onItem(View view, int position, int type);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * A non-static inner class, so its click handlers read the adapter's current listener and its
     * setup reads the adapter's context.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * This field shadows the inherited itemView but points to the same row view. The row tap
         * handler and the tag set in onBindViewHolder both go through it.
         */
        View itemView;
        @BindView(R.id.my_spell_group_tv_name)
        TextView mySpellGroupTvName;
        @BindView(R.id.my_spell_group_tv_status)
        TextView mySpellGroupTvStatus;
        @BindView(R.id.spell_group_commodity_iv_sample)
        ImageView spellGroupCommodityIvSample;
        @BindView(R.id.spell_group_commodity_tv_name)
        TextView spellGroupCommodityTvName;
        @BindView(R.id.spell_group_commodity_tv_group_price)
        TextView spellGroupCommodityTvGroupPrice;
        @BindView(R.id.spell_group_commodity_tv_specification)
        TextView spellGroupCommodityTvSpecification;
        @BindView(R.id.spell_group_commodity_tv_number)
        TextView spellGroupCommodityTvNumber;
        @BindView(R.id.spell_group_commodity_tv_price)
        TextView spellGroupCommodityTvPrice;
        @BindView(R.id.spell_group_commodity_tv_people_number)
        TextView spellGroupCommodityTvPeopleNumber;
        @BindView(R.id.spell_group_commodity_tv_short)
        TextView spellGroupCommodityTvShort;
        @BindView(R.id.spell_group_commodity_linlay_short)
        LinearLayout spellGroupCommodityLinlayShort;
        @BindView(R.id.spell_group_commodity_linlay_unit_price)
        LinearLayout spellGroupCommodityLinlayUnitPrice;
        @BindView(R.id.spell_group_commodity_tv_unit_price)
        TextView spellGroupCommodityTvUnitPrice;
        @BindView(R.id.spell_group_commodity_linlay_price)
        LinearLayout spellGroupCommodityLinlayPrice;
        @BindView(R.id.my_spell_group_rview_headers)
        MeasureRecyclerView mySpellGroupRviewHeaders;
        @BindView(R.id.my_spell_group_tv_pay_price)
        TextView mySpellGroupTvPayPrice;
        @BindView(R.id.my_spell_group_btn_delete)
        TextView mySpellGroupBtnDelete;
        @BindView(R.id.my_spell_group_btn_details)
        TextView mySpellGroupBtnDetails;
        @BindView(R.id.my_spell_group_fbtn_invite_friends)
        FButton mySpellGroupFbtnInviteFriends;
        @BindView(R.id.my_spell_group_linlay_btns)
        LinearLayout mySpellGroupLinlayBtns;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Fields must be bound before configAvatar and bindListener run, because both
            // dereference them.
            ButterKnife.bind(this, itemView);

            configAvatar();
            bindListener();
        }

        /**
         * Handlers are attached once per holder rather than per bind. Each one reads the position
         * tag at click time, so a recycled holder reports its current row.
         */
        private void bindListener() {
            mySpellGroupBtnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItem(view, (int) view.getTag(R.id.tag_my_spell_group), TYPE_DELITE);
                    }
                }
            });
            mySpellGroupBtnDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItem(view, (int) view.getTag(R.id.tag_my_spell_group), TYPE_PUY_OR_DETAILS);
                    }
                }
            });
            mySpellGroupFbtnInviteFriends.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItem(view, (int) view.getTag(R.id.tag_my_spell_group), TYPE_INVITE);
                    }
                }
            });
            // Taps on the row background report TYPE_ITEM. Taps on the three buttons are handled
            // by their own listeners and do not reach this one.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItem(view, (int) view.getTag(R.id.tag_my_spell_group), TYPE_ITEM);
                    }
                }
            });
        }

        /**
         * Runs once per holder, so the decoration is never stacked on rebinds. It sets a
         * horizontal layout manager and gives every avatar after the first a left offset of -5 dp.
         * With three avatars, the second and third each slide 5 dp over the one before.
         */
        private void configAvatar() {
            mySpellGroupRviewHeaders.setLayoutManager(new NotScrollVerticallyLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false));
            mySpellGroupRviewHeaders.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Position 0 keeps its normal offset so the strip starts flush. The -5 dp is
                    // converted to pixels for the device before use.
                    if (parent.getChildAdapterPosition(view) != 0)
                        outRect.left = AutoSizeUtils.dp2px(x.app().getBaseContext(), -5);
                }
            });
        }
    }
}
