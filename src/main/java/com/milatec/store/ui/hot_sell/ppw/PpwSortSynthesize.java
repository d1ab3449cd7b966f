/*
 * Drop-down popup offering a sort choice: an "all" entry and two price entries. The constructor
 * builds a list of name and sort maps and passes it to setData, and bindData puts that list into a
 * SortSynthesizeAdt inside the popup's RecyclerView. A row tap maps its index back to a sort code,
 * reports it through OnSynthesizeListener and closes the popup. A tap on synthesize_view_null also
 * closes it, and dismiss tells the listener.
 */
package com.milatec.store.ui.hot_sell.ppw;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.milatec.store.R;
import com.milatec.store.ppw.BasePpw;
import com.milatec.store.ui.hot_sell.ppw.adt.SortSynthesizeAdt;
import com.milatec.store.utils.DpVerticalDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.xutils.x;

public class PpwSortSynthesize extends BasePpw<List<Map<String, String>>> implements SortSynthesizeAdt.OnSynthesizeItemListener, View.OnClickListener {
    private OnSynthesizeListener listener;

    /**
     * The order is all, price_min, price_max, so positions 0, 1 and 2 carry sort codes "-1", "3"
     * and "4"; onItem relies on the adapter's rows following this order.
     */
    private List<Map<String, String>> datas;

    public PpwSortSynthesize(Context context) throws Resources.NotFoundException {
        super(context, R.layout.ppw_sort_synthesize);
        initData();
    }

    private void initData() {
        datas = new ArrayList<>();
        Map<String, String> map0 = new HashMap<>();
        map0.put("name", x.app().getString(R.string.all));
        // "-1" marks the no-sort entry and becomes an empty string before it reaches the listener.
        map0.put("sort", "-1");

        Map<String, String> map1 = new HashMap<>();
        map1.put("name", x.app().getString(R.string.price_max));
        map1.put("sort", "4");

        Map<String, String> map2 = new HashMap<>();
        map2.put("name", x.app().getString(R.string.price_min));
        map2.put("sort", "3");

        datas.add(map0);
        datas.add(map2);
        datas.add(map1);
        super.setData(datas);
    }

    @Override
    protected void changePpwConfig(PopupWindow popupWindow) {
        // When the popup is not focusable it takes no key events, so the back key reaches the
        // activity underneath.
        popupWindow.setFocusable(false);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void initContentView(ViewHolder holder) {

    }

    @Override
    protected void bindData(ViewHolder viewHolder, List<Map<String, String>> data) {
        RecyclerView recyclerView = (RecyclerView) viewHolder.getView(R.id.synthesize_stlrview_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        DpVerticalDecoration dpVerticalDecoration = new DpVerticalDecoration(context, 1, 1);
        dpVerticalDecoration.setWidthOffset(5);
        recyclerView.addItemDecoration(dpVerticalDecoration);
        SortSynthesizeAdt sortSynthesizeAdt = new SortSynthesizeAdt(data);
        sortSynthesizeAdt.setOnSynthesizeItemListener(this);
        recyclerView.setAdapter(sortSynthesizeAdt);
        viewHolder.getView(R.id.synthesize_view_null).setOnClickListener(this);
    }

    public void show(View amchor) {
        // Opens below the anchor with a 1dp vertical gap, which AutoSizeUtils converts to pixels.
        super.showAsDropDown(amchor, 0, AutoSizeUtils.dp2px(context, 1));
    }

    @Override
    public void onItem(View view, int result) {
        // For example, tapping row 1 reads sort "3" and passes "3", while row 0 reads "-1" and
        // passes "".
        String sortSynthesize = datas.get(result).get("sort");
        if ("-1".equals(sortSynthesize)) {
            sortSynthesize = "";
        }
        if (null != listener) {
            listener.onSynthesize(sortSynthesize);
        }
        super.close();
    }

    @Override
    public void onClick(View v) {
        super.close();
    }

    @Override
    public void dismiss() {
        if (null != listener) {
            listener.onDismiss();
        }
    }

    public void setOnSynthesizeListener(OnSynthesizeListener listener) {
        this.listener = listener;
    }

    public interface OnSynthesizeListener {
        void onDismiss();

        void onSynthesize(String sort);
    }
}
