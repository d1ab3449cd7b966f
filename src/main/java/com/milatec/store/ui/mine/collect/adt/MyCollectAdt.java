/*
 * Shows a list of saved goods in a RecyclerView and reports taps on a row or on its cart icon.
 * Data arrives through the constructor or setGoods(), and onBindViewHolder fills each recycled row
 * from the list entry at its position. The row's position is stored as a view tag during binding.
 * The click listeners, which are attached once per holder, read that tag back, so they always
 * report the position the row currently shows. A registered OnMyCollectItemListener receives the
 * view, the position and TYPE_ITEM or TYPE_CART.
 */
package com.milatec.store.ui.mine.collect.adt;

import android.content.Context;
import android.graphics.Paint;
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
import cn.zero.android.common.util.StringUtils;

import com.milatec.frame.image.ImageLoader;
import com.milatec.store.R;
import com.milatec.store.bean.goods.GoodsListBean;

import java.util.List;

import org.xutils.x;

public class MyCollectAdt extends RecyclerView.Adapter<MyCollectAdt.ViewHolder> {

    /**
     * Type codes passed to OnMyCollectItemListener.onItem to tell a row tap from a cart-icon tap;
     * they are not RecyclerView view types.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_CART = 1;

    private List<GoodsListBean.ListBean> goods;

    private Context context;
    private OnMyCollectItemListener listener;

    /**
     * Replaces the list reference, not its contents, and redraws every row.
     */
    public void setGoods(List<GoodsListBean.ListBean> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    public MyCollectAdt() {
    }

    public MyCollectAdt(List<GoodsListBean.ListBean> goods) {
        this.goods = goods;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is cached from the first parent and reused to inflate every later row.
        if (context == null) {
            context = parent.getContext();
        }
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_commodity, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both tags are rewritten on every bind because recycled holders move to new positions;
        // the click listeners depend on them.
        holder.itemView.setTag(R.id.tag_my_collect, position);
        holder.commodityIvCart.setTag(R.id.tag_my_collect, position);
        GoodsListBean.ListBean listBean = goods.get(position);
        ImageLoader.loadUrl2Image(listBean.getCover_path(), holder.commodityIvSpecimen, 0);
        holder.commodityTvName.setText(listBean.getGoods_name());
        holder.commodityTvPrice.setText(listBean.getPrice_range());
        holder.commodityTvSalesVolume.setText(listBean.getSales());
        GoodsListBean.ListBean.ActivityBean activity = listBean.getActivity();
        // Visibility is set in both branches because a recycled row may still show the old-price
        // text from an earlier item. A null activity or an empty original price hides it.
        // Otherwise it shows the currency string followed by the price, so an original price of
        // "99" is shown as the currency text and then 99.
        if (activity != null) {
            String original_price = activity.getOriginal_price();
            if (StringUtils.isEmpty(original_price)) {
                holder.commodityTvRawPrice.setVisibility(View.GONE);
            } else {
                holder.commodityTvRawPrice.setVisibility(View.VISIBLE);
                holder.commodityTvRawPrice.setText(x.app().getString(R.string.currency) + original_price);
            }
        } else {
            holder.commodityTvRawPrice.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(goods);
    }

    public void setOnMyCollectItemListener(OnMyCollectItemListener listener) {
        this.listener = listener;
    }

    /**
     * Not static, so its click listeners can read the adapter's current listener field each time
     * they fire.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        @BindView(R.id.commodity_iv_specimen)
        ImageView commodityIvSpecimen;
        @BindView(R.id.commodity_tv_name)
        TextView commodityTvName;
        @BindView(R.id.commodity_tv_sales_volume)
        TextView commodityTvSalesVolume;
        @BindView(R.id.commodity_tv_price)
        TextView commodityTvPrice;
        @BindView(R.id.commodity_tv_raw_price)
        TextView commodityTvRawPrice;
        @BindView(R.id.commodity_iv_cart)
        ImageView commodityIvCart;

        public ViewHolder(View itemView) {
            super(itemView);

            // Must run before the strike-through and bindListener(), since both use fields that
            // this call fills.
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;

            // Adds the strike-through bit to the existing paint flags rather than replacing them,
            // and does it once per holder instead of on every bind.
            commodityTvRawPrice.getPaint().setFlags(commodityTvRawPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            bindListener();
        }

        private void bindListener() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The tag set in onBindViewHolder supplies the position; nothing is
                        // reported while no listener is set.
                        listener.onItem(v, (Integer) v.getTag(R.id.tag_my_collect), TYPE_ITEM);
                    }
                }
            });
            commodityIvCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItem(v, (Integer) v.getTag(R.id.tag_my_collect), TYPE_CART);
                    }
                }
            });
        }
    }

    /**
     * Receives the tapped view, its adapter position and TYPE_ITEM or TYPE_CART.
     */
    public interface OnMyCollectItemListener {
        void onItem(View v, int position, int type);
    }
}
