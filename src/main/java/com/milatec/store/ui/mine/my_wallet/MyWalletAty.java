/*
 * Shows the wallet balance above a paged, swipe-to-load list of balance records. A header holding
 * the balance, the fund-details section and the recharge and bank-card buttons is inflated and
 * added to the list. Clicks, refresh and load-more gestures are all passed to
 * MyWalletPresenterImpl. The presenter answers through the MyWalletView methods here: set the
 * balance, replace the records, hide the record section, stop the indicators, or open or close
 * screens. A RESULT_OK return from a started screen reloads both the balance and the first page.
 */
package com.milatec.store.ui.mine.my_wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.bean.finance.BalanceRecordsBean;
import com.milatec.store.ui.mine.my_wallet.adt.MyWalletAdt;
import com.milatec.store.utils.DpVerticalDecoration;

import java.util.List;

public class MyWalletAty extends BaseAty<MyWalletView, MyWalletPresenterImpl>
        implements MyWalletView, View.OnClickListener, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.my_wallet_stlrview_content)
    SwipeToLoadRecyclerView myWalletStlrviewContent;

    private View headView;
    private MyWalletAdt myWalletAdt;
    private TextView myWalletTvPrice;
    private LinearLayout myWalletLinlayFundDetails;
    private TextView myWalletTvRecharge;
    private TextView myWalletTvBankCard;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        initHeader();

        DpVerticalDecoration decoration = new DpVerticalDecoration(this);
        decoration.setStartItem(1);
        decoration.setDividerHeight(1);
        myWalletStlrviewContent.getRecyclerView().addItemDecoration(decoration);

        myWalletStlrviewContent.setOnLoadMoreListener(this);
        myWalletStlrviewContent.setOnRefreshListener(this);
        myWalletAdt = new MyWalletAdt();
        myWalletStlrviewContent.setAdapter(myWalletAdt);
    }

    private void initHeader() {
        // The header is inflated against the list for its layout params but not attached (false);
        // addHeaderView attaches it afterwards.
        headView = LayoutInflater.from(this).inflate(R.layout.header_my_wallet, myWalletStlrviewContent, false);
        myWalletTvPrice = headView.findViewById(R.id.my_wallet_tv_price);
        myWalletLinlayFundDetails = headView.findViewById(R.id.my_wallet_linlay_fund_details);
        myWalletTvRecharge = headView.findViewById(R.id.my_wallet_tv_recharge);
        // These header buttons are not part of the @OnClick binding, so they are wired by hand
        // here. Both still end in presenter.click.
        myWalletTvRecharge.setOnClickListener(this);
        myWalletTvBankCard = headView.findViewById(R.id.my_wallet_tv_bank_card);
        myWalletTvBankCard.setOnClickListener(this);
        myWalletStlrviewContent.addHeaderView(headView);
    }

    @Override
    protected MyWalletPresenterImpl getPresenter() {
        return new MyWalletPresenterImpl();
    }

    @Override
    protected void requestData() {
        // Shows progress, then asks for both the balance and page 1 of the records.
        presenter.initBalanceRecords();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_my_wallet;
    }

    @Override
    protected void initialized() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked, so a RESULT_OK return from either the withdraw screen
        // or the recharge screen triggers the reload.
        if (Activity.RESULT_OK == resultCode) {
            presenter.refreshBalanceRecords();
        }
    }

    @Override
    protected int getTitlebarResId() {
        return R.id.my_wallet_relay_title;
    }

    /**
     * Back and withdraw arrive here through the generated binding, while recharge and bank card
     * arrive through onClick. The presenter switches on the view id for all four.
     */
    @OnClick({R.id.my_wallet_iv_back, R.id.my_wallet_tv_withdraw})
    public void onViewClicked(View view) {
        presenter.click(view);
    }

    @Override
    public void changeBalanceRecords(List<BalanceRecordsBean.ListBean> records) {
        // Makes the section visible again after nullView hid it because an earlier result was
        // empty or failed.
        if (myWalletLinlayFundDetails.getVisibility() != View.VISIBLE)
            myWalletLinlayFundDetails.setVisibility(View.VISIBLE);
        myWalletAdt.setBalanceRecords(records);
    }

    @Override
    public void refreshOrLoadFinish() {
        // One callback serves both refresh and load more, so both indicators are stopped whichever
        // gesture started the request.
        myWalletStlrviewContent.stopRefreshing();
        myWalletStlrviewContent.stopLoadMore();
    }

    @Override
    public void showBalance(String balance) {
        myWalletTvPrice.setText(balance);
    }

    @Override
    public void nullView() {
        // Called by the presenter when a refresh returns no records, or when a request fails while
        // no records are held.
        myWalletLinlayFundDetails.setVisibility(View.GONE);
    }

    @Override
    public void startAtyForReq(Class cls, Bundle bundle, int req) {
        startActivityForResult(cls, bundle, req);
    }

    @Override
    public void startAty(Class cls, Bundle bundle) {
        startActivity(cls, bundle);
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    public void onClick(View view) {
        presenter.click(view);
    }

    @Override
    public void finishAty() {
        finish();
    }

    @Override
    public void onLoadMore() {
        // The presenter requests the page after the last one loaded; its page counter moves only
        // when that request succeeds.
        presenter.loadBalanceRecords();
    }

    @Override
    public void onRefresh() {
        presenter.refreshBalanceRecords();
    }
}
