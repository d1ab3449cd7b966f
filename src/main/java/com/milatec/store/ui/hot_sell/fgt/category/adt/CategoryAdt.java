/*
 * Supplies a RecyclerView with category rows inflated from listitem_category, and each holder
 * binds its name and arrow views through ButterKnife when it is created.
 */
package com.milatec.store.ui.hot_sell.fgt.category.adt;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milatec.store.R;

public class CategoryAdt extends RecyclerView.Adapter<CategoryAdt.ViewHolder> {
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row's layout params resolve, while
        // RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The row count is fixed at ten whatever the data, and onBindViewHolder sets nothing, so
        // every row shows only what its layout holds.
        return 10;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.category_tv_name)
        TextView categoryTvName;
        @BindView(R.id.category_iv_right)
        ImageView categoryIvRight;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
