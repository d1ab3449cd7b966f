/*
 * Lists the user's own comments, one row per comment. Each row shows the author's avatar,
 * nickname, star rating and text, a nested grid of the comment's pictures, the reviewed product
 * and the time. onBindViewHolder fills a row from a MyCommentsBean.ListBean and gives the picture
 * grid a fresh CommentAdt. Each ViewHolder sets up its grid layout and delete listener once, when
 * it is created. Deleting is not done here: a tap on the delete label reports the row position and
 * TYPE_DELETE to the OnMyEvaluateListener set through setOnMyEvaluateListener. setComments
 * replaces the list and redraws all rows.
 */
package com.milatec.store.ui.mine.my_evaluate.adt;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.frame.image.ImageLoader;
import com.milatec.store.R;
import com.milatec.store.bean.center.MyCommentsBean;
import com.milatec.store.view.MeasureRecyclerView;
import com.milatec.store.view.layout_manager.NotScrollVerticallyGridLayoutManager;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.xutils.x;

public class MyEvaluateAdt extends RecyclerView.Adapter<MyEvaluateAdt.ViewHolder> {
    /**
     * Type code sent with delete taps, the only type this adapter reports.
     */
    public static final int TYPE_DELETE = 0;

    /**
     * Null until setOnMyEvaluateListener is called; delete taps are ignored while it is null.
     */
    private OnMyEvaluateListener listener;
    private Context context;
    private List<MyCommentsBean.ListBean> comments;

    public MyEvaluateAdt(Context context) {
        this.context = context;
    }

    public MyEvaluateAdt(Context context, List<MyCommentsBean.ListBean> comments) {
        this.context = context;
        this.comments = comments;
    }

    public void setComments(List<MyCommentsBean.ListBean> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyEvaluateAdt.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_my_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyEvaluateAdt.ViewHolder holder, final int position) {
        // The position goes on the delete view so that the listener, made once per holder, reports
        // the row the holder shows now.
        holder.myCommentTvDelete.setTag(R.id.tag_my_evaluate, position);
        MyCommentsBean.ListBean listBean = comments.get(position);
        ImageLoader.loadUrl2Image(listBean.getAvatar_path(), holder.myCommentCivHead, 0);
        holder.myCommentTvAlias.setText(listBean.getNickname());
        // The level arrives as text and is parsed, so "4" gives 4.0 stars; text that is not a
        // number makes parseFloat throw NumberFormatException, and null makes it throw
        // NullPointerException.
        holder.myCommentRbarLevel.setRating(Float.parseFloat(listBean.getLevel()));
        holder.myCommentTvContent.setText(listBean.getContent());

        // A new CommentAdt on every bind, so a recycled row shows only this comment's pictures and
        // taps open this comment's URL list.
        CommentAdt commentAdt = new CommentAdt(context, listBean.getPictures());
        holder.myCommentMrviewImage.setAdapter(commentAdt);

        MyCommentsBean.ListBean.GoodsBean goods = listBean.getGoods();
        ImageLoader.loadUrl2Image(goods.getCover_path(), holder.myCommentTvGoodSample, 0);
        holder.myCommentTvGoodName.setText(goods.getGoods_name());
        // The price text follows the currency string, which is read from resources through the
        // xUtils application context.
        holder.myCommentTvGoodPrice.setText(x.app().getString(R.string.currency) + goods.getPrice());
        holder.myCommentTvTime.setText(listBean.getCreate_time());
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(comments);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_comment_civ_head)
        CircularImageView myCommentCivHead;
        @BindView(R.id.my_comment_tv_alias)
        TextView myCommentTvAlias;
        @BindView(R.id.my_comment_rbar_level)
        RatingBar myCommentRbarLevel;
        @BindView(R.id.my_comment_tv_content)
        TextView myCommentTvContent;
        @BindView(R.id.my_comment_mrview_image)
        MeasureRecyclerView myCommentMrviewImage;
        @BindView(R.id.my_comment_tv_good_sample)
        ImageView myCommentTvGoodSample;
        @BindView(R.id.my_comment_tv_good_name)
        TextView myCommentTvGoodName;
        @BindView(R.id.my_comment_tv_good_price)
        TextView myCommentTvGoodPrice;
        @BindView(R.id.my_comment_tv_time)
        TextView myCommentTvTime;
        @BindView(R.id.my_comment_tv_delete)
        TextView myCommentTvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            initRecycler();
            bindListener();
        }

        private void bindListener() {
            myCommentTvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is read as an Integer and unboxed; onBindViewHolder set it, so it
                    // holds the bound position.
                    if (listener != null) listener.onItem(v, (Integer) v.getTag(R.id.tag_my_evaluate), TYPE_DELETE);
                }
            });
        }

        private void initRecycler() {
            // Four columns, matching the modulo in the decoration below; the grid is configured
            // once per holder, and each bind only swaps the adapter.
            myCommentMrviewImage.setLayoutManager(new NotScrollVerticallyGridLayoutManager(context, 4));
            myCommentMrviewImage.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Four columns: pad the outer left/right columns and the top of every cell
                    int p = parent.getChildAdapterPosition(view) % 4;
                    // Example: position 5 gives p = 1, an inner cell with only top padding;
                    // positions 0 and 4 get left padding, and 3 and 7 get right padding.
                    if (p == 0) {
                        outRect.left = AutoSizeUtils.dp2px(context, 15);
                    }
                    if (3 == p) {
                        outRect.right = AutoSizeUtils.dp2px(context, 15);
                    }
                    // Every cell gets 15 dp of top padding, which spaces the grid's rows and also
                    // sits above the first row.
                    outRect.top = AutoSizeUtils.dp2px(context, 15);
                }
            });
        }
    }

    /**
     * Can be set before or after rows are shown, because the click handler reads listener at tap
     * time.
     */
    public void setOnMyEvaluateListener(OnMyEvaluateListener listener) {
        this.listener = listener;
    }

    /**
     * position is the adapter position taken from the view tag, and type is TYPE_DELETE for the
     * delete label.
     */
    public interface OnMyEvaluateListener {
        void onItem(View v, int position, int type);
    }
}
