/*
 * Shows one comment's pictures as a grid and opens a full-screen viewer when one is tapped. The
 * picture beans feed the rows, and acquireImages derives a parallel list of absolute URLs that is
 * rebuilt each time the pictures are replaced. Each bound image view carries its adapter position
 * as a tag. The holder's single click listener reads that tag and starts PhotoViewAty with the
 * whole URL list and the tapped index. The click handler casts the context to CommodityDetailsAty,
 * so the adapter must be built with that activity.
 */
package com.milatec.store.ui.commodity_details.adt;

import android.content.Context;
import android.os.Bundle;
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
import com.milatec.store.bean.goods.DetailCommInfoBean;
import com.milatec.store.ui.commodity_details.CommodityDetailsAty;
import com.milatec.store.ui.photoview.PhotoViewAty;

import java.util.ArrayList;
import java.util.List;

/**
 * description : 评论图片适配器
 */
public class CommentAdt extends RecyclerView.Adapter<CommentAdt.ViewHolder> {

    private Context context;
    private List<DetailCommInfoBean.CommentsBean.PicturesBean> pictures;
    /**
     * Absolute URLs in the same order as pictures, so index i here matches adapter position i;
     * only acquireImages assigns it.
     */
    private List<String> images;

    /**
     * Leaves pictures and images unset until setPictures is called.
     */
    public CommentAdt(Context context) {
        this.context = context;
    }

    public CommentAdt(Context context, List<DetailCommInfoBean.CommentsBean.PicturesBean> pictures) {
        this.context = context;
        this.pictures = pictures;
        acquireImages();
    }

    /**
     * Rebuilds the URL list before notifying, so a tap after the refresh sends URLs that match the
     * new rows.
     */
    public void setPictures(List<DetailCommInfoBean.CommentsBean.PicturesBean> pictures) {
        this.pictures = pictures;
        acquireImages();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_comment_img, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageLoader.loadUrl2Image(pictures.get(position).getAbs_url(), holder.commentIvImgContent,0);
        // A recycled holder gets its current position here, and the click listener, attached once
        // per holder, reads it back from this tag.
        holder.commentIvImgContent.setTag(R.id.tag_img_one_id,position);
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(pictures);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.comment_iv_img_content)
        ImageView commentIvImgContent;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener is attached once when the holder is created, not on every bind, which
            // is why the position travels through the view tag.
            bindListener();
        }

        private void bindListener() {
            commentIvImgContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The cast holds because acquireImages always assigns a new ArrayList.
                    bundle.putStringArrayList("data", (ArrayList<String>) images);
                    // Index into the "data" list, e.g. tapping the third picture sends 2.
                    bundle.putInt("pos", (int) v.getTag(R.id.tag_img_one_id));
                    ((CommodityDetailsAty) context).startActivity(PhotoViewAty.class,bundle);
                }
            });
        }
    }

    /**
     * Builds an ArrayList of absolute URLs from pictures, e.g. three beans give three URLs at
     * indices 0 to 2.
     */
    private void acquireImages() {
        images = new ArrayList<>();
        int size = ListUtils.getSize(pictures);
        for (int i = 0; i < size; i++) {
            images.add(pictures.get(i).getAbs_url());
        }
    }
}
