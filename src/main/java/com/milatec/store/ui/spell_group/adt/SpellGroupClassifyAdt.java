/*
 * Generic BaseQuickAdapter that inflates listitem_spell_group_classify rows for any item type;
 * convert is empty, so rows show only the layout's fixed content.
 */
package com.milatec.store.ui.spell_group.adt;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milatec.store.R;

import java.util.List;

public class SpellGroupClassifyAdt <T>extends BaseQuickAdapter<T, BaseViewHolder> {

    public SpellGroupClassifyAdt(@Nullable List<T> data) {
        super(R.layout.listitem_spell_group_classify, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {

    }
}
