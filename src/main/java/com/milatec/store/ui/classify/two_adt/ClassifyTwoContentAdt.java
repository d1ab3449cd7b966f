/*
 * Adapter that shows third-level goods categories as rows, each with an icon and a name, and
 * reports the tapped row's name and category id to a single listener. onBindViewHolder stores each
 * row's adapter position in a tag on the row view. The click listener, set once per holder, reads
 * that tag back and indexes the same contents list, so the list must not change between binding
 * and the tap. ClassifyTwoContentGroupAdt creates one of these adapters per group and registers
 * itself as the listener.
 */
package com.milatec.store.ui.classify.two_adt;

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
import com.milatec.store.bean.goods.GoodsCategoryListBean;

import java.util.List;

public class ClassifyTwoContentAdt extends RecyclerView.Adapter<ClassifyTwoContentAdt.ViewHolder> {

    private List<GoodsCategoryListBean.ListBean.SecondLevelChildBean.ThreeLevelChildBean> contents;

    public ClassifyTwoContentAdt() {
    }

    public ClassifyTwoContentAdt(List<GoodsCategoryListBean.ListBean.SecondLevelChildBean.ThreeLevelChildBean> contents) {
        // The list is kept as given, not copied, so later changes to it appear at the next bind.
        this.contents = contents;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_classify_two_content, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoodsCategoryListBean.ListBean.SecondLevelChildBean.ThreeLevelChildBean item = contents.get(position);
        String icon = item.getIcon();
        // When isEmpty reports the icon empty, no image is loaded. The image view then keeps
        // whatever it last showed for the row it held before being recycled.
        if (!StringUtils.isEmpty(icon))
            ImageLoader.loadUrl2Image(icon, holder.classifyContentIvSample, 0);
        holder.classifyContentTvName.setText(item.getName());
        // The click listener uses this tag to find the item. It is written again on every bind
        // because holders are reused for different positions.
        holder.itemView.setTag(R.id.tag_classify_content, position);
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(contents);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.classify_content_iv_sample)
        ImageView classifyContentIvSample;
        @BindView(R.id.classify_content_tv_name)
        TextView classifyContentTvName;

        /**
         * This field shadows the public itemView of RecyclerView.ViewHolder. Both refer to the
         * same view, because the constructor assigns the same argument it passed to super.
         */
        View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
            bindListener();
        }

        private void bindListener() {
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener registered, taps are ignored and the tag is never read.
                    if (listener == null)
                        return;
                    // The tag holds the position from the last bind. For example, a tap on a row
                    // bound at position 2 reports the name and goods_cate_id of contents.get(2).
                    int tag = (int) v.getTag(R.id.tag_classify_content);
                    GoodsCategoryListBean.ListBean.SecondLevelChildBean.ThreeLevelChildBean content = contents.get(tag);
                    listener.onCateId(content.getName(), content.getGoods_cate_id());
                }
            });
        }
    }

    /**
     * Only one listener is kept; calling setOnCateIdListener again replaces the earlier one.
     */
    private OnCateIdListener listener;

    public interface OnCateIdListener {
        void onCateId(String title, String cateId);
    }

    public void setOnCateIdListener(OnCateIdListener listener) {
        this.listener = listener;
    }

}
