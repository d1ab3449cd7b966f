/*
 * Shows the member's bank card withdraw accounts in a swipe list, and lets the user pick one,
 * unbind one or add a new one. Row taps, the swipe "unbind" item and the back and add buttons all
 * go to the presenter. The presenter answers through the BankCartView methods: it fills the list
 * or shows the empty layout, opens the confirm popup, or returns the chosen card to the caller.
 * The popup's confirm callback (onConfirm) completes a delete. A successful add screen triggers a
 * reload in onActivityResult.
 */
package com.milatec.store.ui.mine.bank_cart;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.swipemenulistview.SwipeMenu;
import cn.zero.android.common.swipemenulistview.SwipeMenuCreator;
import cn.zero.android.common.swipemenulistview.SwipeMenuItem;
import cn.zero.android.common.swipemenulistview.SwipeMenuListView;

import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.bean.finance.MyWithdrawAccountBean;
import com.milatec.store.ui.mine.bank_cart.adt.BankCartAdt;
import com.milatec.store.ui.mine.bank_cart.ppw.PpwBankCart;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 我的银行卡列表(选择银行卡)
 */
public class BankCartAty extends BaseAty<BankCartView, BankCartPresenterImpl>
        implements BankCartView, PpwBankCart.OnPpwListener {

    /**
     * Filled by ButterKnife.bind in onCreate; the presenter's results toggle this list against the
     * empty layout below.
     */
    @BindView(R.id.select_bank_card_stlrecv_cards)
    SwipeMenuListView selectBankCardStlrecvCards;
    @BindView(R.id.select_bank_card_relay_null)
    RelativeLayout selectBankCardRelayNull;

    /**
     * Intent extra naming the screen that opened this one; the presenter matches it against
     * VALUE_WITHDRAW or VALUE_WALLET.
     */
    public static final String KEY_WHENCE = "whence";
    public static final String VALUE_WITHDRAW = "withdraw";
    public static final String VALUE_WALLET = "wallet";

    private BankCartAdt bankCartAdt;
    private PpwBankCart ppwBankCart;


    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        initCarts();
        // The popup reports its confirm button back here through onConfirm, which runs the pending
        // delete.
        ppwBankCart = new PpwBankCart(this);
        ppwBankCart.setOnPpwListener(this);
    }

    private void initCarts() {
        // An empty header row shifts every list position by one, so row clicks subtract 1 before
        // indexing the presenter's card list.
        View view = new View(this);
        selectBankCardStlrecvCards.addHeaderView(view);
        bankCartAdt = new BankCartAdt();
        selectBankCardStlrecvCards.setMenuCreator(mSwipeMenuCreator);
        selectBankCardStlrecvCards.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: tapping the first card gives position 1, so the presenter reads index
                // 0.
                presenter.clickItem(position - 1, BankCartPresenter.TYPE_ITEM);
            }
        });
        selectBankCardStlrecvCards.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Swipe menu positions are passed on as given, with no header adjustment.
                presenter.clickItem(position, BankCartPresenter.TYPE_DELETE);
            }
        });
        // The adapter starts empty until showBankCart hands it the loaded cards.
        selectBankCardStlrecvCards.setAdapter(bankCartAdt);
    }

    @Override
    protected BankCartPresenterImpl getPresenter() {
        // The "whence" extra decides in the presenter what a row tap does; only the withdraw value
        // returns a result.
        return new BankCartPresenterImpl(getIntent().getStringExtra(KEY_WHENCE));
    }

    @Override
    protected void requestData() {
        // Loads the list through the presenter, which shows progress until the request finishes.
        presenter.requestBankCart();
    }

    @Override
    protected void onCreate(Bundle mInstanceState) {
        super.onCreate(mInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_bank_cart;
    }

    @Override
    protected int getTitlebarResId() {
        return R.id.bank_card_relay_title;
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void initialized() {

    }

    @OnClick({R.id.select_bank_card_iv_back, R.id.select_bank_card_tv_add})
    public void onViewClicked(View view) {
        // The back and add buttons share this handler; the presenter branches on the view id.
        presenter.click(view);
    }


    @Override
    public void showBankCart(List<MyWithdrawAccountBean.ListBean> bankCarts) {
        // This undoes nullView only when the list was hidden, so a reload after an empty result
        // shows the list again.
        if (selectBankCardStlrecvCards.getVisibility() != View.VISIBLE) {
            selectBankCardStlrecvCards.setVisibility(View.VISIBLE);
            selectBankCardRelayNull.setVisibility(View.GONE);
        }
        bankCartAdt.setBankCarts(bankCarts);
    }

    @Override
    public void showHint() {
        // The popup is anchored to the list; nothing is deleted until the user confirms it.
        ppwBankCart.show(selectBankCardStlrecvCards);
    }

    @Override
    public void finishAty() {
        finish();
    }

    @Override
    public void requestResult(String withdrawAccountId, String accountNumber, String agencyName) {
        Intent intent = new Intent();
        intent.putExtra("withdraw_account_id", withdrawAccountId);
        intent.putExtra("account_number", accountNumber);
        intent.putExtra("agency_name", agencyName);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void startAtyForReq(Class clazz, Bundle extras, int requestCode) {
        startActivityForResult(clazz, extras, requestCode);
    }

    @Override
    public void nullView() {
        selectBankCardStlrecvCards.setVisibility(View.GONE);
        selectBankCardRelayNull.setVisibility(View.VISIBLE);
    }

    @Override
    public void onConfirm(View view) {
        // This deletes the account id the presenter stored when the swipe menu item was clicked.
        presenter.confirmDelete();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any OK result reloads the list, whatever the request code. The add screen is the only
        // screen started for a result here.
        if (RESULT_OK == resultCode) {
            presenter.requestBankCart();
        }
    }

    /**
     * Gives each row one white-titled "unbind" item, 81dp wide, converted to pixels with
     * AutoSizeUtils.
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void create(SwipeMenu menu) {
            SwipeMenuItem deleteItem = new SwipeMenuItem(
                    BankCartAty.this);
            deleteItem.setBackground(R.color.my_bank_dard_menu_bg);
            deleteItem.setTitleColor(Color.WHITE);
            deleteItem.setWidth(AutoSizeUtils.dp2px(BankCartAty.this, 81));
            deleteItem.setTitle(R.string.unbind);
            deleteItem.setTitleSize(20);
            menu.addMenuItem(deleteItem);
        }
    };

}
