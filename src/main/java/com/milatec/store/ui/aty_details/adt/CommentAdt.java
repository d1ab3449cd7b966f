/*
 * Shows the pictures of one comment as a grid of images and starts the photo view screen when one
 * is tapped. The adapter keeps the picture beans for binding. It also keeps a parallel list of
 * their URLs, which acquireImages rebuilds whenever the pictures are set. This lets the click
 * handler pass every URL along with the tapped index. Each bound image view carries its adapter
 * position as a tag, and the click listener reads that tag back.
 */
package com.milatec.store.ui.aty_details.adt;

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
import com.milatec.store.ui.aty_details.AtyDetailsAty;
import com.milatec.store.ui.photoview.PhotoViewAty;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情评论图片适配器
 */
public class CommentAdt extends RecyclerView.Adapter<CommentAdt.ViewHolder> {

    private Context context;

    private List<DetailCommInfoBean.CommentsBean.PicturesBean> pictures; // 图片
    /**
     * Holds the URLs in the same order as pictures, so index i in one list matches index i in the
     * other.
     */
    private List<String>                                       images;   // 转化成字符串的数组

    /**
     * With this constructor, both pictures and images stay unset until setPictures is called.
     */
    public CommentAdt(Context context) {
        this.context = context;
    }

    public CommentAdt(Context context, List<DetailCommInfoBean.CommentsBean.PicturesBean> pictures) {
        this.context = context;
        this.pictures = pictures;
        acquireImages();
    }

    public void setPictures(List<DetailCommInfoBean.CommentsBean.PicturesBean> pictures) {
        this.pictures = pictures;
        acquireImages();
        // acquireImages runs before notifyDataSetChanged, so the URL list already matches the new
        // pictures when the rows rebind.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_comment_img, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageLoader.loadUrl2Image(pictures.get(position).getAbs_url(), holder.commentIvImgContent, 0);
        // This tag becomes the starting index that the click listener sends. It is set on every
        // bind because a holder is reused for different positions.
        holder.commentIvImgContent.setTag(R.id.tag_img_one_id, position);
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(pictures);
    }

    /** 获取url，并转化为bundle数据 */
    private void acquireImages() {
        // Starts from a new empty list so no URL from earlier pictures remains. For three pictures
        // it ends holding their three URLs in order.
        images = new ArrayList<>();
        int size = ListUtils.getSize(pictures);
        for (int i = 0; i < size; i++) {
            images.add(pictures.get(i).getAbs_url());
        }
    }

    /**
     * Binds the image view and attaches its click listener once, at creation. The listener reads
     * the position from the view's tag instead of capturing it, so it stays correct after
     * recycling.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.comment_iv_img_content)
        ImageView commentIvImgContent;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            bindListener();
        }

        private void bindListener() {
            commentIvImgContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The context must be an AtyDetailsAty, because it is cast to one to start the
                    // activity.
                    Bundle bundle = new Bundle();
                    // The cast holds because images is only ever assigned an ArrayList, in
                    // acquireImages.
                    bundle.putStringArrayList("data", (ArrayList<String>) images);
                    // "data" carries all URLs and "pos" the tapped index. For example, tapping the
                    // second of three pictures sends pos 1.
                    bundle.putInt("pos", (Integer) v.getTag(R.id.tag_img_one_id));
                    ((AtyDetailsAty) context).startActivity(PhotoViewAty.class, bundle);
                }
            });
        }

    }

}
