/*
 * Fills a ListView with the goods of one order and wires each row's evaluate and refund buttons
 * back to a listener. Rows are inflated once and recycled through a ViewHolder kept in the view's
 * tag; each bind resets the button visibility and then applies rules keyed on the order status set
 * through setStatus. The row position is stored on both buttons at every bind, so a click reports
 * the row currently shown together with a button type constant. getItem exposes no items, so click
 * receivers look goods up by position themselves.
 */
package com.milatec.store.ui.order.order_details.adt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.util.StringUtils;

import com.milatec.frame.image.ImageLoader;
import com.milatec.store.R;
import com.milatec.store.bean.order_info.OrderDetailBean;

import java.util.List;

import org.xutils.x;

/**
 * 订单详情适配器
 */

public class GoodsAdt extends BaseAdapter {

    /**
     * Button type codes passed to OnGoodsListener.onGood; the presenter switches on these same
     * constants.
     */
    public static final int BTN_TYPE_EVALUATE = 0;
    public static final int BTN_TYPE_REFUND = 1;
    /**
     * Order status string that decides which buttons each row shows; it must be set before rows
     * are bound, because switching on a null String throws NullPointerException.
     */
    private String status;
    private List<OrderDetailBean.GoodsListBean> goods;

    private OnGoodsListener listener;

    public void setStatus(String status) {
        this.status = status;
    }

    public GoodsAdt() {
    }

    public GoodsAdt(List<OrderDetailBean.GoodsListBean> goods) {
        this.goods = goods;
    }

    public void setGoods(List<OrderDetailBean.GoodsListBean> goods) {
        this.goods = goods;
        // Redraws the list for the new goods; the status is not changed here, so setStatus must be
        // called for the matching order as well.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(goods);
    }

    @Override
    public Object getItem(int position) {
        // Always null, and item ids are always 0; rows are addressed only by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A new row gets a holder built once and stored in its tag; recycled rows reuse it, so
            // view lookups and click listeners are not repeated on each bind.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_order_details_good, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        bindData(holder, position);

        return convertView;
    }

    private void bindData(ViewHolder holder, int position) {
        OrderDetailBean.GoodsListBean goodsBean = goods.get(position);
        ImageLoader.loadUrl2Image(goodsBean.getCover_path(), holder.orderDetailsIvSample, 0);
        holder.orderDetailsTvName.setText(goodsBean.getGoods_name());
        // Places the raw price text right after the currency string resource, e.g. a price of
        // "9.90" is shown as the currency string followed by 9.90.
        holder.orderDetailsTvPrice.setText(x.app().getString(R.string.currency) + goodsBean.getPrice());
        holder.orderDetailsTvSpecification.setText(goodsBean.getGoods_attr_desc());
        // A quantity of "2" is shown as "×2".
        holder.orderDetailsTvNumber.setText("×" + goodsBean.getQuantity());

        // Both buttons return to their defaults on each bind, otherwise a recycled row would keep
        // the previous row's visibility; a status with no case below keeps the refund button
        // visible with its layout text.
        holder.orderDetailsTvEvaluate.setVisibility(View.GONE);
        holder.orderDetailsTvRefund.setVisibility(View.VISIBLE);
        // 根据订单状态判断退款,评价按钮是否显示
        String refundStatusName = goodsBean.getRefund_status_name();
        switch (status) {
            case "1"://待付款
            case "11"://已完成
                holder.orderDetailsTvRefund.setVisibility(View.GONE);
                break;
            case "2"://待发货
            case "3"://待收货
                // Refund text falls back to the generic refund label when the goods has no refund
                // status name, while the selected state follows whether a refund status exists.
                holder.orderDetailsTvRefund.setText(StringUtils.isEmpty(refundStatusName) ? x.app().getString(R.string.refund) : refundStatusName);
                holder.orderDetailsTvRefund.setSelected(!StringUtils.isEmpty(goodsBean.getRefund_status()));
                // Two opaque ARGB colours distinguish goods without a refund status from goods
                // that have one.
                holder.orderDetailsTvRefund.setTextColor(StringUtils.isEmpty(goodsBean.getRefund_status()) ? 0xFF626262 : 0xFFFF1913);
                break;
            case "4":
                holder.orderDetailsTvRefund.setText(StringUtils.isEmpty(refundStatusName) ? x.app().getString(R.string.refund) : refundStatusName);
                holder.orderDetailsTvRefund.setSelected(!StringUtils.isEmpty(goodsBean.getRefund_status()));
                holder.orderDetailsTvRefund.setTextColor(StringUtils.isEmpty(goodsBean.getRefund_status()) ? 0xFF626262 : 0xFFFF1913);
                // Evaluate shows only for status "4" and only when is_comm is exactly "0"; null or
                // any other value hides it.
                holder.orderDetailsTvEvaluate.setVisibility("0".equals(goodsBean.getIs_comm()) ? View.VISIBLE : View.GONE);
                break;
        }

        // Tags are refreshed on every bind so the click listeners, attached once per holder, read
        // the current row's position.
        holder.orderDetailsTvEvaluate.setTag(R.id.tag_order_details, position);
        holder.orderDetailsTvRefund.setTag(R.id.tag_order_details, position);
    }

    class ViewHolder {
        @BindView(R.id.order_details_iv_sample)
        ImageView orderDetailsIvSample;
        @BindView(R.id.order_details_tv_name)
        TextView orderDetailsTvName;
        @BindView(R.id.order_details_tv_price)
        TextView orderDetailsTvPrice;
        @BindView(R.id.order_details_tv_specification)
        TextView orderDetailsTvSpecification;
        @BindView(R.id.order_details_tv_number)
        TextView orderDetailsTvNumber;
        @BindView(R.id.order_details_tv_evaluate)
        TextView orderDetailsTvEvaluate;
        @BindView(R.id.order_details_tv_refund)
        TextView orderDetailsTvRefund;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            bindListener();
        }

        private void bindListener() {
            orderDetailsTvEvaluate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks before setOnGoodsListener is called are ignored.
                    if (listener != null) {
                        // Unboxing the tag relies on bindData having tagged this view, which
                        // happens before getView returns the row.
                        listener.onGood((Integer) v.getTag(R.id.tag_order_details), BTN_TYPE_EVALUATE);
                    }
                }
            });
            orderDetailsTvRefund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onGood((Integer) v.getTag(R.id.tag_order_details), BTN_TYPE_REFUND);
                    }
                }
            });
        }
    }

    public void setOnGoodsListener(OnGoodsListener listener) {
        this.listener = listener;
    }

    public interface OnGoodsListener {
        void onGood(int position, int type);
    }
}
