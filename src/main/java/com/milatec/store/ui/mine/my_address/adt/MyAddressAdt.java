/*
 * Shows addresses as RecyclerView rows and reports clicks on four parts of each row to one
 * listener, along with the row position and an action type. Positions travel as view tags.
 * onBindViewHolder stores the position under R.id.tag_my_address on each clickable view, and the
 * click listeners, set once in the holder constructor, read it back. This way a recycled holder
 * reports the position it was last bound to. The list is held as the reference it was given, and
 * setAddressBeans swaps it and redraws every row.
 */
package com.milatec.store.ui.mine.my_address.adt;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.store.R;
import com.milatec.store.bean.center.MyAddressBean;

import java.util.List;

/**
 * 描述：我的地址适配器
 */
public class MyAddressAdt extends RecyclerView.Adapter<MyAddressAdt.ViewHolder> {

    /**
     * is_default value that marks the default address; the presenter and the editor compare the
     * same literal.
     */
    private static final String DEFAULT_ADDRESS = "1";
    /**
     * Action types passed as the third argument of onItem; the presenter switches on these exact
     * values.
     */
    public static final int TYPE_ADDRESS = 0;
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_EDIT = 2;
    public static final int TYPE_DELETE = 3;
    private List<MyAddressBean.ListBean> addressBeans;
    /**
     * Optional; clicks are ignored while it is null.
     */
    private OnMyAddressItemListener listener;

    public MyAddressAdt() {
    }

    public MyAddressAdt(List<MyAddressBean.ListBean> addressBeans) {
        this.addressBeans = addressBeans;
    }

    public void setAddressBeans(List<MyAddressBean.ListBean> addressBeans) {
        this.addressBeans = addressBeans;
        // notifyDataSetChanged rebinds every row at once, with no per-item diff.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing the
        // parent still applies its layout params.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_my_address, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Tags are rewritten on every bind because holders are recycled. The name, phone and
        // address views get no tag because they have no listener.
        viewHolder.myAddressLinlayContent.setTag(R.id.tag_my_address, i);
        viewHolder.myAddressTvDefault.setTag(R.id.tag_my_address, i);
        viewHolder.myAddressTvEdit.setTag(R.id.tag_my_address, i);
        viewHolder.myAddressTvDelete.setTag(R.id.tag_my_address, i);
        MyAddressBean.ListBean addressBean = addressBeans.get(i);
        viewHolder.myAddressTvAddress.setText(addressBean.getAddress());
        // The label is selected only when is_default equals "1"; any other value, including null,
        // leaves it unselected.
        viewHolder.myAddressTvDefault.setSelected(DEFAULT_ADDRESS.equals(addressBean.getIs_default()));
        viewHolder.myAddressTvName.setText(addressBean.getContacts());
        viewHolder.myAddressTvPhone.setText(addressBean.getMobile());
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(addressBeans);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_address_linlay_content)
        LinearLayout myAddressLinlayContent;
        @BindView(R.id.my_address_tv_name)
        TextView myAddressTvName;
        @BindView(R.id.my_address_tv_phone)
        TextView myAddressTvPhone;
        @BindView(R.id.my_address_tv_address)
        TextView myAddressTvAddress;
        @BindView(R.id.my_address_tv_default)
        TextView myAddressTvDefault;
        @BindView(R.id.my_address_tv_edit)
        TextView myAddressTvEdit;
        @BindView(R.id.my_address_tv_delete)
        TextView myAddressTvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding has to come before bindListener, because the listeners are set on the bound
            // fields.
            ButterKnife.bind(this, itemView);
            bindListener();
        }

        private void bindListener() {
            // Each of the four listeners reads the position tag at click time and casts it to int;
            // they differ only in the type constant they send.
            myAddressLinlayContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener)
                        listener.onItem(v, (int) v.getTag(R.id.tag_my_address), TYPE_ADDRESS);
                }
            });
            myAddressTvDefault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener)
                        listener.onItem(v, (int) v.getTag(R.id.tag_my_address), TYPE_DEFAULT);
                }
            });
            myAddressTvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener)
                        listener.onItem(v, (int) v.getTag(R.id.tag_my_address), TYPE_EDIT);
                }
            });
            myAddressTvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener)
                        listener.onItem(v, (int) v.getTag(R.id.tag_my_address), TYPE_DELETE);
                }
            });
        }
    }

    /**
     * One listener serves all rows and all four action types.
     */
    public void setOnMyAddressItemListener(OnMyAddressItemListener listener) {
        this.listener = listener;
    }

    /**
     * 列表项点击
     */
    public interface OnMyAddressItemListener {
        void onItem(View view, int position, int type);
    }
}
