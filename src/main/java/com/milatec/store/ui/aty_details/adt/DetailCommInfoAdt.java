/*
 * Lists product comments. Each row shows the author's avatar, nickname, star rating, text and
 * time, plus a nested grid of that comment's pictures. Every bind gives the nested grid a new
 * CommentAdt over that comment's pictures. The grid's layout manager and spacing, by contrast, are
 * set only once per holder. setComments replaces the comment list as a whole and triggers a full
 * refresh.
 */
package com.milatec.store.ui.aty_details.adt;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.frame.image.ImageLoader;
import com.milatec.store.R;
import com.milatec.store.bean.goods.DetailCommInfoBean;
import com.milatec.store.view.MeasureRecyclerView;
import com.milatec.store.view.layout_manager.NotScrollVerticallyGridLayoutManager;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 商品详情评论适配器
 */
public class DetailCommInfoAdt extends RecyclerView.Adapter<DetailCommInfoAdt.ViewHolder> {

    private Context                           context;
    /**
     * The row count follows the size of this list.
     */
    private List<DetailCommInfoBean.CommentsBean> comments;     //评论列表

    /**
     * With this constructor, comments stays unset until setComments is called.
     */
    public DetailCommInfoAdt(Context context) {
        this.context = context;
    }

    public DetailCommInfoAdt(Context context, List<DetailCommInfoBean.CommentsBean> comments) {
        this.context = context;
        this.comments = comments;
    }

    public void setComments(List<DetailCommInfoBean.CommentsBean> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_good_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DetailCommInfoBean.CommentsBean commentsBean = comments.get(position);
        ImageLoader.loadUrl2Image(commentsBean.getAvatar_path(), holder.goodCommentCivHead, 0);
        // The level arrives as a string and is parsed to a float, so "4" shows 4.0 stars. Text
        // that is not a number makes parseFloat throw NumberFormatException.
        holder.goodCommentRbarLevel.setRating(Float.parseFloat(commentsBean.getLevel()));
        holder.goodCommentTvAlias.setText(commentsBean.getNickname());
        holder.goodCommentTvContent.setText(commentsBean.getContent());
        holder.goodCommentTvTime.setText(commentsBean.getCreate_time());
        // A fresh adapter is made on each bind, so a recycled row shows only the current comment's
        // pictures.
        holder.goodCommentMrviewImage.setAdapter(new CommentAdt(context, commentsBean.getPictures()));
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(comments);
    }

    /**
     * Binds the views first and then configures the nested grid. The order matters because
     * setRecyclerView uses the bound grid view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_comment_civ_head)
        CircularImageView goodCommentCivHead;
        @BindView(R.id.good_comment_tv_alias)
        TextView          goodCommentTvAlias;
        @BindView(R.id.good_comment_rbar_level)
        RatingBar         goodCommentRbarLevel;
        @BindView(R.id.good_comment_tv_content)
        TextView          goodCommentTvContent;
        @BindView(R.id.good_comment_mrview_image)
        MeasureRecyclerView goodCommentMrviewImage;
        @BindView(R.id.good_comment_tv_time)
        TextView          goodCommentTvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            setRecyclerView();
        }

        /** 设置图片 */
        private void setRecyclerView() {
            // Lays out the pictures four per row.
            goodCommentMrviewImage.setLayoutManager(new NotScrollVerticallyGridLayoutManager(context, 4));
            // The decoration is added once, in the constructor. Adding it on every bind would
            // stack the offsets again each time.
            goodCommentMrviewImage.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Computes the column from the adapter position. Position 4 gives column 0
                    // with a 7dp left offset, and position 6 gives column 2 with 5dp. Column 3
                    // also gets 7dp on the right. A full row therefore has 7dp outer edges and 5dp
                    // gaps between pictures, and every picture gets 10dp on top.
                    int pos = parent.getChildAdapterPosition(view) % 4;
                    if (pos == 0) {
                        outRect.left = AutoSizeUtils.dp2px(context, 7f);
                    } else {
                        outRect.left = AutoSizeUtils.dp2px(context, 5f);
                    }
                    if (3 == pos) {
                        outRect.right = AutoSizeUtils.dp2px(context, 7f);
                    }
                    outRect.top = AutoSizeUtils.dp2px(context, 10f);
                }
            });
        }
    }

}
