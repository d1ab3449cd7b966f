/*
 * Adapter for the second-level groups of one top-level category. Each row shows the group name
 * above a nested three-column grid, built by a new ClassifyTwoContentAdt over that group's
 * third-level children. This adapter registers itself as the listener of every inner adapter and
 * passes the title and category id of a tapped inner item on to its own single listener, so
 * callers only need to listen on this outer adapter. setSecondLevelChild replaces the whole list
 * and refreshes every row.
 */
package com.milatec.store.ui.classify.two_adt;

import android.content.Context;
import android.graphics.Rect;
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
import com.milatec.store.bean.goods.GoodsCategoryListBean;
import com.milatec.store.view.MeasureRecyclerView;
import com.milatec.store.view.layout_manager.NotScrollVerticallyGridLayoutManager;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.xutils.x;

public class ClassifyTwoContentGroupAdt extends RecyclerView.Adapter<ClassifyTwoContentGroupAdt.ViewHolder> implements ClassifyTwoContentAdt.OnCateIdListener {

    private Context context;
    private List<GoodsCategoryListBean.ListBean.SecondLevelChildBean> secondLevelChild;

    public ClassifyTwoContentGroupAdt() {
    }

    public ClassifyTwoContentGroupAdt(List<GoodsCategoryListBean.ListBean.SecondLevelChildBean> secondLevelChild) {
        // The list is stored without copying, so the adapter reads the caller's list directly.
        this.secondLevelChild = secondLevelChild;
    }

    public void setSecondLevelChild(List<GoodsCategoryListBean.ListBean.SecondLevelChildBean> secondLevelChild) {

        this.secondLevelChild = secondLevelChild;
        // notifyDataSetChanged makes RecyclerView rebind all visible rows, so each row gets a new
        // inner adapter over the new groups.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is taken from the parent each time a holder is created, so it stays null
        // until the first row has been created.
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_classify_two_content_group, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoodsCategoryListBean.ListBean.SecondLevelChildBean content = secondLevelChild.get(position);

        holder.classifyContentTvGroupName.setText(content.getName());

        // A new inner adapter is built on every bind instead of being reused, so a recycled row
        // never shows the children of the group it held before.
        ClassifyTwoContentAdt adt = new ClassifyTwoContentAdt(content.get_child());
        // Routing every inner adapter to this object is what lets onCateId below forward taps from
        // any group.
        adt.setOnCateIdListener(this);
        holder.classifyContentMrviewGroupContent.setAdapter(adt);

        holder.itemView.setTag(R.id.tag_classify_content, position);
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(secondLevelChild);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.classify_content_tv_group_name)
        TextView classifyContentTvGroupName;
        @BindView(R.id.classify_content_mrview_group_content)
        MeasureRecyclerView classifyContentMrviewGroupContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            configRecycler();
        }

        private void configRecycler() {
            // The layout manager and item decoration are set once, in the holder's constructor, so
            // rebinding a row does not add extra decorations. The grid has 3 columns and uses the
            // application's base context from xUtils, not the parent's context.
            classifyContentMrviewGroupContent.setLayoutManager(new NotScrollVerticallyGridLayoutManager(x.app().getBaseContext(), 3));

            classifyContentMrviewGroupContent.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    parent.getChildAdapterPosition(view);
                    // Every inner item, including those in the first grid row, gets a top offset
                    // of 20 dp converted to pixels.
                    outRect.top = AutoSizeUtils.dp2px(x.app().getBaseContext(), 20);
                }
            });
        }
    }

    @Override
    public void onCateId(String title, String cateId) {
        // When no outer listener is set, taps in the inner grids stop here.
        if (listener != null)
            listener.onContentItem(title, cateId);
    }

    /**
     * Only one outer listener is kept; setting a new one replaces the old one.
     */
    private OnClassifyContentItemListener listener;

    public interface OnClassifyContentItemListener {
        void onContentItem(String title, String cateId);
    }

    public void setOnClassifyContentItemListener(OnClassifyContentItemListener listener) {
        this.listener = listener;
    }
}
