/*
 * RecyclerView adapter that shows one row per goods entry with an image, a name and a price with a
 * currency prefix. Each row's button carries its position as a tag. One click listener, attached
 * when the holder is built, reads that tag and reports it to OnItemListener. The list is replaced
 * as a whole through setGoods.
 */
package com.milatec.store.ui.mine.my_evaluate.evaluate_succeed.adt;

import android.content.Context;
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

import com.milatec.frame.image.ImageLoader;
import com.milatec.store.R;
import com.milatec.store.bean.order_info.CommentedJumpBean;

import java.util.List;

import org.xutils.x;

public class EvaluateSucceedAdt extends RecyclerView.Adapter<EvaluateSucceedAdt.ViewHolder> {

    /**
     * Goods list taken as is; it may be null until setGoods runs, and getItemCount sizes the list
     * through ListUtils.
     */
    private List<CommentedJumpBean.ListBean> goods;

    /**
     * Taken from the first parent seen and reused for every later inflation.
     */
    private Context context;
    /**
     * When null, button clicks are ignored.
     */
    private OnItemListener listener;

    public EvaluateSucceedAdt() { }
    public EvaluateSucceedAdt(List<CommentedJumpBean.ListBean> goods) {
        this.goods = goods;
    }
    public void setGoods(List<CommentedJumpBean.ListBean> goods) {
        this.goods = goods;
        // Triggers a full rebind; there is no per-item diffing.
        notifyDataSetChanged();
    }


    @Override public @NonNull ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_evaluate_succeed, parent, false));
    }
    @Override public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position indexes goods directly.
        CommentedJumpBean.ListBean comment = goods.get(position);
        ImageLoader.loadUrl2Image(comment.getCover_path(),holder.evaluateSucceedIvSample,0);
        holder.evaluateSucceedTvName.setText(comment.getGoods_name());
        // The currency string resource is prepended to the raw price text, so a price of 12.50
        // shows as that prefix followed by 12.50.
        holder.evaluateSucceedTvPrice.setText(x.app().getString(R.string.currency) + comment.getPrice());

        // Holders are reused for other positions while the click listener is attached only once,
        // so the current position is stored on the button for the click to read.
        holder.evaluateSucceedTvTo.setTag(R.id.tag_evaluate_succeed,position);
    }
    @Override public int getItemCount() {
        return ListUtils.getSize(goods);
    }

    public void setOnItemListener(OnItemListener listener) {
        this.listener = listener;
    }
    public interface OnItemListener {
        void onItem(View view, int goodPosition);
    }

    /**
     * A non-static inner class, so its click handler can read the adapter's listener field.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.evaluate_succeed_iv_sample)
        ImageView evaluateSucceedIvSample;
        @BindView(R.id.evaluate_succeed_tv_name)
        TextView evaluateSucceedTvName;
        @BindView(R.id.evaluate_succeed_tv_price)
        TextView evaluateSucceedTvPrice;
        @BindView(R.id.evaluate_succeed_tv_to)
        TextView evaluateSucceedTvTo;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding has to come before bindListener, because evaluateSucceedTvTo is null until
            // it is bound.
            ButterKnife.bind(this, itemView);
            bindListener();
        }

        private void bindListener() {
            evaluateSucceedTvTo.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // The listener is read at click time, so calling setOnItemListener after
                    // holders exist still takes effect.
                    if (listener != null) {
                        // getTag returns an Object; it is unboxed from the Integer set in
                        // onBindViewHolder.
                        int position = (Integer) v.getTag(R.id.tag_evaluate_succeed);
                        listener.onItem(v,position);
                    }
                }
            });
        }

    }
}
