/*
 * Feeds one RecyclerView with a shopping cart followed by recommended goods. Positions below the
 * cart list size map to cart entries. These become purchase, edit or sold-out rows depending on
 * the entry's sale and status fields and the isEdit flag. The remaining positions map to
 * recommendations by subtracting the cart size. Each row type has its own holder, whose click
 * listeners are attached once at creation and read the row index from a view tag that
 * onBindViewHolder refreshes on every bind. Clicks go to a single OnCartItemListener, and the
 * adapter itself never changes its lists.
 */
package com.milatec.store.ui.cart.adt;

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
import com.milatec.store.bean.cart.CartListBean;
import com.milatec.store.bean.goods.DetailRecommendsBean;
import com.milatec.store.bean.goods.GoodsListBean;

import java.util.List;

import org.xutils.x;

/**
 * Keeps no copy of the lists; it reads the caller's lists directly on every count, type and bind
 * call, so they must not change size without a notify call.
 */
public class CartAdt extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 加减按钮类型
     */
    public static final int BTN_TYPE_ADD = 0x00;
    /**
     * Passed as the type argument of onAddOrSubtract by the edit row's add and subtract buttons.
     */
    public static final int BTN_TYPE_SUBTRACT = 0x01;

    /**
     * Returned by getItemViewType and dispatched on in onCreateViewHolder and onBindViewHolder, so
     * the four values must stay distinct.
     */
    private static final int ITEM_TYPE_PUY = 0x00;                    // 购买界面item类型
    private static final int ITEM_TYPE_EDIT = 0x01;                    // 编辑item类型
    private static final int ITEM_TYPE_SOLD_OUT = 0x02;     // 售罄
    private static final int ITEM_TYPE_RECOMMEND = 0x03;    // 默认推荐

    /**
     * Replaced with the parent's context each time a holder is created; it is only used there to
     * get the inflater.
     */
    private Context context;

    /**
     * Occupies adapter positions 0 to size-1, so a cart entry's list index equals its adapter
     * position.
     */
    private List<CartListBean.ListBean> cartGoods;
    /**
     * Occupies the positions after the cart; for example, with 3 cart entries, recommendation 0
     * sits at position 3.
     */
    private List<DetailRecommendsBean.ListBean> recommendsGoods;
    /**
     * Chooses between edit and purchase rows for sellable cart entries; sold-out and
     * recommendation rows ignore it.
     */
    private boolean isEdit;

    /**
     * Keeps the caller's list reference and redraws every row.
     */
    public void setCartGoods(List<CartListBean.ListBean> cartGoods) {
        this.cartGoods = cartGoods;
        notifyDataSetChanged();
    }

    public void setRecommendsGoods(List<DetailRecommendsBean.ListBean> recommendsGoods) {
        this.recommendsGoods = recommendsGoods;
        notifyDataSetChanged();
    }

    /**
     * Replaces both lists with a single full redraw, so the positions of both sections are
     * recomputed together.
     */
    public void setGoods(List<CartListBean.ListBean> cartGoods, List<DetailRecommendsBean.ListBean> recommendsGoods) {
        this.cartGoods = cartGoods;
        this.recommendsGoods = recommendsGoods;
        notifyDataSetChanged();
    }

    /**
     * Triggers no redraw; visible rows switch layout only when they are next rebound, for example
     * after a setter or notify call.
     */
    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case ITEM_TYPE_PUY:
                return new PuyViewHolder(inflater.inflate(R.layout.listitem_cart_puy_commodity, parent, false));
            case ITEM_TYPE_EDIT:
                return new EditViewHolder(inflater.inflate(R.layout.listitem_cart_edit_commodity, parent, false));
            case ITEM_TYPE_SOLD_OUT:
                return new SoldOutViewHolder(inflater.inflate(R.layout.listitem_cart_sold_out_commodity, parent, false));
            case ITEM_TYPE_RECOMMEND:
                return new RecommendViewHolder(inflater.inflate(R.layout.listitem_commodity, parent, false));
            default:
        }
        // Reached only for a view type outside the four constants, which getItemViewType never
        // produces.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        CartListBean.ListBean cartGoodsBean;
        PuyViewHolder puyViewHolder;
        EditViewHolder editViewHolder;
        SoldOutViewHolder soldOutViewHolder;
        switch (itemViewType) {
            case ITEM_TYPE_PUY:
                cartGoodsBean = cartGoods.get(position);
                puyViewHolder = (PuyViewHolder) holder;
                // Selection state comes only from isChecked; the select click handler reports the
                // requested state but leaves this view unchanged.
                puyViewHolder.puyCommodityIvSelect.setSelected(cartGoodsBean.isChecked());
                ImageLoader.loadUrl2Image(cartGoodsBean.getCover_path(), puyViewHolder.puyCommodityIvSpecimen, 0);
                puyViewHolder.puyCommodityTvName.setText(cartGoodsBean.getGoods_name());
                // Quantity is shown with a multiplication sign prefix; for example, 2 becomes ×2.
                puyViewHolder.puyCommodityTvNumber.setText("×" + cartGoodsBean.getQuantity());
                // Price is the currency string resource, read through the xUtils application
                // context, followed by the raw price text.
                puyViewHolder.puyCommodityTvPrice.setText(x.app().getString(R.string.currency) + cartGoodsBean.getPrice());
                puyViewHolder.puyCommodityTvSalesVolume.setText(cartGoodsBean.getGoods_attr_desc());

                // Tags store the position at bind time. The click listeners, set up once in the
                // holder, read them back, so a recycled holder reports its current row.
                puyViewHolder.itemView.setTag(R.id.tag_cart, position);
                puyViewHolder.puyCommodityIvSelect.setTag(R.id.tag_cart, position);
                break;
            case ITEM_TYPE_EDIT:
                cartGoodsBean = cartGoods.get(position);
                editViewHolder = (EditViewHolder) holder;
                editViewHolder.editCommodityIvSelect.setSelected(cartGoodsBean.isChecked());
                ImageLoader.loadUrl2Image(cartGoodsBean.getCover_path(), editViewHolder.editCommodityIvSpecimen, 0);
                editViewHolder.editCommodityTvName.setText(cartGoodsBean.getGoods_name());
                // Edit rows show getEdit_quantity, where purchase rows show getQuantity, and they
                // show it without the × prefix.
                editViewHolder.editCommodityTvNumber.setText(cartGoodsBean.getEdit_quantity());
                editViewHolder.editCommodityTvSalesVolume.setText(cartGoodsBean.getGoods_attr_desc());
                editViewHolder.editCommodityTvPrice.setText(x.app().getString(R.string.currency) + cartGoodsBean.getPrice());

                editViewHolder.itemView.setTag(R.id.tag_cart, position);
                editViewHolder.editCommodityIvSelect.setTag(R.id.tag_cart, position);
                // The add and subtract buttons carry the same cart index for onAddOrSubtract.
                editViewHolder.editCommodityTvSubtract.setTag(R.id.tag_cart, position);
                editViewHolder.editCommodityTvAdd.setTag(R.id.tag_cart, position);
                break;
            case ITEM_TYPE_SOLD_OUT:
                cartGoodsBean = cartGoods.get(position);
                soldOutViewHolder = (SoldOutViewHolder) holder;
                ImageLoader.loadUrl2Image(cartGoodsBean.getCover_path(), soldOutViewHolder.soldOutCommodityIvSpecimen, 0);
                soldOutViewHolder.soldOutCommodityTvName.setText(cartGoodsBean.getGoods_name());
                soldOutViewHolder.soldOutCommodityTvSalesVolume.setText(cartGoodsBean.getGoods_attr_desc());
                // Only an is_on_sale of "0" picks the sold_out text. Any other value, such as an
                // on-sale entry whose status is not "1", gets the putaway text.
                soldOutViewHolder.soldOutCommodityTvTag.setText("0".equals(cartGoodsBean.getIs_on_sale()) ? x.app().getString(R.string.sold_out) : x.app().getString(R.string.putaway));
                soldOutViewHolder.soldOutCommodityTvPrice.setText(x.app().getString(R.string.currency) + cartGoodsBean.getPrice());

                soldOutViewHolder.itemView.setTag(R.id.tag_cart, position);
                soldOutViewHolder.soldOutCommodityIvRemove.setTag(R.id.tag_cart, position);
                break;
            case ITEM_TYPE_RECOMMEND:
                // Recommendations follow the cart, so the cart size is subtracted; for example, 3
                // cart entries and position 4 give recommendation index 1.
                int recommendPosition = position - ListUtils.getSize(cartGoods);
                DetailRecommendsBean.ListBean recommendsGoodsBean = recommendsGoods.get(recommendPosition);
                RecommendViewHolder recommendViewHolder = (RecommendViewHolder) holder;
                ImageLoader.loadUrl2Image(recommendsGoodsBean.getCover_path(), recommendViewHolder.commodityIvSpecimen, 0);
                recommendViewHolder.commodityTvName.setText(recommendsGoodsBean.getGoods_name());
                recommendViewHolder.commodityTvSalesVolume.setText(recommendsGoodsBean.getSales());
                recommendViewHolder.commodityTvPrice.setText(x.app().getString(R.string.currency) + recommendsGoodsBean.getPrice_range());
                // Cleared first because holders are reused; otherwise a row with no original price
                // would keep the previous row's struck-through price.
                recommendViewHolder.commodityTvRawPrice.setText("");
                GoodsListBean.ListBean.ActivityBean activity = recommendsGoodsBean.getActivity();
                // An original price appears only when the entry has an activity with a non-empty
                // original price.
                if (null != activity) {
                    String original_price = activity.getOriginal_price();
                    if (!StringUtils.isEmpty(original_price)) {
                        recommendViewHolder.commodityTvRawPrice.setText(x.app().getString(R.string.currency) + original_price);
                    }
                }

                // Unlike cart rows, recommendation tags hold the index in recommendsGoods, not the
                // adapter position.
                recommendViewHolder.itemView.setTag(R.id.tag_cart, recommendPosition);
                recommendViewHolder.commodityIvCart.setTag(R.id.tag_cart, recommendPosition);
                break;
            default:
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Cart entries come first. An entry with is_on_sale "1" and status "1" gives a purchase
        // row, or an edit row while isEdit is set. An entry with is_on_sale "1" and status "0"
        // gives a sold-out row.
        if (position < ListUtils.getSize(cartGoods)) {
            CartListBean.ListBean cartGoodsBean = cartGoods.get(position);
            // 商品上架且状态为1时才可以进行选择，其它情况为sold_out类型。
            if ("1".equals(cartGoodsBean.getIs_on_sale()) && "1".equals(cartGoodsBean.getStatus())) {
                return isEdit ? ITEM_TYPE_EDIT : ITEM_TYPE_PUY;
            } else {
                return ITEM_TYPE_SOLD_OUT;
            }
        }
        return ITEM_TYPE_RECOMMEND;
    }

    @Override
    public int getItemCount() {
        // The total row count is both list sizes added; for example, 3 cart entries and 5
        // recommendations give 8.
        return ListUtils.getSize(cartGoods) + ListUtils.getSize(recommendsGoods);
    }

    /**
     * Purchase-mode cart row: taps on the row and on its select icon are reported, but quantity
     * cannot be changed here.
     */
    class PuyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.puy_commodity_iv_select)
        ImageView puyCommodityIvSelect;
        @BindView(R.id.puy_commodity_iv_specimen)
        ImageView puyCommodityIvSpecimen;
        @BindView(R.id.puy_commodity_tv_name)
        TextView puyCommodityTvName;
        @BindView(R.id.puy_commodity_tv_sales_volume)
        TextView puyCommodityTvSalesVolume;
        @BindView(R.id.puy_commodity_tv_price)
        TextView puyCommodityTvPrice;
        @BindView(R.id.puy_commodity_tv_number)
        TextView puyCommodityTvNumber;

        public PuyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Runs after ButterKnife.bind because it dereferences the bound select icon.
            bindListener();
        }

        private void bindListener() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onCartGoodItem((Integer) v.getTag(R.id.tag_cart));
                    }
                }
            });
            puyCommodityIvSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        // Reports the opposite of the icon's current selected state as the
                        // requested check state; for example, a selected icon sends false.
                        listener.onSelect((Integer) v.getTag(R.id.tag_cart), !v.isSelected());
                    }
                }
            });
        }
    }

    /**
     * Edit-mode cart row, which adds add and subtract buttons to the purchase row's select and
     * item clicks.
     */
    class EditViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set in the constructor to the same view the inherited itemView holds; the item click
         * listener below attaches through this field.
         */
        View itemView;
        @BindView(R.id.edit_commodity_iv_select)
        ImageView editCommodityIvSelect;
        @BindView(R.id.edit_commodity_iv_specimen)
        ImageView editCommodityIvSpecimen;
        @BindView(R.id.edit_commodity_tv_name)
        TextView editCommodityTvName;
        @BindView(R.id.edit_commodity_tv_sales_volume)
        TextView editCommodityTvSalesVolume;
        @BindView(R.id.edit_commodity_tv_price)
        TextView editCommodityTvPrice;
        @BindView(R.id.edit_commodity_tv_subtract)
        TextView editCommodityTvSubtract;
        @BindView(R.id.edit_commodity_tv_number)
        TextView editCommodityTvNumber;
        @BindView(R.id.edit_commodity_tv_add)
        TextView editCommodityTvAdd;

        public EditViewHolder(View view) {
            super(view);
            this.itemView = view;
            ButterKnife.bind(this, view);
            bindListener();
        }

        private void bindListener() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onCartGoodItem((Integer) v.getTag(R.id.tag_cart));
                    }
                }
            });
            editCommodityIvSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onSelect((Integer) v.getTag(R.id.tag_cart), !v.isSelected());
                    }
                }
            });
            editCommodityTvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        // Unboxes the tag with an int cast, while the other handlers use Integer;
                        // both give the same value for a set tag.
                        listener.onAddOrSubtract((int) v.getTag(R.id.tag_cart), BTN_TYPE_ADD);
                    }
                }
            });
            editCommodityTvSubtract.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onAddOrSubtract((int) v.getTag(R.id.tag_cart), BTN_TYPE_SUBTRACT);
                    }
                }
            });
        }
    }

    /**
     * Row for a cart entry that fails the on-sale and status check; it offers item clicks and
     * removal but no selection.
     */
    class SoldOutViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        @BindView(R.id.sold_out_commodity_tv_tag)
        TextView soldOutCommodityTvTag;
        @BindView(R.id.sold_out_commodity_iv_specimen)
        ImageView soldOutCommodityIvSpecimen;
        @BindView(R.id.sold_out_commodity_tv_name)
        TextView soldOutCommodityTvName;
        @BindView(R.id.sold_out_commodity_tv_sales_volume)
        TextView soldOutCommodityTvSalesVolume;
        @BindView(R.id.sold_out_commodity_tv_price)
        TextView soldOutCommodityTvPrice;
        @BindView(R.id.sold_out_commodity_iv_remove)
        ImageView soldOutCommodityIvRemove;

        public SoldOutViewHolder(View view) {
            super(view);
            this.itemView = view;
            ButterKnife.bind(this, view);
            bindListener();
        }

        private void bindListener() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onCartGoodItem((Integer) v.getTag(R.id.tag_cart));
                    }
                }
            });
            soldOutCommodityIvRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        // Passes the cart index of the entry to remove.
                        listener.onDelete((Integer) v.getTag(R.id.tag_cart));
                    }
                }
            });
        }
    }

    /**
     * Recommendation row; both of its callbacks receive the index into recommendsGoods.
     */
    class RecommendViewHolder extends RecyclerView.ViewHolder {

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

        public RecommendViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
            // ORs in the strike-through flag while keeping the paint's other flags, so the
            // original price always renders crossed out. This is set once here because the holder
            // is reused across rows.
            commodityTvRawPrice.getPaint().setFlags(commodityTvRawPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            bindListener();
        }

        private void bindListener() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onRecommendGoodItem((Integer) v.getTag(R.id.tag_cart));
                    }
                }
            });
            commodityIvCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        // Asks to add the recommendation at this index to the cart.
                        listener.onAddCart((Integer) v.getTag(R.id.tag_cart));
                    }
                }
            });
        }
    }

    /**
     * 购物车相关事件接口
     */
    private OnCartItemListener listener;

    /**
     * A null listener is allowed; every click handler checks it and then does nothing.
     */
    public void setOnCartItemListener(OnCartItemListener listener) {
        this.listener = listener;
    }

    /**
     * Cart callbacks get indices into cartGoods, while onRecommendGoodItem and onAddCart get
     * indices into recommendsGoods. The type argument of onAddOrSubtract is BTN_TYPE_ADD or
     * BTN_TYPE_SUBTRACT.
     */
    public interface OnCartItemListener {
        /**
         * 选择点击事件
         *
         * @param position
         */
        void onSelect(int position, boolean isCheck);

        /**
         * 添加或减少数量
         *
         * @param position
         * @param type
         */
        void onAddOrSubtract(int position, int type);

        /**
         * 购物车商品点击事件
         *
         * @param position
         */
        void onCartGoodItem(int position);

        /**
         * 推荐商品项点击事件
         *
         * @param position
         */
        void onRecommendGoodItem(int position);

        /**
         * 删除商品
         *
         * @param position
         */
        void onDelete(int position);

        /**
         * 加入购物车点击事件
         *
         * @param position
         */
        void onAddCart(int position);
    }

}
