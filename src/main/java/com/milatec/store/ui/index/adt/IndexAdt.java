/*
 * Feeds a RecyclerView with recommended goods, one commodity row per list entry. Data arrives
 * through the constructor or setRecommends, which keep the caller's list, or through
 * notifyRecommends, which copies entries into the adapter's own list. onBindViewHolder fills a row
 * and tags its root view and cart icon with the position. Click handlers set up once per holder
 * read that tag back and report it, with TYPE_ITEM or TYPE_CART, to the listener set by
 * setOnIndexItemListener.
 */
package com.milatec.store.ui.index.adt;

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
import com.milatec.store.bean.index.IndexBean;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class IndexAdt extends RecyclerView.Adapter<IndexAdt.ViewHolder> {

    /**
     * These are not view types but the last argument of onIndexItem, telling whether the cart icon
     * or the rest of the row was tapped.
     */
    public static final int TYPE_CART = 0;
    public static final int TYPE_ITEM = 1;

    private Context context;

    private List<IndexBean.RecommendsBean> recommends;

    public IndexAdt() {
    }

    public IndexAdt(List<IndexBean.RecommendsBean> recommends) {
        this.recommends = recommends;
    }

    public void setRecommends(List<IndexBean.RecommendsBean> recommends) {
        this.recommends = recommends;
        notifyDataSetChanged();
    }

    /**
     * Replaces the contents rather than the reference, and the argument must be non-null because
     * ArrayList.addAll rejects null. If setRecommends stored a caller's list earlier, that same
     * caller's list is cleared and refilled here.
     */
    public void notifyRecommends(List<IndexBean.RecommendsBean> recommends) {
        if (ListUtils.isEmpty(this.recommends)) this.recommends = new ArrayList<>();
        // Skipping the same-list case matters: clearing first would also empty the argument, and
        // addAll would then restore nothing.
        if (this.recommends != recommends) {
            this.recommends.clear();
            this.recommends.addAll(recommends);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends instead of replacing, so rows already shown keep their positions; for example, 10
     * items plus 5 gives 15, with the new ones at positions 10 to 14.
     */
    private void loadRecommends(List<IndexBean.RecommendsBean> recommends) {
        if (ListUtils.isEmpty(this.recommends)) this.recommends = new ArrayList<>();
        this.recommends.addAll(recommends);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        // viewType is ignored, so every row uses the same layout; attachToRoot is false because
        // RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_commodity, parent,
                false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        IndexBean.RecommendsBean recommendsBean = recommends.get(position);

        ImageLoader.loadUrl2Image(recommendsBean.getCover_path(), holder.commodityIvSpecimen,
                0);
        holder.commodityTvName.setText(recommendsBean.getGoods_name());
        holder.commodityTvPrice.setText(recommendsBean.getPrice_range());
        holder.commodityTvSalesVolume.setText(recommendsBean.getSales());

        // getActivity() must return an object here or binding throws. An empty original price
        // hides the struck-through line, so a recycled row never shows a stale value.
        String originalPrice = recommendsBean.getActivity().getOriginal_price();
        if (StringUtils.isEmpty(originalPrice)) {
            holder.commodityTvRawPrice.setVisibility(View.GONE);
        } else {
            holder.commodityTvRawPrice.setVisibility(View.VISIBLE);
            holder.commodityTvRawPrice.setText(x.app().getString(R.string.currency) +
                    originalPrice);
        }

        // Positions live in tags rather than in the listeners, because a holder's listeners are
        // created once while the holder is rebound to new positions as it is recycled.
        holder.itemView.setTag(R.id.tag_index_commodity, position);
        holder.commodityIvCart.setTag(R.id.tag_index_commodity, position);
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(recommends);
    }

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
            this.itemView = itemView;

            // Binding must come before the paint change below, since the view fields stay null
            // until then.
            ButterKnife.bind(this, itemView);

            // Set once per holder; strike-through is added to the paint's flags.
            commodityTvRawPrice.getPaint().setFlags(commodityTvRawPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so it may be set after holders exist;
                    // clicks before then are dropped.
                    if (listener == null) return;
                    listener.onIndexItem(v, (Integer) v.getTag(R.id.tag_index_commodity), TYPE_ITEM);
                }
            });
            commodityIvCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener == null) return;
                    listener.onIndexItem(v, (Integer) v.getTag(R.id.tag_index_commodity),
                            TYPE_CART);
                }
            });

        }
    }

    private OnIndexItemListener listener;

    public void setOnIndexItemListener(OnIndexItemListener listener) {
        this.listener = listener;
    }

    public interface OnIndexItemListener {
        void onIndexItem(View view, int position, int type);
    }
}
