/*
 * Shows one row per product attribute, each with a label and a row of single-choice value tags.
 * The whence string given to the constructor decides whether rows come from regular goods or
 * seckill goods. onBindViewHolder reads each row's saved choice from the goods_attr_POSITION key
 * of that row's map in goodsAttrIds. A tag click writes the chosen value's id, text and index back
 * into the same map. After each click the whole list of maps is passed to the OnSkuListener, if
 * one is set.
 */
package com.milatec.store.ui.goods_specification.adt;

import android.content.Context;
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
import cn.zero.android.common.view.flowlayout.FlowLayout;
import cn.zero.android.common.view.flowlayout.TagAdapter;
import cn.zero.android.common.view.flowlayout.TagFlowLayout;

import com.milatec.store.R;
import com.milatec.store.bean.goods.GetSpecGoodsAttrBean;
import com.milatec.store.bean.seckill.GetSeckillGoodsAttrBean;

import java.util.List;
import java.util.Map;

public class SpecificationAdt extends RecyclerView.Adapter<SpecificationAdt.ViewHolder> {

    private Context context;

    private OnSkuListener listener;
    /**
     * Picks the attribute list: "goods_list" and "goods_details" use specGoodsAttr, "seckill_list"
     * and "seckill_details" use seckillGoodsAttr, and any other value gives zero rows.
     */
    private String whence;
    /**
     * One map per row, indexed like the attribute list. It holds the selection state and tag
     * clicks change it in place, so the caller's list sees every change.
     */
    private List<Map<String, String>> goodsAttrIds;

    public SpecificationAdt(String whence) {
        this.whence = whence;
    }

    private List<GetSeckillGoodsAttrBean.ListBean> seckillGoodsAttr;

    private List<GetSpecGoodsAttrBean.ListBean> specGoodsAttr;

    /**
     * Replacing the list refreshes every row, since both the row count and the row content come
     * from it.
     */
    public void setSeckillGoodsAttr(List<GetSeckillGoodsAttrBean.ListBean> seckillGoodsAttr) {
        this.seckillGoodsAttr = seckillGoodsAttr;
        notifyDataSetChanged();
    }

    public void setSpecGoodsAttr(List<GetSpecGoodsAttrBean.ListBean> specGoodsAttr) {
        this.specGoodsAttr = specGoodsAttr;
        notifyDataSetChanged();
    }

    /**
     * No refresh happens here. This must be set, with at least as many maps as there are rows,
     * before rows bind, because binding reads goodsAttrIds.get(position).
     */
    public void setGoodsAttrIds(List<Map<String, String>> goodsAttrIds) {
        this.goodsAttrIds = goodsAttrIds;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is kept for the tag adapters, which inflate their tag views with it.
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_specification_spec, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The row index is stored on the flow layout so that the click listener, created once per
        // holder, can tell which row a recycled holder is showing now.
        holder.specificationTflaySpecValues.setTag(R.id.tag_specification, position);
        switch (whence) {
            case "goods_list":
            case "goods_details":

                GetSpecGoodsAttrBean.ListBean specGoodsAttrBean = specGoodsAttr.get(position);
                holder.specificationTvSpec.setText(specGoodsAttrBean.getAttr_name());
                GoodsSpecAdt goodsSpecAdt = new GoodsSpecAdt(specGoodsAttrBean.getAttr_values());
                // A missing or empty saved index selects the first value, and "2" preselects the
                // third tag. A non-numeric string makes parseInt throw.
                String spec_position = goodsAttrIds.get(position).get("goods_attr_POSITION");
                int goodsSpecPosition = StringUtils.isEmpty(spec_position) ? 0 : Integer.parseInt(spec_position);
                goodsSpecAdt.setPosition(goodsSpecPosition);
                // A new tag adapter is built on every bind, so the highlighted tag comes from the
                // map and never from the row the holder showed before.
                holder.specificationTflaySpecValues.setAdapter(goodsSpecAdt);
                break;

            case "seckill_list":
            case "seckill_details":
                GetSeckillGoodsAttrBean.ListBean listBean = seckillGoodsAttr.get(position);
                holder.specificationTvSpec.setText(listBean.getName());
                SeckillGoodsSpecAdt seckillGoodsSpecAdt = new SeckillGoodsSpecAdt(listBean.getValues());
                String s = goodsAttrIds.get(position).get("goods_attr_POSITION");
                int seckillSpecPosition = StringUtils.isEmpty(s) ? 0 : Integer.parseInt(s);
                seckillGoodsSpecAdt.setPosition(seckillSpecPosition);

                holder.specificationTflaySpecValues.setAdapter(seckillGoodsSpecAdt);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // With an unrecognised whence the count is 0, so onBindViewHolder is never reached with
        // that value.
        int size;
        switch (whence) {
            case "goods_list":
            case "goods_details":
                size = ListUtils.getSize(specGoodsAttr);
                break;
            case "seckill_list":
            case "seckill_details":
                size = ListUtils.getSize(seckillGoodsAttr);
                break;

            default:
                size = 0;
                break;
        }
        return size;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.specification_tv_spec)
        TextView specificationTvSpec;
        @BindView(R.id.specification_tflay_spec_values)
        TagFlowLayout specificationTflaySpecValues;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Only one value per attribute can be picked at a time.
            specificationTflaySpecValues.setMaxSelectCount(1);
            specificationTflaySpecValues.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Reads the row index stored in onBindViewHolder. Here position is the tag's
                    // index inside that row.
                    int tag_position = (int) specificationTflaySpecValues.getTag(R.id.tag_specification);

                    switch (whence) {
                        case "goods_list":
                        case "goods_details":
                            // Reuses the adapter set during bind: it updates the selected index,
                            // and notifyDataChanged redraws the tags so only the clicked one is
                            // marked.
                            GoodsSpecAdt goodsSpecAdt = (GoodsSpecAdt) specificationTflaySpecValues.getAdapter();
                            goodsSpecAdt.setPosition(position);
                            goodsSpecAdt.notifyDataChanged();

                            Map<String, String> goodsSpecAttrId = goodsAttrIds.get(tag_position);

                            // Clicking tag 1 in row 0 stores that value's goods_attr_id and
                            // attr_value in map 0 and sets goods_attr_POSITION to "1". The next
                            // bind of row 0 then preselects that tag.
                            goodsSpecAttrId.put("goods_attr_id", specGoodsAttr.get(tag_position).getAttr_values().get(position).getGoods_attr_id());
                            goodsSpecAttrId.put("goods_attr_desc", specGoodsAttr.get(tag_position).getAttr_values().get(position).getAttr_value());
                            goodsSpecAttrId.put("goods_attr_POSITION", position + "");
                            break;
                        case "seckill_list":
                        case "seckill_details":
                            SeckillGoodsSpecAdt seckillGoodsSpecAdt = (SeckillGoodsSpecAdt) specificationTflaySpecValues.getAdapter();
                            seckillGoodsSpecAdt.setPosition(position);
                            seckillGoodsSpecAdt.notifyDataChanged();
                            Map<String, String> seckillSpecAttrId = goodsAttrIds.get(tag_position);
                            seckillSpecAttrId.put("goods_attr_id", seckillGoodsAttr.get(tag_position).getValues().get(position).getGoods_attr_id());
                            seckillSpecAttrId.put("goods_attr_desc", seckillGoodsAttr.get(tag_position).getValues().get(position).getAttr_value());
                            seckillSpecAttrId.put("goods_attr_POSITION", position + "");
                            break;
                    }

                    // The listener receives the same list object that was passed to
                    // setGoodsAttrIds.
                    if (null != listener)
                        listener.onGoodsAttrIds(goodsAttrIds);

                    return true;
                }
            });
        }
    }

    /**
     * Renders one attribute's values as tags and marks the tag whose index equals position.
     * position starts at 0, so the first value is highlighted until it is set otherwise.
     */
    class GoodsSpecAdt extends TagAdapter<GetSpecGoodsAttrBean.ListBean.AttrValuesBean> {

        private TextView specification_tv_item;
        private ImageView specification_tv_checked;
        private List<GetSpecGoodsAttrBean.ListBean.AttrValuesBean> datas;
        private int position = 0;

        public GoodsSpecAdt(List<GetSpecGoodsAttrBean.ListBean.AttrValuesBean> datas) {
            super(datas);
            this.datas = datas;
        }

        @Override
        public View getView(FlowLayout parent, int position, GetSpecGoodsAttrBean.ListBean.AttrValuesBean attrValuesBean) {
            // Each call inflates a new tag view with the adapter's stored context, so
            // onCreateViewHolder must have run first.
            View view = LayoutInflater.from(context).inflate(R.layout.listitem_specification, null, false);
            specification_tv_item = (TextView) view.findViewById(R.id.specification_tv_item);
            specification_tv_checked = (ImageView) view.findViewById(R.id.specification_tv_checked);
            specification_tv_item.setText(attrValuesBean.getAttr_value());

            // The selected tag gets the selected state on its text and a visible check image. The
            // others are unselected, and their image is gone, so it takes no space.
            if (this.position == position) {
                specification_tv_item.setSelected(true);
                specification_tv_checked.setVisibility(View.VISIBLE);
            } else {
                specification_tv_item.setSelected(false);
                specification_tv_checked.setVisibility(View.GONE);
            }

            return view;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    /**
     * Renders tags the same way as GoodsSpecAdt, but over seckill attribute values.
     */
    class SeckillGoodsSpecAdt extends TagAdapter<GetSeckillGoodsAttrBean.ListBean.ValuesBean> {

        private TextView specification_tv_item;
        private ImageView specification_tv_checked;
        private List<GetSeckillGoodsAttrBean.ListBean.ValuesBean> datas;
        private int position = 0;

        public SeckillGoodsSpecAdt(List<GetSeckillGoodsAttrBean.ListBean.ValuesBean> datas) {
            super(datas);
            this.datas = datas;
        }

        @Override
        public View getView(FlowLayout parent, int position, GetSeckillGoodsAttrBean.ListBean.ValuesBean values) {
            View view = LayoutInflater.from(context).inflate(R.layout.listitem_specification, null, false);
            specification_tv_item = (TextView) view.findViewById(R.id.specification_tv_item);
            specification_tv_checked = (ImageView) view.findViewById(R.id.specification_tv_checked);
            specification_tv_item.setText(values.getAttr_value());

            if (this.position == position) {
                specification_tv_item.setSelected(true);
                specification_tv_checked.setVisibility(View.VISIBLE);
            } else {
                specification_tv_item.setSelected(false);
                specification_tv_checked.setVisibility(View.GONE);
            }

            return view;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

    }

    public void setOnSkuListener(OnSkuListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for selection changes. Each map that has been clicked holds goods_attr_id,
     * goods_attr_desc and goods_attr_POSITION.
     */
    public interface OnSkuListener {
        /**
         * 商品属性id列
         *
         * @param goodsAttrIds
         */
        void onGoodsAttrIds(List<Map<String, String>> goodsAttrIds);
    }

}
