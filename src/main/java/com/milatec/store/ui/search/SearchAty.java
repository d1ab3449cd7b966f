/*
 * Search screen: an edit box with a button, and a list whose header holds hot keyword tags, whose
 * footer holds the clear-history control and a no-history notice, and whose body lists past
 * searches. User actions go to the presenter: initData through requestData, refreshHistory on
 * every onResume, search and clearHistory on taps. The presenter answers through showHot and
 * showHistory. The keywords list is shared with the tag adapter, so showHot refills it in place
 * and then notifies the adapter.
 */
package com.milatec.store.ui.search;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.FButton;
import cn.zero.android.common.view.flowlayout.FlowLayout;
import cn.zero.android.common.view.flowlayout.TagAdapter;
import cn.zero.android.common.view.flowlayout.TagFlowLayout;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.frame.tool.Commonly;
import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.bean.system.GetKeywordsBean;
import com.milatec.store.ui.search.adt.SearchAdt;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SearchAty extends BaseAty<SearchView, SearchPresenterImpl> implements SearchView, SearchAdt.OnHistoryItemListener, View.OnClickListener {

    @BindView(R.id.search_edt_search)
    EditText searchEdtSearch;
    @BindView(R.id.search_fbtn_search)
    FButton searchFbtnSearch;
    @BindView(R.id.search_stlrview_content)
    SwipeToLoadRecyclerView searchStlrviewContent;
    @BindView(R.id.search_linlay_title)
    LinearLayout searchLinlayTitle;

    private View searchHeader, searchFooter;
    private LinearLayout searchLinlayHot;
    private TagFlowLayout searchTflayHot;

    private TextView searchTvDeleteHistory, searchTvNoHistory;

    private HotAdapter hotAdapter;
    private SearchAdt searchAdt;
    /**
     * This same list instance is handed to HotAdapter, so it must be changed in place and never
     * reassigned.
     */
    private List<GetKeywordsBean.ListBean> keywords = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_search;
    }

    @Override
    protected int getTitlebarResId() {
        return R.id.search_linlay_title;
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        // The header and footer are built and added to the list before the adapter is set.
        initHeader();
        initFooter();
        searchAdt = new SearchAdt();
        searchAdt.setOnHistoryItemListener(this);
        // Reserves a 1dp gap above every item at adapter position 2 or later, then paints only the
        // left and right 15dp ends of that gap white. Positions 0 and 1 get no gap.
        searchStlrviewContent.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            // Sizes are converted from dp on first use: a 1dp gap and 15dp side strips.
            private int height = -1;
            private int width = -1;
            private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

            {
                mPaint.setColor(Color.WHITE);
            }


            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
                int childCount = parent.getChildCount();
                // The width is only needed for drawing, so it is converted here. The height is
                // converted in both callbacks because either may run first.
                if (width < 0) {
                    width = AutoSizeUtils.dp2px(parent.getContext(), 15);
                }
                for (int i = 0; i < childCount; i++) {
                    View childAt = parent.getChildAt(i);
                    int childAdapterPosition = parent.getChildAdapterPosition(childAt);
                    if (height < 0) {
                        height = AutoSizeUtils.dp2px(parent.getContext(), 1);
                    }
                    // Example: a child at position 2 whose top is at 300px, with height 3px, gets
                    // strips from y 297 to 300, one at x 0 to width and one at right minus width
                    // to right.
                    if (1 < childAdapterPosition) {
                        c.drawRect(0, childAt.getTop() - height, width, childAt.getTop(), mPaint);
                        c.drawRect(childAt.getRight() - width, childAt.getTop() - height, childAt.getRight(), childAt.getTop(), mPaint);
                    }
                }
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                if (height < 0) {
                    height = AutoSizeUtils.dp2px(parent.getContext(), 1);
                }
                // A view with no adapter position reports -1, so it also gets no gap.
                if (1 < childAdapterPosition) {
                    outRect.top = height;
                }
            }
        });
        searchStlrviewContent.setAdapter(searchAdt);
    }

    private void initFooter() {
        // Inflated against the list so its layout params apply, but not attached; addFooterView
        // attaches it.
        searchFooter = LayoutInflater.from(this).inflate(R.layout.footer_search, searchStlrviewContent, false);
        searchTvDeleteHistory = searchFooter.findViewById(R.id.search_tv_delete_history);
        searchTvDeleteHistory.setOnClickListener(this);
        searchTvNoHistory = searchFooter.findViewById(R.id.search_tv_no_history);
        searchStlrviewContent.addFooterView(searchFooter);
    }

    private void initHeader() {
        searchHeader = LayoutInflater.from(this).inflate(R.layout.header_search, searchStlrviewContent, false);
        searchLinlayHot = searchHeader.findViewById(R.id.search_linlay_hot);
        searchTflayHot = searchHeader.findViewById(R.id.search_tflay_hot);
        hotAdapter = new HotAdapter(keywords);
        searchTflayHot.setAdapter(hotAdapter);
        searchTflayHot.setMaxSelectCount(0);
        searchTflayHot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Tapping a hot tag runs the same search as typing its text. Returning true marks
                // the tap as handled.
                presenter.search(keywords.get(position).getKeywords());
                return true;
            }
        });
        searchStlrviewContent.addHeaderView(searchHeader);
    }

    @Override
    protected void initialized() {
    }

    @Override
    protected SearchPresenterImpl getPresenter() {
        return new SearchPresenterImpl();
    }

    @Override
    protected void requestData() {
        // Only the hot keywords are loaded here. History is loaded from onResume instead.
        presenter.initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and connects the @OnClick handler through
        // SearchAty_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void showHot(List<GetKeywordsBean.ListBean> result) {
        // An empty result hides the whole hot section and leaves the old keywords in place.
        if (ListUtils.isEmpty(result)) {
            searchLinlayHot.setVisibility(View.GONE);
        } else {
            searchLinlayHot.setVisibility(View.VISIBLE);
            keywords.clear();
            keywords.addAll(result);
            hotAdapter.notifyDataChanged();
        }
    }

    @Override
    public void showHistory(List<String> history) {
        // The footer shows either the clear control or the no-history notice, never both. The list
        // is passed to the adapter in either case.
        if (ListUtils.isEmpty(history)) {
            searchTvDeleteHistory.setVisibility(View.GONE);
            searchTvNoHistory.setVisibility(View.VISIBLE);
        } else {
            searchTvDeleteHistory.setVisibility(View.VISIBLE);
            searchTvNoHistory.setVisibility(View.GONE);
        }
        searchAdt.setHistory(history);
    }

    @Override
    public void startAty(Class aty, Bundle extras) {
        startActivity(aty, extras);
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // History is reloaded each time the screen returns to the front, so a keyword saved by a
        // search made here appears in the list on return.
        presenter.refreshHistory();
    }

    @Override
    public void finishAty() {
        finish();
    }

    @OnClick({R.id.search_fbtn_search, R.id.search_iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_fbtn_search://搜索
                // The presenter rejects empty text with a toast, so no empty search starts.
                presenter.search(Commonly.getViewText(searchEdtSearch));
                break;
            case R.id.search_iv_back:
                finish();
                break;
        }
    }

    class HotAdapter extends TagAdapter<GetKeywordsBean.ListBean> {

        public HotAdapter(List<GetKeywordsBean.ListBean> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, GetKeywordsBean.ListBean listBean) {
            // Inflated with a null parent, so the flow layout supplies no layout params to the
            // tag.
            View inflate = LayoutInflater.from(SearchAty.this).inflate(R.layout.listitem_search_hot, null, false);
            ((TextView) inflate.findViewById(R.id.search_tv_hot)).setText(listBean.getKeywords());
            return inflate;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the footer's delete-history text registers this listener, so any click that reaches
        // here clears history.
        presenter.clearHistory();
    }

    @Override
    public void onItem(String keyword) {
        // SearchAdt calls this when a history entry is tapped, which searches that keyword again.
        presenter.search(keyword);
    }
}
