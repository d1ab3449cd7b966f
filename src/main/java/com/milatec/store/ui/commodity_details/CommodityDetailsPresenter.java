/*
 * Contract the detail activity calls: start loading, route clicks, and hand back the specification
 * dialog's attribute ids, description, stock and quantity.
 */
package com.milatec.store.ui.commodity_details;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

public abstract class CommodityDetailsPresenter<T> extends BasePresenter<T> {
    public abstract void loadCommodity();

    public abstract void click(View view);

    public abstract void changeSpecification(String goodsAttrIds, String goodsAttrDesc, String repertory, String quantity);
}
