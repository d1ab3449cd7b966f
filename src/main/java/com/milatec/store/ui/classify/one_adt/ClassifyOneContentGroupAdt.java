/*
 * Lists second-level categories, each shown as a title above a three-column grid of its
 * third-level children. Each bind builds a new ClassifyOneContentAdt over the child list and
 * registers this adapter as its OnCateIdListener. A tap in any inner grid therefore travels
 * through onCateId to the OnClassifyContentItemListener set here. setSecondLevelChild swaps the
 * data and redraws all rows, while grid layout and spacing are set once per holder rather than per
 * bind.
 */
package com.milatec.store.ui.classify.one_adt;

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

//二级分类
public class ClassifyOneContentGroupAdt extends RecyclerView.Adapter<ClassifyOneContentGroupAdt.ViewHolder> implements ClassifyOneContentAdt.OnCateIdListener {
    private Context context;

    private List<GoodsCategoryListBean.ListBean.SecondLevelChildBean> secondLevelChild;
    private OnClassifyContentItemListener listener;

    public ClassifyOneContentGroupAdt() {
    }

    public ClassifyOneContentGroupAdt(List<GoodsCategoryListBean.ListBean.SecondLevelChildBean> secondLevelChild) {
        this.secondLevelChild = secondLevelChild;
    }

    /**
     * notifyDataSetChanged rebinds every visible row, so each one gets a fresh inner adapter over
     * the new children.
     */
    public void setSecondLevelChild(List<GoodsCategoryListBean.ListBean.SecondLevelChildBean> secondLevelChild) {
        this.secondLevelChild = secondLevelChild;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_classify_one_content_group, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoodsCategoryListBean.ListBean.SecondLevelChildBean secondLevelChildBean = secondLevelChild.get(position);
        holder.classifyContentTvGroupName.setText(secondLevelChildBean.getName());

        // A new inner adapter per bind keeps a recycled row from showing the previous group's
        // children, and this adapter is wired in to forward its clicks.
        ClassifyOneContentAdt classifyOneContentAdt = new ClassifyOneContentAdt(secondLevelChildBean.get_child());
        classifyOneContentAdt.setOnCateIdListener(this);
        holder.classifyContentMrviewGroupContent.setAdapter(classifyOneContentAdt);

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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            configRecycler();
        }

        private void configRecycler() {
            // Three columns per row; the layout manager uses the xUtils application context, not
            // the row's own context.
            classifyContentMrviewGroupContent.setLayoutManager(new NotScrollVerticallyGridLayoutManager(x.app().getBaseContext(), 3));
            classifyContentMrviewGroupContent.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    parent.getChildAdapterPosition(view);
                    // Every cell, including the first row, gets 18 dp of top space converted
                    // through AutoSizeUtils; the other sides stay at the zero that super sets.
                    outRect.top = AutoSizeUtils.dp2px(x.app().getBaseContext(), 18);
                }
            });
        }
    }

    @Override
    public void onCateId(String name, String cateId) {
        // Single forwarding point for taps from every inner grid; when no listener is set they are
        // dropped.
        if (listener != null) listener.onContentItem(name, cateId);
    }

    public interface OnClassifyContentItemListener {
        void onContentItem(String name, String cateId);
    }

    public void setOnClassifyContentItemListener(OnClassifyContentItemListener listener) {
        this.listener = listener;
    }

}
