/*
 * Feeds a RecyclerView with the uploaded evaluation images and, while there are fewer than four,
 * one trailing "add" cell. onBindViewHolder compares the position with the list size to show
 * either an image with its delete button or a placeholder without one. It stores the position as a
 * tag on both views. The click handlers are created once per holder, read that tag back and
 * forward the tap to the OnItemListener. setImages swaps the list and redraws every row.
 */
package com.milatec.store.ui.mine.my_evaluate.publish_evaluate.adt;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.frame.image.ImageLoader;
import com.milatec.store.R;
import com.milatec.store.bean.system.UploadBean;

import java.util.List;

public class PublishEvaluateAdt extends RecyclerView.Adapter<PublishEvaluateAdt.ViewHolder> {

    private List<UploadBean.ListBean> images;

    public PublishEvaluateAdt() {
    }

    public PublishEvaluateAdt(List<UploadBean.ListBean> images) {
        this.images = images;
    }

    /**
     * 设置已上传的图片列表
     */
    public void setImages(List<UploadBean.ListBean> images) {
        // Only the reference is kept, so later edits to the same list show up only after another
        // notify.
        this.images = images;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_publish_evaluate, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Positions below the list size are real images. The single position equal to the size is
        // the add cell, which hides the delete button and shows the placeholder drawable.
        if (position < ListUtils.getSize(images)) {
            holder.publishEvaluateImDelete.setVisibility(View.VISIBLE);
            ImageLoader.loadUrl2Image(images.get(position).getAbs_url(), holder.publishEvaluateImContent, 0);
        } else {
            holder.publishEvaluateImDelete.setVisibility(View.GONE);
            ImageLoader.loadResId2Image(R.drawable.pingjia, holder.publishEvaluateImContent, 0);
        }
        // Holders are recycled and their listeners never change, so the current position must be
        // written on every bind for the handlers to read.
        holder.publishEvaluateImContent.setTag(R.id.tag_publish_evaluate, position);
        holder.publishEvaluateImDelete.setTag(R.id.tag_publish_evaluate, position);
    }

    @Override
    public int getItemCount() {
        int size = ListUtils.getSize(images);
        // Example: with 2 images this returns 3, and the last row is the add cell. With 4 or more
        // images it returns the size, so no add cell appears.
        return 4 > size ? size + 1 : size;
    }

    /**
     * May stay unset; both click handlers return early while it is null.
     */
    private OnItemListener listener;

    public void setOnItemListener(OnItemListener listener) {
        this.listener = listener;
    }

    public interface OnItemListener {
        void onAdd(View view, int position);

        void onDelete(View view, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.publish_evaluate_im_content)
        ImageView publishEvaluateImContent;
        @BindView(R.id.publish_evaluate_im_delete)
        ImageView publishEvaluateImDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            bindListener();
        }

        private void bindListener() {
            publishEvaluateImContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null == listener)
                        return;
                    int position = (int) view.getTag(R.id.tag_publish_evaluate);
                    // Only the add cell passes this check. Example: with 2 images, position 2
                    // gives 0 and calls onAdd, while taps on positions 0 and 1 do nothing.
                    if (position - ListUtils.getSize(images) >= 0)
                        listener.onAdd(view, position);
                }
            });

            publishEvaluateImDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null == listener)
                        return;
                    // The position is forwarded without a check, because the delete button is GONE
                    // on the add cell and cannot be tapped there.
                    listener.onDelete(view, (int) view.getTag(R.id.tag_publish_evaluate));
                }
            });
        }
    }
}
