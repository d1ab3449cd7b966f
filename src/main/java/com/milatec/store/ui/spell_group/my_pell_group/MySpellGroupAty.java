/*
 * Lists the user's groups under filter tabs, with pull-to-refresh and load-more. Tab clicks,
 * refresh, load-more and item clicks go to the presenter, which answers through changeGroup,
 * nullView, refreshOrLoadFinish and startAty. initClassify must fill classifys before
 * onCreateActivity taps the first tab, and that tap starts the first request. An empty result
 * swaps the list for the empty-state layout, and a later non-empty changeGroup swaps it back.
 */
package com.milatec.store.ui.spell_group.my_pell_group;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.frame.tool.Toolkit;
import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.bean.activity_group.MyGroupBean;
import com.milatec.store.ui.spell_group.my_pell_group.adt.MySpellGroupAdt;
import com.milatec.store.utils.DpVerticalDecoration;
import com.milatec.store.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class MySpellGroupAty extends BaseAty<MySpellGroupView, MySpellGroupPresenterImpl>
        implements MySpellGroupView, MySpellGroupAdt.OnItemClickListener, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.my_spell_group_tv_classify)
    LinearLayout mySpellGroupTvClassify;
    @BindView(R.id.my_spell_group_swtlrview_content)
    SwipeToLoadRecyclerView mySpellGroupSwtlrviewContent;
    @BindView(R.id.my_spell_group_linlay_null)
    LinearLayout mySpellGroupLinlayNull;

    /**
     * Tab text views in child order; a tab's position in this list is the index used for
     * highlighting.
     */
    private List<TextView> classifys = new ArrayList<>();

    private MySpellGroupAdt mySpellGroupAdt;

    @Override
    protected void requestData() {
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.my_spell_group);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }

        initClassify();

        mySpellGroupAdt = new MySpellGroupAdt();
        mySpellGroupAdt.setOnItemClickListener(this);
        mySpellGroupSwtlrviewContent.setOnRefreshListener(this);
        mySpellGroupSwtlrviewContent.setOnLoadMoreListener(this);
        mySpellGroupSwtlrviewContent.setAdapter(mySpellGroupAdt);
        mySpellGroupSwtlrviewContent.getRecyclerView().addItemDecoration(new DpVerticalDecoration(this, 10, 0));

        // Starts with the list shown and the empty layout hidden, so the first reply either fills
        // the list or nullView switches to the empty state.
        mySpellGroupSwtlrviewContent.setVisibility(View.VISIBLE);
        mySpellGroupLinlayNull.setVisibility(View.GONE);

        // Taps the first tab in code, which highlights it and asks the presenter for status "-1";
        // requestData is empty, so this is what loads the first page. At least one tab child must
        // exist, or get(0) throws IndexOutOfBoundsException.
        classifys.get(0).performClick();
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void initialized() {
    }

    @Override
    protected MySpellGroupPresenterImpl getPresenter() {
        return new MySpellGroupPresenterImpl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the activity's content view.
        ButterKnife.bind(this);
    }

    @Override
    public void changeGroup(List<MyGroupBean.ListBean> groups) {
        // Visibility changes only when the list is hidden, which happens after nullView showed the
        // empty layout.
        if (mySpellGroupSwtlrviewContent.getVisibility() != View.VISIBLE) {
            mySpellGroupSwtlrviewContent.setVisibility(View.VISIBLE);
            mySpellGroupLinlayNull.setVisibility(View.GONE);
        }
        mySpellGroupAdt.setMyGroup(groups);
    }

    @Override
    public void refreshOrLoadFinish() {
        // Both indicators are stopped whichever action started the request, since the presenter
        // uses this one callback for refresh, load-more and errors.
        mySpellGroupSwtlrviewContent.stopRefreshing();
        mySpellGroupSwtlrviewContent.stopLoadMore();
    }

    @Override
    public void nullView() {
        mySpellGroupSwtlrviewContent.setVisibility(View.GONE);
        mySpellGroupLinlayNull.setVisibility(View.VISIBLE);
    }

    @Override
    public void startAty(Class aty, Bundle data) {
        startActivity(aty, data);
    }

    @Override
    public void onItem(View view, int position, int type) {
        // type picks the presenter action: 0 opens details, 1 deletes, 2 depends on the group's
        // status.
        presenter.clickItem(view, position, type);
    }

    @Override
    public void onLoadMore() {
        presenter.loadGroup();
    }

    @Override
    public void onRefresh() {
        presenter.refreshGroup();
    }

    private void initClassify() {
        // Each tab is found by resource name: the string my_spell_group_tv_classify plus the child
        // index. With three children, ids ending in 0, 1 and 2 must all exist, or setTag on a null
        // view fails.
        int childCount = mySpellGroupTvClassify.getChildCount();
        for (int i = 0; i < childCount; i++) {
            TextView textView = findViewById(Toolkit.getViewRes(this, ResourceUtils.getString(
                    this, R.string.my_spell_group_tv_classify) + i));
            // The tag is the status sent with the request. The first tab sends "-1", and tab i
            // sends i as text, so the third tab sends "2".
            textView.setTag(R.id.tag_my_spell_group, i == 0 ? "-1" : "" + i);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // indexOf finds the clicked view's position so that only this tab is
                    // highlighted.
                    int index = classifys.indexOf(v);
                    changeClassifyStatus(index);
                    presenter.initGroup((String) v.getTag(R.id.tag_my_spell_group));
                }
            });
            classifys.add(textView);
        }
    }

    /**
     * Gives the tab at index the main color and the selected state, and resets every other tab to
     * a fixed color and unselected. An index missing from the list, such as -1, clears every tab.
     */
    private void changeClassifyStatus(int index) {
        int size = classifys.size();
        for (int i = 0; i < size; i++) {
            TextView textView = classifys.get(i);
            if (index == i) {
                textView.setTextColor(ResourceUtils.getColor(this, R.color.clr_main));
                textView.setSelected(true);
            } else {
                textView.setTextColor(0xff666666);
                textView.setSelected(false);
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_my_spell_group;
    }
}
