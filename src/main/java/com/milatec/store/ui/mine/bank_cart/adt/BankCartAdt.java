/*
 * List adapter that shows withdrawal accounts as rows with a bank logo, bank name and account
 * number. Each row is inflated once and then reused through a holder stored in the view's tag.
 * setBankCarts swaps the whole list and asks the list view to redraw.
 */
package com.milatec.store.ui.mine.bank_cart.adt;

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
import com.milatec.store.bean.finance.MyWithdrawAccountBean;

import java.util.List;

public class BankCartAdt extends BaseAdapter {

    private List<MyWithdrawAccountBean.ListBean> bankCarts;
    private Context context;

    public BankCartAdt() {
    }

    public BankCartAdt(List<MyWithdrawAccountBean.ListBean> bankCarts) {
        this.bankCarts = bankCarts;
    }

    /**
     * The list is held by reference, not copied, so later changes to it show only after another
     * notifyDataSetChanged.
     */
    public void setBankCarts(List<MyWithdrawAccountBean.ListBean> bankCarts) {
        this.bankCarts = bankCarts;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(bankCarts);
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The context is taken from the parent on each call, so the adapter needs none at
        // construction.
        context = parent.getContext();
        ViewHolder viewHolder;
        // A null convertView means no recycled row is available, so one is inflated and its holder
        // stored in the tag. Otherwise the tag already holds the holder made when that row was
        // first inflated.
        if (convertView == null) {
            // Passing false together with the parent applies the parent's layout params without
            // attaching the row, because the list view attaches it itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_select_bank_cart, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        bindData(viewHolder, position);
        return convertView;
    }

    private void bindData(ViewHolder viewHolder, int position) {
        MyWithdrawAccountBean.ListBean bankCart = bankCarts.get(position);
        ImageLoader.loadUrl2Image(bankCart.getAgency_logo(), viewHolder.BankCartIvIcon, 0);
        viewHolder.BankCartTvCode.setText(bankCart.getAccount_number());
        viewHolder.BankCartTvName.setText(bankCart.getAgency_name());
    }

    /**
     * Holds the three row views, so rebinding a recycled row needs no fresh view lookups.
     */
    static class ViewHolder {
        @BindView(R.id.bank_cart_iv_icon)
        ImageView BankCartIvIcon;
        @BindView(R.id.bank_cart_tv_name)
        TextView  BankCartTvName;
        @BindView(R.id.bank_cart_tv_code)
        TextView  BankCartTvCode;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
