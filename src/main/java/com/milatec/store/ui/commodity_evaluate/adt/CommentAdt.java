/*
 * Shows one comment's pictures as a grid of images, each loaded from its URL. Whenever pictures
 * are set, acquireImages copies their URLs into images, so a click on any cell can open
 * PhotoViewAty with the whole URL list and the tapped index.
 */
package com.milatec.store.ui.commodity_evaluate.adt;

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
import com.milatec.store.bean.goods.GoodsCommentsBean;
import com.milatec.store.ui.commodity_evaluate.CommodityEvaluateAty;
import com.milatec.store.ui.photoview.PhotoViewAty;

import java.util.ArrayList;
import java.util.List;

public class CommentAdt extends RecyclerView.Adapter<CommentAdt.ViewHolder> {

    private Context context;

    private List<GoodsCommentsBean.ListBean.PicturesBean> pictures;
    /**
     * URL list parallel to pictures, rebuilt by acquireImages as an ArrayList, which the click
     * handler's cast relies on.
     */
    private List<String> images;

    public CommentAdt(Context context) {
        this.context = context;
    }

    public CommentAdt(Context context, List<GoodsCommentsBean.ListBean.PicturesBean> pictures) {
        this.context = context;
        this.pictures = pictures;
        acquireImages();
    }

    public void setPictures(List<GoodsCommentsBean.ListBean.PicturesBean> pictures) {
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
        // Holders are reused across positions, so the current position is stored on the view and
        // read back at click time instead of being captured once.
        holder.commentIvImgContent.setTag(R.id.tag_img_one_id, position);
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(pictures);
    }

    private void acquireImages() {
        // A fresh list each time, so earlier URLs never linger after setPictures.
        images = new ArrayList<>();

        int size = ListUtils.getSize(pictures);
        for (int i = 0; i < size; i++) {
            images.add(pictures.get(i).getAbs_url());
        }
    }

    /**
     * Non-static so the click listener can reach the adapter's images and context.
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
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("data", (ArrayList<String>) images);
                    // The tag holds the Integer set in onBindViewHolder; the next step requires
                    // context to be a CommodityEvaluateAty, whose startActivity takes the target
                    // class and the bundle.
                    bundle.putInt("pos", (Integer) v.getTag(R.id.tag_img_one_id));
                    ((CommodityEvaluateAty)context).startActivity(PhotoViewAty.class, bundle);
                }
            });
        }
    }
}
