// Stand-in for FlipNavigationView of the in-house cn.zero.android.common library (not served by any registry):
// icon + label entries in pages of two rows, shown in a ConvenientBanner. The keys name the JSON fields
// (icon URL, label) read from each data object.
package cn.zero.android.common.view.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zero.android.common.view.banner.ConvenientBanner;
import cn.zero.android.common.view.banner.holder.CBViewHolderCreator;
import cn.zero.android.common.view.banner.holder.Holder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

public class FlipNavigationView extends FrameLayout {

    private static final Gson GSON = new Gson();

    private final ConvenientBanner<List<?>> banner;
    private final List<List<?>> pages = new ArrayList<>();
    private int pageSize = 8;
    private String[] keys;
    private OnNavigationClickListener listener;

    public FlipNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        banner = new ConvenientBanner<>(context, null);
        addView(banner, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        banner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new PageHolder(itemView);
            }

            @Override
            public int getLayoutId() {
                return 0;
            }
        }, pages);
    }

    public void setPage_size(int size) {
        if (size > 0) {
            pageSize = size;
        }
    }

    /** Splits data into pages; null data clears. Returns the banner that shows the pages. */
    public ConvenientBanner setData(List<?> data, String[] keys, OnNavigationClickListener listener) {
        this.keys = keys;
        this.listener = listener;
        pages.clear();
        for (int i = 0; data != null && i < data.size(); i += pageSize) {
            pages.add(new ArrayList<>(data.subList(i, Math.min(i + pageSize, data.size()))));
        }
        banner.notifyDataSetChanged();
        return banner;
    }

    private String read(Object item, int key) {
        JsonElement tree = GSON.toJsonTree(item);
        JsonElement value = tree.isJsonObject() ? tree.getAsJsonObject().get(keys[key]) : null;
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private class PageHolder extends Holder<List<?>> {

        private LinearLayout rows;

        PageHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            rows = new LinearLayout(itemView.getContext());
            rows.setOrientation(LinearLayout.VERTICAL);
            rows.setPadding(0, 0, 0, (int) (16 * getResources().getDisplayMetrics().density));
            ((FrameLayout) itemView).addView(rows);
        }

        @Override
        public void updateUI(List<?> items) {
            rows.removeAllViews();
            int columns = (pageSize + 1) / 2;
            int icon = (int) (40 * getResources().getDisplayMetrics().density);
            LinearLayout row = null;
            for (int i = 0; i < items.size(); i++) {
                if (i % columns == 0) {
                    row = new LinearLayout(getContext());
                    row.setWeightSum(columns);
                    rows.addView(row, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                }
                LinearLayout cell = new LinearLayout(getContext());
                cell.setOrientation(LinearLayout.VERTICAL);
                cell.setGravity(Gravity.CENTER_HORIZONTAL);
                ImageView image = new ImageView(getContext());
                Glide.with(getContext()).load(read(items.get(i), 0)).into(image);
                cell.addView(image, icon, icon);
                TextView label = new TextView(getContext());
                label.setText(read(items.get(i), 1));
                cell.addView(label);
                final int index = i;
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null && getAdapterPosition() >= 0) {
                            listener.onNavigationClick(getAdapterPosition() * pageSize + index);
                        }
                    }
                });
                row.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
        }
    }
}
