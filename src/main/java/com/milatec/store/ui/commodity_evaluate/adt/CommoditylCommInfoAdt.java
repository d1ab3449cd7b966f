/*
 * Shows a goods item's comments as rows with avatar, nickname, star rating, text, time and a
 * picture grid. Each holder sets up its picture RecyclerView once, with a four-column grid and
 * spacing decoration, and each bind gives that grid a new CommentAdt built from the comment's
 * pictures.
 */
package com.milatec.store.ui.commodity_evaluate.adt;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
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
import com.milatec.store.bean.goods.GoodsCommentsBean;
import com.milatec.store.view.MeasureRecyclerView;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CommoditylCommInfoAdt extends RecyclerView.Adapter<CommoditylCommInfoAdt.ViewHolder> {

    private Context context;

    /**
     * Held by reference; setComments swaps it and redraws every row.
     */
    private List<GoodsCommentsBean.ListBean> comments;

    public CommoditylCommInfoAdt(Context context) {
        this.context = context;
    }

    public CommoditylCommInfoAdt(Context context, List<GoodsCommentsBean.ListBean> comments) {
        this.context = context;
        this.comments = comments;
    }

    /**
     * The caller's list is kept as is, so later changes to it show only after another notify.
     */
    public void setComments(List<GoodsCommentsBean.ListBean> comments) {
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
        // Position stays below getItemCount, the size of comments. The level string must parse as
        // a float, since Float.parseFloat throws on null or non-numeric text.
        GoodsCommentsBean.ListBean commentBean = comments.get(position);

        // 设置用户头像
        ImageLoader.loadUrl2Image(commentBean.getAvatar_path(), holder.goodCommentCivHead, 0);
        // 设置评分星级
        holder.goodCommentRbarLevel.setRating(Float.parseFloat(commentBean.getLevel()));
        // 设置用户昵称
        holder.goodCommentTvAlias.setText(commentBean.getNickname());
        // 设置内容
        holder.goodCommentTvContent.setText(commentBean.getContent());
        // 设置评价时间
        holder.goodCommentTvTime.setText(commentBean.getCreate_time());

        // 设置图片
        holder.goodCommentMrviewImage.setAdapter(new CommentAdt(context, commentBean.getPictures()));
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(comments);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        // 头像
        @BindView(R.id.good_comment_civ_head)
        CircularImageView goodCommentCivHead;
        // 用户名称
        @BindView(R.id.good_comment_tv_alias)
        TextView goodCommentTvAlias;
        // 评价等级
        @BindView(R.id.good_comment_rbar_level)
        RatingBar goodCommentRbarLevel;
        // 评论内容
        @BindView(R.id.good_comment_tv_content)
        TextView goodCommentTvContent;
        // 图片显示 可能有多张
        @BindView(R.id.good_comment_mrview_image)
        MeasureRecyclerView goodCommentMrviewImage;
        // 评论时间
        @BindView(R.id.good_comment_tv_time)
        TextView goodCommentTvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Layout manager and decoration are added here rather than in onBindViewHolder, so
            // rebinding a reused holder does not stack extra decorations.
            setRecyclerView();
        }

        private void setRecyclerView() {
            // Four columns; the decoration below uses the same 4.
            goodCommentMrviewImage.setLayoutManager(new GridLayoutManager(context, 4));
            goodCommentMrviewImage.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);

                    // Position within the picture grid, not within the comment list.
                    int position = parent.getChildAdapterPosition(view);

                    // Outer columns get 7dp at the edge and inner gaps 5dp: position 0 gives left
                    // 7dp; position 5 is column 1, left 5dp; position 7 is column 3, left 5dp and
                    // right 7dp. Every cell gets 10dp on top.
                    int col = position % 4;
                    if (col == 0) {
                        outRect.left = AutoSizeUtils.dp2px(context, 7);
                    } else {
                        outRect.left = AutoSizeUtils.dp2px(context, 5);
                    }
                    if (3 == col) {
                        outRect.right = AutoSizeUtils.dp2px(context,7);
                    }
                    outRect.top = AutoSizeUtils.dp2px(context,10);
                }
            });
        }
    }

}
