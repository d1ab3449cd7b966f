/*
 * Adapter that shows goods in a RecyclerView, one row per item with cover image, name, sales,
 * price and an optional struck-through original price. Click listeners are attached once, when a
 * holder is created. Each bind then tags the row and its cart icon with the current position, and
 * a click reports that tagged position with TYPE_CLICK_ITEM or TYPE_CLICK_CART to the registered
 * OnHotSellItemListener.
 */
package com.milatec.store.ui.hot_sell.adt;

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

public class HotSellAdt extends RecyclerView.Adapter<HotSellAdt.ViewHolder> {

    public static final int TYPE_CLICK_ITEM = 0,
            TYPE_CLICK_CART = 1;
    private List<GoodsListBean.ListBean> goodsList;

    private OnHotSellItemListener listener;

    private Context context;

    public HotSellAdt(){

    }

    public HotSellAdt(List<GoodsListBean.ListBean> goodsList){
        this.goodsList = goodsList;
    }

    public void setGoodsList(List<GoodsListBean.ListBean> goodsList){
        this.goodsList = goodsList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the layout's params apply.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_commodity, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoodsListBean.ListBean goods = goodsList.get(position);
        ImageLoader.loadUrl2Image(goods.getCover_path(), holder.commodityIvSpecimen, 0);
        holder.commodityTvName.setText(goods.getGoods_name());
        holder.commodityTvSalesVolume.setText(goods.getSales());
        holder.commodityTvPrice.setText(goods.getPrice());
        String rawPrice = goods.getActivity().getOriginal_price();
        // Visibility is set in both branches because holders are recycled: a row hidden for an
        // item without an original price must be shown again when it is reused for an item that
        // has one.
        if (StringUtils.isEmpty(rawPrice)) {
            holder.commodityTvRawPrice.setVisibility(View.GONE);
        } else {
            holder.commodityTvRawPrice.setVisibility(View.VISIBLE);
            holder.commodityTvRawPrice.setText(rawPrice);
        }

        // Both clickable views carry the bound position, so the listeners attached once in the
        // holder constructor report the item shown now rather than the one shown at creation.
        holder.commodityIvCart.setTag(R.id.tag_hot_sell, position);
        holder.itemView.setTag(R.id.tag_hot_sell, position);
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(goodsList);
    }

    /**
     * Non-static so its click lambdas read the adapter's listener field at click time, which lets
     * the listener be set before or after rows exist.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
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

        View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            this.itemView = itemView;

            // ORs in the strike-through flag so the existing paint flags stay set; this is done
            // once per holder because the flag persists across rebinds.
            commodityTvRawPrice.getPaint().setFlags(commodityTvRawPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            bindListener();
        }

        private void bindListener() {
            itemView.setOnClickListener(v -> {
                // Clicks that arrive before a listener is set are ignored.
                if (null != listener){
                    listener.onHotSellItem(v, (int) v.getTag(R.id.tag_hot_sell), TYPE_CLICK_ITEM);
                }
            });

            commodityIvCart.setOnClickListener(v -> {
                if (null != listener){
                    listener.onHotSellItem(v, (int) v.getTag(R.id.tag_hot_sell), TYPE_CLICK_CART);
                }
            });
        }
    }

    public void setOnHotSellItemListener(OnHotSellItemListener listener) {
        this.listener = listener;
    }

    public interface OnHotSellItemListener {
        void onHotSellItem(View v, int position, int type);
    }
}
