/*
 * Feeds a RecyclerView with one row per seckill goods entry. Each row shows the image, name,
 * prices and sales text, and its progress bar, sold-out image and action button are switched by a
 * session status string that every row shares. Callers replace the data through setGoods, which
 * redraws all rows. Each bind stamps the row and its button with their position as a tag. The
 * click handlers, installed once per holder, read that tag back and pass it with TYPE_ITME or
 * TYPE_BTN to the registered listener.
 */
package com.milatec.store.ui.seckill.adt;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.frame.image.ImageLoader;
import com.milatec.store.R;
import com.milatec.store.bean.seckill.GetSeckillGoodsBean;

import java.util.List;

/**
 * 秒杀商品适配器.
 */

public class SeckillContentAdt extends RecyclerView.Adapter<SeckillContentAdt.ViewHolder> {
    /**
     * These are type codes passed to the listener, not view types: every row uses the same layout.
     */
    public static final int TYPE_ITME = 0, TYPE_BTN = 1;
    /**
     * Taken from the parent in onCreateViewHolder, so it stays null until the first holder is
     * created.
     */
    private Context context;
    private List<GetSeckillGoodsBean.ListBean> goods;
    /**
     * Applies to all rows alike; only "1", "2" and "3" change the row controls in
     * onBindViewHolder.
     */
    private String sessionStatus;
    private OnSeckillItemListener listener;

    public SeckillContentAdt() {
    }

    public SeckillContentAdt(List<GetSeckillGoodsBean.ListBean> goods, String sessionStatus) {
        this.goods = goods;
        this.sessionStatus = sessionStatus;
    }

    /**
     * Replaces the list and the status together and then redraws every row, because the status
     * changes how each existing row looks.
     */
    public void setGoods(List<GetSeckillGoodsBean.ListBean> goods, String sessionStatus) {
        this.goods = goods;
        this.sessionStatus = sessionStatus;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_seckill, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position is stored on both views so that the listeners, created once per holder,
        // report the row this holder shows now after recycling.
        holder.itemView.setTag(R.id.tag_seckill, position);
        holder.seckillBtnRob.setTag(R.id.tag_seckill, position);

        GetSeckillGoodsBean.ListBean bean = goods.get(position);

        ImageLoader.loadUrl2Image(bean.getCover(), holder.seckillIvSpecimen, 0);
        holder.seckillTvName.setText(bean.getGoods_name());
        holder.seckillTvPrice.setText(bean.getSeckill_price());
        holder.seckillTvRawPrice.setText(bean.getPrice());
        holder.seckillTvRestriction.setText(bean.getSales_msg());
        // 按场次状态切换抢购/预约显示
        switch (sessionStatus) {
            // Statuses "1" and "2" show sales progress. sessionStatus must not be null, because a
            // switch on a null string throws NullPointerException.
            case "1":
            case "2":
                holder.seckillProbarRestriction.setVisibility(View.VISIBLE);
                // Both counts must be numeric strings, or parseInt throws NumberFormatException;
                // for example, limit "50" and sales "20" fill the bar to 20 of 50.
                holder.seckillProbarRestriction.setMax(Integer.parseInt(bean.getNumber_limit()));
                holder.seckillProbarRestriction.setProgress(Integer.parseInt(bean.getSales_num()));
                // Sold-out is a plain string match: "50" against "50" shows the empty image and
                // deselects the button, while "050" against "50" does not.
                if (bean.getSales_num().equals(bean.getNumber_limit())) {
                    holder.seckillIvRobEmpty.setVisibility(View.VISIBLE);
                    holder.seckillBtnRob.setSelected(false);
                } else {
                    holder.seckillIvRobEmpty.setVisibility(View.GONE);
                    holder.seckillBtnRob.setSelected(true);
                }
                holder.seckillBtnRob.setText(R.string.to_snap_up);
                break;
            // Status "3" hides the bar but keeps its space (INVISIBLE, not GONE), and enables the
            // button only while getIs_appointment() returns 0.
            case "3":
                holder.seckillIvRobEmpty.setVisibility(View.GONE);
                holder.seckillProbarRestriction.setVisibility(View.INVISIBLE);
                holder.seckillBtnRob.setSelected(bean.getIs_appointment() == 0);
                holder.seckillBtnRob.setText(R.string.order);
                break;
        }

    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(goods);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.seckill_iv_specimen)
        ImageView seckillIvSpecimen;
        @BindView(R.id.seckill_tv_name)
        TextView seckillTvName;
        @BindView(R.id.seckill_tv_restriction)
        TextView seckillTvRestriction;
        @BindView(R.id.seckill_probar_restriction)
        ProgressBar seckillProbarRestriction;
        @BindView(R.id.seckill_tv_price)
        TextView seckillTvPrice;
        @BindView(R.id.seckill_tv_raw_price)
        TextView seckillTvRawPrice;
        @BindView(R.id.seckill_btn_rob)
        Button seckillBtnRob;
        @BindView(R.id.seckill_iv_rob_empty)
        ImageView seckillIvRobEmpty;

        /**
         * Shadows the base class field of the same name and holds the same view; bindListener uses
         * this copy.
         */
        private View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
            // ORs the strike-through flag into the existing paint flags, so other flags such as
            // anti-aliasing stay set.
            seckillTvRawPrice.getPaint().setFlags(seckillTvRawPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            bindListener();
        }

        private void bindListener() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        // Unboxing the tag assumes onBindViewHolder has run for this holder before
                        // any tap.
                        listener.onSeckillItem(v, (int) v.getTag(R.id.tag_seckill), TYPE_ITME);
                    }
                }
            });
            seckillBtnRob.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selected state doubles as the enabled switch: taps on an unselected
                    // button reach no listener.
                    if (!seckillBtnRob.isSelected()) {
                        return;
                    }
                    if (null != listener) {
                        listener.onSeckillItem(v, (int) v.getTag(R.id.tag_seckill), TYPE_BTN);
                    }
                }
            });
        }
    }

    public interface OnSeckillItemListener {
        void onSeckillItem(View v, int position, int type);
    }

    /**
     * Only one listener is kept; a new call replaces it, and null turns off click reporting.
     */
    public void setOnSeckillItemListener(OnSeckillItemListener listener) {
        this.listener = listener;
    }
}
