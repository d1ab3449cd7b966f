/*
 * Fills a ListView-style list of goods on the order confirmation screen, using one of two row
 * shapes. The whence string fixed at construction picks the shape for every row. "cart" gives
 * read-only rows that show the quantity as "×n"; any other value, null included, gives rows with
 * add and subtract buttons. getView inflates a new row or reuses one, keeps its view holder in the
 * row tag, then fills it from goods by position. Editable rows store their position on the
 * buttons, so the click handlers can report it to the OnEditListener set through
 * setOnEditListener.
 */
package com.milatec.store.ui.order.adt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.frame.image.ImageLoader;
import com.milatec.store.R;
import com.milatec.store.bean.flow.ConfirmOrderBean;

import java.util.List;

import org.xutils.x;

public class ConfirmOrderAdt extends BaseAdapter {

    /**
     * Held by reference, not copied. It stays null when the one-argument constructor is used,
     * until setGoods is called.
     */
    private List<ConfirmOrderBean.GoodsListBean> goods;
    private String whence;

    public ConfirmOrderAdt(String whence) {
        this(whence, null);
    }

    public ConfirmOrderAdt(String whence, List<ConfirmOrderBean.GoodsListBean> goods) {
        this.whence = whence;
        this.goods = goods;
    }

    /**
     * Swaps in the new list and asks the list view to rebuild its rows. The list is not copied, so
     * later changes to it show on the next redraw.
     */
    public void setGoods(List<ConfirmOrderBean.GoodsListBean> goods){
        this.goods = goods;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(goods);
    }

    private static final int NOT_CAN_EDIT = 0;// 不可编辑
    private static final int CAN_EDIT = 1;// 可编辑

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the row id.
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whence and never on position, so every row gets the same type.
        // For example, "cart" gives 0 (NOT_CAN_EDIT) and any other value gives 1 (CAN_EDIT).
        if ("cart".equals(whence)) {// 从购物车进入
            return NOT_CAN_EDIT;
        } else {
            return CAN_EDIT;
        }
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // A recycled convertView is cast to the holder type of the current branch. This works
        // because whence never changes, so reused rows always carry the matching holder in their
        // tag.
        switch (getItemViewType(i)) {
            case NOT_CAN_EDIT:
                NotEditViewHolder neViewHolder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_my_order_commodity, viewGroup, false);
                    neViewHolder = new NotEditViewHolder(convertView);
                    convertView.setTag(neViewHolder);
                } else {
                    neViewHolder = (NotEditViewHolder) convertView.getTag();
                }
                bindNotEditViewHolderData(neViewHolder, i);
                break;
            case CAN_EDIT:
                CanEditViewHolder ceViewHolder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_my_order_commodity_edit, viewGroup, false);
                    ceViewHolder = new CanEditViewHolder(convertView);
                    convertView.setTag(ceViewHolder);
                } else {
                    ceViewHolder = (CanEditViewHolder) convertView.getTag();
                }
                bindCanEditViewHolder(ceViewHolder, i);
                break;
            default:
                // This branch is never reached, because getItemViewType returns only 0 or 1.
                convertView = null;
                break;
        }
        return convertView;
    }

    private void bindNotEditViewHolderData(NotEditViewHolder holder, int position) {
        ConfirmOrderBean.GoodsListBean bean = goods.get(position);
        ImageLoader.loadUrl2Image(bean.getCover_path(), holder.myOrderCommodityIvSample, 0);
        holder.myOrderCommodityTvName.setText(bean.getGoods_name());
        // The price text is the app's currency string followed by the price.
        holder.myOrderCommodityTvPrice.setText(x.app().getString(R.string.currency) + bean.getPrice());
        holder.myOrderCommodityTvSpecification.setText(bean.getGoods_attr_desc());
        // A quantity of 3 is shown as "×3".
        holder.myOrderCommodityTvNumber.setText("×" + bean.getQuantity());
    }

    // 不可编辑（仅显示数量）
    class NotEditViewHolder {
        @BindView(R.id.my_order_commodity_iv_sample)
        ImageView myOrderCommodityIvSample;
        @BindView(R.id.my_order_commodity_tv_name)
        TextView myOrderCommodityTvName;
        @BindView(R.id.my_order_commodity_tv_price)
        TextView myOrderCommodityTvPrice;
        @BindView(R.id.my_order_commodity_tv_specification)
        TextView myOrderCommodityTvSpecification;
        @BindView(R.id.my_order_commodity_tv_number)
        TextView myOrderCommodityTvNumber;

        NotEditViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void bindCanEditViewHolder(CanEditViewHolder holder, int position) {
        ConfirmOrderBean.GoodsListBean bean = goods.get(position);
        ImageLoader.loadUrl2Image(bean.getCover_path(), holder.editCommodityIvSample, 0);
        holder.editCommodityTvName.setText(bean.getGoods_name());
        holder.editCommodityTvPrice.setText(x.app().getString(R.string.currency) + bean.getPrice());
        holder.editCommodityTvSpecification.setText(bean.getGoods_attr_desc());
        holder.editCommodityTvNumber.setText(bean.getQuantity());
        // The position must be written on every bind, because the same holder and its click
        // listeners are reused for other positions when rows are recycled.
        holder.editCommodityTvAdd.setTag(R.id.tag_confirm_order, position);
        holder.editCommodityTvSubtract.setTag(R.id.tag_confirm_order, position);
    }

    // 可编辑（可增减数量）
    class CanEditViewHolder {
        @BindView(R.id.edit_commodity_iv_sample)
        ImageView editCommodityIvSample;
        @BindView(R.id.edit_commodity_tv_name)
        TextView editCommodityTvName;
        @BindView(R.id.edit_commodity_tv_price)
        TextView editCommodityTvPrice;
        @BindView(R.id.edit_commodity_tv_specification)
        TextView editCommodityTvSpecification;
        @BindView(R.id.edit_commodity_tv_subtract)
        TextView editCommodityTvSubtract;
        @BindView(R.id.edit_commodity_tv_number)
        TextView editCommodityTvNumber;
        @BindView(R.id.edit_commodity_tv_add)
        TextView editCommodityTvAdd;

        CanEditViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Listeners are attached once per holder, when its row is first inflated. They read
            // the position from the button tag at click time, so they stay correct after the row
            // is recycled.
            bindListene();
        }

        private void bindListene() {
            editCommodityTvSubtract.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks do nothing until setOnEditListener has been given a listener.
                    if (listener != null) {
                        listener.onSubtract(v, (Integer) v.getTag(R.id.tag_confirm_order));
                    }
                }
            });

            editCommodityTvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAdd(v, (Integer) v.getTag(R.id.tag_confirm_order));
                    }
                }
            });
        }
    }

    // 数量编辑
    private OnEditListener listener;

    public void setOnEditListener(OnEditListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the clicked button and its row position. The adapter does not change any quantity
     * itself; the listener must update goods and call setGoods.
     */
    public interface OnEditListener {
        void onSubtract(View v, int position);

        void onAdd(View v, int position);

    }
}
