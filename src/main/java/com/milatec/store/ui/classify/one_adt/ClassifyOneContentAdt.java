/*
 * Shows a list of third-level category entries, each with an optional icon and a name, and reports
 * which entry was tapped. onBindViewHolder stores each row's position as a tag on the item view.
 * The click listener is attached once per holder; it reads that tag back, looks the entry up in
 * the same contents list and passes its name and goods_cate_id to the OnCateIdListener. With no
 * listener set, taps do nothing.
 */
package com.milatec.store.ui.classify.one_adt;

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

public class ClassifyOneContentAdt extends RecyclerView.Adapter<ClassifyOneContentAdt.ViewHolder> {

    /**
     * Read by both binding and click handling, so a tapped position indexes into this same list.
     */
    private List<GoodsCategoryListBean.ListBean.SecondLevelChildBean.ThreeLevelChildBean> contents;
    private OnCateIdListener listener;

    public ClassifyOneContentAdt() {
    }

    public ClassifyOneContentAdt(List<GoodsCategoryListBean.ListBean.SecondLevelChildBean.ThreeLevelChildBean> contents) {
        this.contents = contents;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_classify_one_content, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoodsCategoryListBean.ListBean.SecondLevelChildBean.ThreeLevelChildBean threeLevelChildBean = contents.get(position);
        String icon = threeLevelChildBean.getIcon();
        // With no icon URL the image view is left as it is.
        if (!StringUtils.isEmpty(icon)) {
            ImageLoader.loadUrl2Image(icon, holder.classifyContentIvSample, 0);
        }
        holder.classifyContentTvName.setText(threeLevelChildBean.getName());
        // The click handler reads this tag, because its listener is attached once in the holder
        // constructor and has no position of its own.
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
         * Shadows the inherited itemView field and holds the same view passed to the constructor.
         */
        View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
            // Runs after ButterKnife.bind and the itemView assignment, because the listener is set
            // on itemView.
            bindListener();
        }

        private void bindListener() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position comes from the tag written in onBindViewHolder for the row
                        // currently shown in this holder.
                        int position = (int) v.getTag(R.id.tag_classify_content);
                        GoodsCategoryListBean.ListBean.SecondLevelChildBean.ThreeLevelChildBean threeLevelChildBean = contents.get(position);
                        listener.onCateId(threeLevelChildBean.getName(), threeLevelChildBean.getGoods_cate_id());
                    }
                }
            });
        }
    }

    public interface OnCateIdListener {
        void onCateId(String name, String cateId);
    }

    public void setOnCateIdListener(OnCateIdListener listener) {
        this.listener = listener;
    }

}
