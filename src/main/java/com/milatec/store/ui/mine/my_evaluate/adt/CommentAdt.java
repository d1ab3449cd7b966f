/*
 * Shows one comment's pictures as a grid of image cells and opens a full-screen viewer when a cell
 * is tapped. The pictures list feeds two things. onBindViewHolder loads each picture's URL into a
 * cell, and acquireImages copies the same URLs into a string list. A tap hands that list to
 * PhotoViewAty together with the tapped position. The URL list is rebuilt whenever pictures arrive
 * through the second constructor or setPictures, so the two stay in the same order.
 */
package com.milatec.store.ui.mine.my_evaluate.adt;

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
import com.milatec.store.bean.center.MyCommentsBean;
import com.milatec.store.ui.mine.my_evaluate.MyEvaluateAty;
import com.milatec.store.ui.photoview.PhotoViewAty;

import java.util.ArrayList;
import java.util.List;

public class CommentAdt extends RecyclerView.Adapter<CommentAdt.ViewHolder> {

    private Context context;
    private List<MyCommentsBean.ListBean.PicturesBean> pictures;
    /**
     * URLs in the same order as pictures; the whole list goes to the viewer so it can page through
     * every picture of the comment.
     */
    private List<String> images;

    /**
     * Leaves pictures and images unset until setPictures supplies them.
     */
    public CommentAdt(Context context) {
        this.context = context;
    }

    public CommentAdt(Context context, List<MyCommentsBean.ListBean.PicturesBean> pictures) {
        this.context = context;
        this.pictures = pictures;
        acquireImages();
    }

    public void setPictures(List<MyCommentsBean.ListBean.PicturesBean> pictures) {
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
        ImageLoader.loadUrl2Image(pictures.get(position).getAbs_url(), holder.commentIvImgContent, 0);
        // The position is stored on the view because the click listener is made once per holder
        // and must read the position the holder shows at tap time, not the one it was first bound
        // to.
        holder.commentIvImgContent.setTag(R.id.tag_img_one_id, position);
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(pictures);
    }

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
                    // The "data" and "pos" keys carry the URL list and the tapped index to
                    // PhotoViewAty; context has to be a MyEvaluateAty for the startActivity call
                    // below.
                    Bundle bundle = new Bundle();
                    // The cast holds because acquireImages always builds images as an ArrayList.
                    bundle.putStringArrayList("data", (ArrayList<String>) images);
                    bundle.putInt("pos", (int) v.getTag(R.id.tag_img_one_id));
                    ((MyEvaluateAty) context).startActivity(PhotoViewAty.class, bundle);
                }
            });
        }
    }

    /**
     * Rebuilds images from scratch, so three pictures give a three-URL list in the same order, and
     * an adapter position indexes the matching URL.
     */
    private void acquireImages() {
        images = new ArrayList<>();
        int size = ListUtils.getSize(pictures);
        for (int i = 0; i < size; i++) {
            images.add(pictures.get(i).getAbs_url());
        }
    }
}
