/*
 * Recharge screen with a three-column grid of preset amounts from the server, a free-entry amount
 * field and a choice between two payment ways, all forwarding to RechargePresenterImpl, which
 * builds the order and starts payment. Picking a preset clears the typed amount, and typing a
 * non-empty amount deselects the preset, so only one source of the amount is active at a time. The
 * field is trimmed to two decimals as it is typed. On each resume a payment-status callback is
 * registered that asks the presenter to confirm the order.
 */
package com.milatec.store.ui.recharge;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milatec.frame.tool.Commonly;
import com.milatec.pay.Pay;
import com.milatec.pay.listener.PayStatusCallback;
import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.bean.system.GetRechargeRulesBean;
import com.milatec.store.ui.recharge.adt.RechargeAdt;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class RechargeAty extends BaseAty<RechargeView, RechargePresenterImpl> implements TextWatcher, RechargeAdt.OnSelectPriceListener, RechargeView {

    /**
     * Payment way codes handed to the presenter, which sends them on as the payment parameter of
     * the doBRPay request.
     */
    private static final String PAY_WAY_ALI = "1";
    private static final String PAY_WAY_WECHATE = "2";

    @BindView(R.id.recharge_btn_select_sum)
    RecyclerView rechargeBtnSelectSum;
    @BindView(R.id.recharge_edt_else_sum)
    EditText rechargeEdtElseSum;
    @BindView(R.id.recharge_tv_wechate)
    TextView rechargeTvWechate;
    @BindView(R.id.recharge_tv_ali)
    TextView rechargeTvAli;
    private RechargeAdt rechargeAdt;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_recharge;
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.recharge);
        ActionBar supportActionBar = getSupportActionBar();
        if (null != supportActionBar) {
            supportActionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        initRecyclerView();
        rechargeEdtElseSum.addTextChangedListener(this);
    }

    private void initRecyclerView() {
        rechargeBtnSelectSum.setLayoutManager(new GridLayoutManager(this, 3));
        rechargeBtnSelectSum.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = AutoSizeUtils.dp2px(RechargeAty.this, 13f);
                outRect.left = AutoSizeUtils.dp2px(RechargeAty.this, 14f);
                // Every item gets 13dp above it and 14dp on its left; only the third column
                // (adapter position % 3 == 2, e.g. positions 2, 5, 8) also gets 14dp on its right,
                // closing the row's outer margin.
                if (2 == parent.getChildAdapterPosition(view) % 3) {
                    outRect.right = AutoSizeUtils.dp2px(RechargeAty.this, 14f);
                }
            }
        });
        rechargeAdt = new RechargeAdt();
        rechargeAdt.setOnSelecePriceListener(this);
        rechargeBtnSelectSum.setAdapter(rechargeAdt);
    }


    @Override
    protected void initialized() {
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected RechargePresenterImpl getPresenter() {
        return new RechargePresenterImpl();
    }

    @Override
    protected void requestData() {
        presenter.getRules();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind so the click listener is attached; through onViewClicked it
        // selects WeChat as the default payment way and tells the presenter.
        rechargeTvWechate.performClick();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @OnClick({R.id.recharge_btn_recharge, R.id.recharge_tv_ali, R.id.recharge_tv_wechate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recharge_btn_recharge:
                // Passes the typed text; when it is empty, the presenter falls back to the amount
                // from the last tapped preset.
                presenter.pay(Commonly.getViewText(rechargeEdtElseSum));
                break;
            case R.id.recharge_tv_ali:
                rechargeTvWechate.setSelected(false);
                rechargeTvAli.setSelected(true);
                presenter.changePayWay(PAY_WAY_ALI);
                break;
            case R.id.recharge_tv_wechate:
                rechargeTvWechate.setSelected(true);
                rechargeTvAli.setSelected(false);
                presenter.changePayWay(PAY_WAY_WECHATE);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The callback asks the presenter to confirm the order with the server; detectionPayStatus
        // skips the call until an order id exists.
        Pay.payStatusCallback(new PayStatusCallback() {
            @Override
            public void callback() {
                presenter.detectionPayStatus();
            }
        });
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String sumStr = Commonly.getViewText(rechargeEdtElseSum);
        // Any non-empty text deselects the preset; clearing the field, as clearEdtPrice does,
        // leaves the selection alone because the length check fails.
        if (0 < sumStr.length()) {
            rechargeAdt.setSelectItem(-1);
        }
        int index = sumStr.indexOf(".");
        // 没有小数点, 返回
        if (-1 == index) {
            return;
        } else if (0 == index) {
            // A leading dot such as ".5" is rejected by wiping the field.
            rechargeEdtElseSum.setText("");
            return;
        }
        // 保留小数点后面两个数字, 之后的数字干掉
        if (3 < sumStr.length() - index) {
            rechargeEdtElseSum.setText(sumStr.substring(0, index + 3));
            rechargeEdtElseSum.setSelection(Commonly.getViewText(rechargeEdtElseSum).length());
        }
    }

    @Override
    public void clearEdtPrice() {
        rechargeEdtElseSum.setText("");
    }

    @Override
    public void showRules(List<GetRechargeRulesBean.ListBean> rules) {
        rechargeAdt.setRules(rules);
    }

    @Override
    public void rechargeSucceed() {
        setResult(RESULT_OK);
    }

    @Override
    public void onItem(int position) {
        // Clears only when there is text, to avoid a needless watcher pass; clickRules then
        // records the preset amount.
        if (0 < Commonly.getViewText(rechargeEdtElseSum).length()) {
            clearEdtPrice();
        }
        presenter.clickRules(position);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
