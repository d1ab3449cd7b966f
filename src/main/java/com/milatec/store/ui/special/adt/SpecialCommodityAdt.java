/*
 * Shows a list of goods in a RecyclerView with two alternating row layouts: even positions use the
 * left-image layout and odd positions use the right-image layout. setGoods replaces the list and
 * redraws every row, and getItemCount takes its size through ListUtils.getSize. onBindViewHolder
 * fills each row's cover image, name, price and sales text, and stores the row's position as a tag
 * on the row view. Each holder's click listener reads that tag back and passes it to the
 * registered OnSpecialItemListener.
 */
package com.milatec.store.ui.special.adt;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.frame.image.ImageLoader;
import com.milatec.store.R;
import com.milatec.store.bean.goods.GoodsListBean;

import java.util.List;

import org.xutils.x;

public class SpecialCommodityAdt extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids that getItemViewType returns and that onCreateViewHolder and onBindViewHolder
     * match on; the two values must stay distinct.
     */
    private static final int ITEM_TYPE_LEFT_IMAGE = 1;
    private static final int ITEM_TYPE_RIGHT_IMAGE = 2;

    /**
     * Taken from the parent on every onCreateViewHolder call, and null until the first one.
     */
    private Context context;
    private OnSpecialItemListener listener;
    /**
     * Stays null when the no-argument constructor is used and setGoods is never called;
     * onBindViewHolder reads from it without a check.
     */
    private List<GoodsListBean.ListBean> goods;

    public SpecialCommodityAdt() {
    }

    public SpecialCommodityAdt(List<GoodsListBean.ListBean> goods) {
        this.goods = goods;
    }

    /**
     * Stores the given list reference and calls notifyDataSetChanged, so every visible row is
     * rebound from the new list.
     */
    public void setGoods(List<GoodsListBean.ListBean> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater li = LayoutInflater.from(context);
        // Any viewType other than the two constants leaves viewHolder null. getItemViewType
        // returns only these two constants for non-negative positions.
        switch (viewType) {
            case ITEM_TYPE_LEFT_IMAGE:
                viewHolder = new LeftViewHolder(li.inflate(R.layout.listitem_special_commodity_left, parent, false));
                break;
            case ITEM_TYPE_RIGHT_IMAGE:
                viewHolder = new RightViewHolder(li.inflate(R.layout.listitem_special_commodity_right, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The tag is rewritten on every bind because recycled rows move to new positions. For
        // example, a row first bound at position 3 and later reused for position 8 reports 8 when
        // clicked.
        holder.itemView.setTag(R.id.tag_special_commodity, position);
        GoodsListBean.ListBean commodityBean = goods.get(position);
        // The switch uses getItemViewType(position) rather than the holder's class, so its cast
        // matches the holder that onCreateViewHolder made for the same type.
        switch (getItemViewType(position)) {
            case ITEM_TYPE_LEFT_IMAGE:
                LeftViewHolder leftViewHolder = (LeftViewHolder) holder;
                ImageLoader.loadUrl2Image(commodityBean.getCover_path(), leftViewHolder.specialCommodityLeftIvSample, 0);
                leftViewHolder.specialCommodityLeftTvName.setText(commodityBean.getGoods_name());
                leftViewHolder.specialCommodityLeftTvPrice.setText(commodityBean.getPrice());
                // The sales text is the already_sell string, then the raw getSales value, then the
                // piece string. For example, sales of 12 gives already_sell + "12" + piece.
                leftViewHolder.specialCommodityLeftTvSales.setText(x.app().getString(R.string.already_sell) + commodityBean.getSales() + x.app().getString(R.string.piece));
                break;
            case ITEM_TYPE_RIGHT_IMAGE:
                RightViewHolder rightViewHolder = (RightViewHolder) holder;
                ImageLoader.loadUrl2Image(commodityBean.getCover_path(), rightViewHolder.specialCommodityRightIvSample, 0);
                rightViewHolder.specialCommodityRightTvName.setText(commodityBean.getGoods_name());
                rightViewHolder.specialCommodityRightTvPrice.setText(commodityBean.getPrice());
                rightViewHolder.specialCommodityRightTvSales.setText(x.app().getString(R.string.already_sell) + commodityBean.getSales() + x.app().getString(R.string.piece));
                break;
        }
    }

    // Even positions show the image on the left, odd positions on the right
    @Override
    public int getItemViewType(int position) {
        // For example, positions 0 and 4 give the left-image type and position 1 gives the
        // right-image type; the default branch is reached only when the remainder is negative.
        switch (position % 2) {
            case 0:
                return ITEM_TYPE_LEFT_IMAGE;
            case 1:
                return ITEM_TYPE_RIGHT_IMAGE;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(goods);
    }

    /**
     * Holds the left-image row's views. Its own itemView field hides the superclass field of the
     * same name but points to the same view.
     */
    class LeftViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.special_commodity_left_iv_sample)
        ImageView specialCommodityLeftIvSample;
        @BindView(R.id.special_commodity_left_tv_name)
        TextView specialCommodityLeftTvName;
        @BindView(R.id.special_commodity_left_tv_price)
        TextView specialCommodityLeftTvPrice;
        @BindView(R.id.special_commodity_left_tv_sales)
        TextView specialCommodityLeftTvSales;

        View itemView;

        public LeftViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Fills the @BindView fields from the row view, so the fields are usable before
            // bindListener and any later bind.
            ButterKnife.bind(LeftViewHolder.this, itemView);
            bindListener();
        }

        private void bindListener() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter's listener is read at click time, so a listener set after the
                    // holders were created still gets clicks; with no listener set, the click is
                    // ignored.
                    if (null != listener) {
                        // Unboxes the position tag that onBindViewHolder stored on this row view.
                        listener.onSpecialItem(v, (Integer) v.getTag(R.id.tag_special_commodity));
                    }
                }
            });
        }
    }

    /**
     * Same structure as LeftViewHolder, but it binds the ids of the right-image layout.
     */
    class RightViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.special_commodity_right_iv_sample)
        ImageView specialCommodityRightIvSample;
        @BindView(R.id.special_commodity_right_tv_name)
        TextView specialCommodityRightTvName;
        @BindView(R.id.special_commodity_right_tv_price)
        TextView specialCommodityRightTvPrice;
        @BindView(R.id.special_commodity_right_tv_sales)
        TextView specialCommodityRightTvSales;

        View itemView;

        public RightViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(RightViewHolder.this, itemView);
            bindListener();
        }

        private void bindListener() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        // Reports the position last stored by onBindViewHolder, not a value
                        // captured when this holder was created.
                        listener.onSpecialItem(v, (Integer) v.getTag(R.id.tag_special_commodity));
                    }
                }
            });
        }
    }

    public void setOnSpecialItemListener(OnSpecialItemListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the clicked row view and the adapter position that was stored in that row's tag.
     */
    public interface OnSpecialItemListener {
        void onSpecialItem(View v, int position);
    }
}
