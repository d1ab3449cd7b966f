/*
 * Shows one card per order in a RecyclerView, lists each order's goods through a nested
 * MyOrderCommodityAdt, and turns taps into OnOrderListener calls. onBindViewHolder stores the
 * adapter position in every clickable view under the R.id.tag_my_order tag, and the click handlers
 * set once per holder read that tag back, so a recycled holder reports the row it currently shows.
 * The status code decides which of the two buttons show and what they say, and the click type
 * tells the listener which part was tapped.
 */
package com.milatec.store.ui.order.my_order.adt;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.FButton;
import cn.zero.android.common.view.linearlistview.LinearListView;

import com.milatec.store.R;
import com.milatec.store.bean.order_info.OrderListBean;

import java.util.List;

import org.xutils.x;

/**
 * <p> 类描述:我的订单条目适配器
 */
public class MyOrderAdt extends RecyclerView.Adapter<MyOrderAdt.ViewHolder> {

    /**
     * Click types passed as clickType to OnOrderListener.onOrder.
     */
    public static final int TYPE_ITEM = 0;     //整个条目点击事件
    public static final int TYPE_CANCEL = 1;   //取消订单
    public static final int TYPE_FUNCTION = 2; //功能按钮

    /**
     * Held by reference, not copied; getItemCount reads its size through ListUtils.
     */
    private List<OrderListBean.ListBean> orders;

    public MyOrderAdt() {
    }

    public MyOrderAdt(List<OrderListBean.ListBean> orders) {
        this.orders = orders;
    }

    /**
     * Swaps the list and redraws all rows; a list passed through the constructor and changed later
     * also needs a notify call, since nothing here watches it.
     */
    public void setOrders(List<OrderListBean.ListBean> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_order_tv_serial_number)
        TextView myOrderTvSerialNumber;
        @BindView(R.id.my_order_tv_status)
        TextView myOrderTvStatus;
        @BindView(R.id.my_order_llview_commodity)
        LinearListView myOrderLlviewCommodity;
        @BindView(R.id.my_order_tv_price)
        TextView myOrderTvPrice;
        @BindView(R.id.my_order_btn_cancel)
        TextView myOrderBtnCancel;
        @BindView(R.id.my_order_fbtn_function)
        FButton myOrderFbtnFunction;

        /**
         * Shadows the inherited itemView with the same view, so both refer to the inflated row.
         */
        View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, this.itemView);
            bindListener();
        }

        /**
         * Listeners are set once per holder and read the position from the tag at click time
         * rather than capturing it, because a holder is rebound to other positions. A tap on a
         * goods row in the nested list is reported as TYPE_ITEM using the card's tag.
         */
        private void bindListener() {
            myOrderLlviewCommodity.setOnItemClickListener(new LinearListView.OnItemClickListener() {
                @Override
                public void onItemClick(LinearListView parent, View view, int position, long id) {
                    if (listener != null)
                        listener.onOrder(itemView, (int) itemView.getTag(R.id.tag_my_order), TYPE_ITEM);
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null)
                        listener.onOrder(view, (int) view.getTag(R.id.tag_my_order), TYPE_ITEM);
                }
            });
            myOrderBtnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null)
                        listener.onOrder(view, (int) view.getTag(R.id.tag_my_order), TYPE_CANCEL);
                }
            });
            myOrderFbtnFunction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null)
                        listener.onOrder(view, (int) view.getTag(R.id.tag_my_order), TYPE_FUNCTION);
                }
            });
        }
    }

    // 重写Adapter的方法
    @NonNull
    @Override
    public MyOrderAdt.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyOrderAdt.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_my_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyOrderAdt.ViewHolder holder, int position) {
        OrderListBean.ListBean order = orders.get(position);

        // A new goods adapter is made on each bind, so the nested list shows this order's goods
        // and not those of the holder's previous order.
        holder.myOrderLlviewCommodity.setAdapter(new MyOrderCommodityAdt(order.getGoods_list()));
        holder.myOrderTvSerialNumber.setText(order.getOrder_sn());
        holder.myOrderTvStatus.setText(order.getStatus_name());
        holder.myOrderTvPrice.setText(x.app().getString(R.string.currency) + order.getPay_amounts());


        // Both buttons are made visible again before the switch, because a recycled holder may
        // still carry GONE from its last order; an unlisted status keeps both visible with their
        // previous labels.
        holder.myOrderBtnCancel.setVisibility(View.VISIBLE);
        holder.myOrderFbtnFunction.setVisibility(View.VISIBLE);

        switch (order.getStatus()) {
            case "1":
                holder.myOrderBtnCancel.setText(x.app().getString(R.string.cancel_order));
                holder.myOrderFbtnFunction.setText(x.app().getString(R.string.pay));
                break;
            case "2":
                holder.myOrderBtnCancel.setVisibility(View.GONE);
                holder.myOrderFbtnFunction.setVisibility(View.GONE);
                break;
            case "3":
                holder.myOrderBtnCancel.setVisibility(View.GONE);
                holder.myOrderFbtnFunction.setText(x.app().getString(R.string.confirm_receiving));
                break;
            case "4":
                holder.myOrderBtnCancel.setVisibility(View.GONE);
                holder.myOrderFbtnFunction.setVisibility(View.GONE);
                break;
            case "11":
                holder.myOrderBtnCancel.setVisibility(View.GONE);
                holder.myOrderFbtnFunction.setText(x.app().getString(R.string.delete_order));
                break;
        }

        // Tags are rewritten on every bind, and the click handlers read them back with an int
        // cast.
        holder.myOrderFbtnFunction.setTag(R.id.tag_my_order, position);
        holder.myOrderBtnCancel.setTag(R.id.tag_my_order, position);
        holder.itemView.setTag(R.id.tag_my_order, position);
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(orders);
    }

    // 点击事件监听
    public interface OnOrderListener {
        void onOrder(View view, int position, int clickType);
    }

    /**
     * May stay null; every click handler checks it before calling.
     */
    private OnOrderListener listener;

    public void setOnOrderListener(OnOrderListener listener) {
        this.listener = listener;
    }
}
