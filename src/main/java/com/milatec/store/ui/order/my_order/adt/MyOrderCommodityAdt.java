/*
 * Lists the goods of one order inside an order card, as a BaseAdapter for the nested
 * LinearListView. getView reuses a row's holder through the row's tag and fills it with the cover
 * image, name, price with the currency string, attribute text and quantity.
 */
package com.milatec.store.ui.order.my_order.adt;

import android.content.Context;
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
import com.milatec.store.bean.order_info.OrderListBean;

import java.util.List;

import org.xutils.x;

public class MyOrderCommodityAdt extends BaseAdapter {

    private List<OrderListBean.ListBean.GoodsListBean> goods;

    /**
     * Taken from the first parent seen in getView and kept, so later rows inflate with that
     * context.
     */
    private Context context;

    public MyOrderCommodityAdt() {
    }

    public MyOrderCommodityAdt(List<OrderListBean.ListBean.GoodsListBean> goods) {
        this.goods = goods;
    }

    public void setGoods(List<OrderListBean.ListBean.GoodsListBean> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    // 重写BaseAdapter的方法
    @Override
    public int getCount() {
        return ListUtils.getSize(goods);
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (context == null) context = parent.getContext();
        ViewHolder holder;
        // A new row is inflated and its holder stored as the row's tag only when no view is
        // offered for reuse; otherwise the stored holder is fetched and the id lookups are
        // skipped.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_my_order_commodity, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        OrderListBean.ListBean.GoodsListBean commodity = goods.get(position);

        // 绑定数据
        ImageLoader.loadUrl2Image(commodity.getCover_path(), holder.myOrderCommodityIvSample, 0);
        holder.myOrderCommodityTvName.setText(commodity.getGoods_name());
        holder.myOrderCommodityTvPrice.setText(x.app().getString(R.string.currency) + commodity.getPrice());
        holder.myOrderCommodityTvSpecification.setText(commodity.getGoods_attr_desc());
        // Example: a quantity of "2" is shown as ×2.
        holder.myOrderCommodityTvNumber.setText("×" + commodity.getQuantity());

        return convertView;
    }

    /**
     * ButterKnife.bind fills these fields from the row view given to the constructor.
     */
    static class ViewHolder {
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
