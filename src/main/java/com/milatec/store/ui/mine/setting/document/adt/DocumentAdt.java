/*
 * Shows a list of article entries as rows, each displaying the entry's title, and reports row taps
 * by position to a registered listener. The list comes in through a constructor or through
 * setArticles, which also refreshes every row. During binding each row's position is stored as a
 * view tag. A click listener attached once, when the holder is created, reads that tag back.
 */
package com.milatec.store.ui.mine.setting.document.adt;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.store.R;
import com.milatec.store.bean.article.ArticleListBean;

import java.util.List;

public class DocumentAdt extends RecyclerView.Adapter<DocumentAdt.ViewHolder> {

    private List<ArticleListBean.ListBean> articles;
    private OnDocumentItemListener listener;

    /**
     * Replaces the whole list and redraws all rows, so passing a changed list or the same list
     * both refresh the display.
     */
    public void setArticles(List<ArticleListBean.ListBean> articles) {
        this.articles = articles;
        notifyDataSetChanged();
    }

    public DocumentAdt() {

    }

    public DocumentAdt(List<ArticleListBean.ListBean> articles) {
        this.articles = articles;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_my_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tag is rewritten on every bind so a recycled row reports its current position, not
        // the one it was first shown at; a holder first bound at 0 and later rebound at 7 reports
        // 7 on click.
        holder.itemView.setTag(R.id.tag_document, position);
        ArticleListBean.ListBean listBean = articles.get(position);
        // The number text is cleared on each bind, so every row shows only the title.
        holder.myUserTvNumber.setText("");
        holder.myUserTvLevel.setText(listBean.getTitle());
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(articles);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_user_tv_level)
        TextView myUserTvLevel;
        @BindView(R.id.my_user_tv_number)
        TextView myUserTvNumber;
        View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
            bindListener();
        }

        /**
         * The listener is created once per holder rather than on each bind. It reads listener at
         * click time, so a listener set after rows already exist still receives taps.
         */
        private void bindListener() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onItem((int) v.getTag(R.id.tag_document));
                }
            });
        }
    }

    public interface OnDocumentItemListener {
        void onItem(int position);
    }

    /**
     * Passing null stops tap reports, since the click handler skips the callback when listener is
     * null.
     */
    public void setOnDocumentItemListener(OnDocumentItemListener listener) {
        this.listener = listener;
    }

}
