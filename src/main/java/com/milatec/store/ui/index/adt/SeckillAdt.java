/*
 * Feeds a RecyclerView with seckill goods, one row per list entry, showing a cover image, the
 * seckill price and a struck-through regular price, both prefixed with the currency string.
 * setSeckillGoods swaps in the caller's list and redraws everything. Each bound row's root view
 * carries its position in a tag. The click handler, made once per holder, reads that tag back and
 * passes it to the listener set through setOnSeckillItemListener.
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

import com.milatec.frame.image.ImageLoader;
import com.milatec.store.R;
import com.milatec.store.bean.seckill.GetNewlySeckillGoodsBean;

import java.util.List;

import org.xutils.x;

public class SeckillAdt extends RecyclerView.Adapter<SeckillAdt.ViewHolder> {

    private Context context;

    private List<GetNewlySeckillGoodsBean.ListBean> seckillGoods;

    public SeckillAdt() {
    }

    public SeckillAdt(List<GetNewlySeckillGoodsBean.ListBean> seckillGoods) {
        this.seckillGoods = seckillGoods;
    }

    public void setSeckillGoods(List<GetNewlySeckillGoodsBean.ListBean> seckillGoods) {
        this.seckillGoods = seckillGoods;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_index_seckill,
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetNewlySeckillGoodsBean.ListBean listBean = seckillGoods.get(position);

        ImageLoader.loadUrl2Image(listBean.getCover(), holder.seckillIvSpecimen, 0);
        holder.seckillTvPrice.setText(x.app().getString(R.string.currency) +
                listBean.getSeckill_price());
        // Unlike IndexAdt, the regular price is always shown. With a seckill price of 9.9 and a
        // price of 19.9, the row shows the currency string followed by 9.9, and, struck through,
        // by 19.9.
        holder.seckillTvRawPrice.setText(x.app().getString(R.string.currency) + listBean
                .getPrice());

        // The tag is rewritten on every bind, so a recycled row reports its current position when
        // clicked.
        holder.itemView.setTag(R.id.tag_index_seckill, position);
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(seckillGoods);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        View itemView;

        @BindView(R.id.seckill_iv_specimen)
        ImageView seckillIvSpecimen;
        @BindView(R.id.seckill_tv_price)
        TextView seckillTvPrice;
        @BindView(R.id.seckill_tv_raw_price)
        TextView seckillTvRawPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This holder declares its own itemView field, which bindListener uses; it must be
            // assigned before bindListener runs or setOnClickListener would hit null.
            this.itemView = itemView;

            // Adds strike-through to the existing paint flags.
            seckillTvRawPrice.getPaint().setFlags(seckillTvRawPrice.getPaint().getFlags()
                    | Paint.STRIKE_THRU_TEXT_FLAG);

            bindListener();
        }

        private void bindListener() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks arriving before a listener is set are ignored, because the listener
                    // is looked up on each click.
                    if (listener == null) return;
                    listener.onSeckillItem(v, (Integer) v.getTag(R.id.tag_index_seckill));
                }
            });
        }

    }

    private OnSeckillItemListener listener;

    public void setOnSeckillItemListener(OnSeckillItemListener listener) {
        this.listener = listener;
    }

    public interface OnSeckillItemListener {
        void onSeckillItem(View view, int position);
    }

}
