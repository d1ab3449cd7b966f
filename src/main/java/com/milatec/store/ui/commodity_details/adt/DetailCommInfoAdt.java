/*
 * Lists product comments on the detail screen, one row per comment with avatar, nickname, star
 * rating, text, time and a nested grid of its pictures. Each holder sets up its picture grid once
 * at creation: a non-scrolling layout with four columns plus spacing by column. Every bind then
 * gives that grid a fresh CommentAdt over the comment's pictures. The context is handed on to
 * CommentAdt, whose click handler casts it to CommodityDetailsAty, so this adapter needs that
 * activity as its context too.
 */
package com.milatec.store.ui.commodity_details.adt;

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
 * description : 商品详情评论适配器
 */
public class DetailCommInfoAdt extends RecyclerView.Adapter<DetailCommInfoAdt.ViewHolder> {

    private Context context;
    private List<DetailCommInfoBean.CommentsBean> comments;

    public DetailCommInfoAdt(Context context) {
        this.context = context;
    }

    public DetailCommInfoAdt(Context context, List<DetailCommInfoBean.CommentsBean> comments) {
        this.context = context;
        this.comments = comments;
    }

    /**
     * Replaces the whole list and redraws every row; there are no per-item change notifications.
     */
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

        ImageLoader.loadUrl2Image(commentsBean.getAvatar_path(),holder.goodCommentCivHead,0);

        // The level arrives as a string and is parsed directly, e.g. "4" gives four stars; a
        // non-numeric or null level throws rather than falling back.
        holder.goodCommentRbarLevel.setRating(Float.parseFloat(commentsBean.getLevel()));

        holder.goodCommentTvAlias.setText(commentsBean.getNickname());

        holder.goodCommentTvContent.setText(commentsBean.getContent());

        holder.goodCommentTvTime.setText(commentsBean.getCreate_time());

        // A new picture adapter is made on every bind, so a recycled row never keeps the previous
        // comment's images; CommentAdt builds its URL list in its constructor.
        holder.goodCommentMrviewImage.setAdapter(new CommentAdt(context,commentsBean.getPictures()));

    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(comments);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.good_comment_civ_head)
        CircularImageView goodCommentCivHead;
        @BindView(R.id.good_comment_tv_alias)
        TextView goodCommentTvAlias;
        @BindView(R.id.good_comment_rbar_level)
        RatingBar goodCommentRbarLevel;
        @BindView(R.id.good_comment_tv_content)
        TextView goodCommentTvContent;
        @BindView(R.id.good_comment_mrview_image)
        MeasureRecyclerView goodCommentMrviewImage;
        @BindView(R.id.good_comment_tv_time)
        TextView goodCommentTvTime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            setRecyclerView();
        }

        /**
         * Runs once per holder, so the layout manager and decoration are added only once and do
         * not pile up on rebinds.
         */
        private void setRecyclerView() {
            // The span count of 4 must stay equal to the modulo 4 in the decoration below, or the
            // edge spacing lands on the wrong columns.
            goodCommentMrviewImage.setLayoutManager(new NotScrollVerticallyGridLayoutManager(context, 4));
            goodCommentMrviewImage.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // The base call zeroes the rect, so anything not set below, such as right for
                    // columns 0 to 2 and bottom, stays 0.
                    super.getItemOffsets(outRect, view, parent, state);
                    int position = parent.getChildAdapterPosition(view);
                    // Column index in the 4-wide grid, e.g. position 5 gives 1 and position 7
                    // gives 3.
                    int index = position % 4;
                    // The first column gets a 7dp outer margin and the others a 5dp gap, e.g.
                    // position 4 gives 7dp and position 5 gives 5dp.
                    if (index == 0) {
                        outRect.left = AutoSizeUtils.dp2px(context, 7);
                    } else {
                        outRect.left = AutoSizeUtils.dp2px(context, 5);
                    }
                    // Only the last column gets a right margin, 7dp, matching the first column's
                    // outer left margin.
                    if (3 == index) {
                        outRect.right = AutoSizeUtils.dp2px(context, 7);
                    }
                    // Every item, including those in the first row, gets 10dp above it.
                    outRect.top = AutoSizeUtils.dp2px(context, 10);
                }
            });
        }
    }
}
