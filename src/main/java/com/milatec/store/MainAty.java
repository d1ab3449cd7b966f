/*
 * Hosts the store's main screen, where a bottom menu swaps the content fragment among the home,
 * category, cart and profile pages and a badge shows the cart item count. Each menu click runs
 * changeItemStyle and then switchoverFrag. Both skip the cart for a user who is not logged in, and
 * switchoverFrag opens the login screen instead. Back presses, onNewIntent and results from other
 * screens all navigate by simulating clicks on the menu items. The cart-count request also sets
 * which category layout the next category click shows, so that choice depends on a completed
 * getTotalQuantity call.
 */
package com.milatec.store;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.StringUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.tool.AppManager;
import com.milatec.frame.tool.Toolkit;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.cart.GetTotalQuantityBean;
import com.milatec.store.config.DataSet;
import com.milatec.store.config.ProjectCache;
import com.milatec.store.dialog.ProtocolsDialog;
import com.milatec.store.ui.cart.CartFgt;
import com.milatec.store.ui.classify.ClassifyMenuLeftFgt;
import com.milatec.store.ui.classify.ClassifyNemuTopFgt;
import com.milatec.store.ui.index.IndexFgt;
import com.milatec.store.ui.login.LoginAty;
import com.milatec.store.ui.mine.MineFgt;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MainAty extends BaseAty {
    /**
     * Intent extra key and value read in onNewIntent; an intent carrying TO_CART under KEY_TO
     * opens the cart tab.
     */
    public static final String KEY_TO = "to";
    public static final String TO_CART = "cart";

    @BindView(R.id.main_tv_content)
    FrameLayout mainTvContent;
    @BindView(R.id.main_linlay_bottom_menu)
    LinearLayout mainLinlayBottomMenu;
    @BindView(R.id.main_tv_count)
    TextView mainTvCount;

    /**
     * Possible values of classifyPageType, compared with the page_type string from the cart-count
     * response.
     */
    private static final String CLASSIFY_TYPE_MENU_LEFT = "1";
    private static final String CLASSIFY_TYPE_MENU_TOP = "2";
    /**
     * Page indexes into bottomMenus and contentFrags, in the same order as the main_tv_itemN
     * views.
     */
    private static final int INDEX_MAIN = 0;
    private static final int INDEX_CLASSIFY = INDEX_MAIN + 1;
    private static final int INDEX_CART = INDEX_MAIN + 2;
    private static final int INDEX_MINE = INDEX_MAIN + 3;
    private static final int WHAT_POPUP_WINDOW = 1;

    /**
     * Index of the page last shown; onBackPressed uses it to choose between returning home and
     * offering to quit.
     */
    private int position = 0;
    private String classifyPageType = CLASSIFY_TYPE_MENU_LEFT;
    private boolean loginStatus;
    /**
     * Filled by initBottomMenu in child order, so a view's index here is its page index.
     */
    private List<TextView> bottomMenus = new ArrayList<>();
    /**
     * One fragment class per page index; the category entry is not read, because switchoverFrag
     * picks the category class from classifyPageType.
     */
    private Class[] contentFrags = new Class[]{
            IndexFgt.class,
            ClassifyMenuLeftFgt.class,
            CartFgt.class,
            MineFgt.class,
    };

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        mActionBar.hide();

        // 底部导航栏
        initBottomMenu();
        // 首页 选中
        bottomMenus.get(INDEX_MAIN).performClick();

        Message message = new Message();
        message.what = WHAT_POPUP_WINDOW;
        // Posts a message that fires after five seconds; onPause removes it if it is still
        // pending.
        handler.sendEmptyMessageDelayed(WHAT_POPUP_WINDOW, 5 * 1000);

        // Until the user accepts, the protocols dialog appears on each creation; cancelling exits
        // the app, and confirming stores consent.
        if (!ProjectCache.isConsentAgreement()) {
            new ProtocolsDialog().setCallback(new ProtocolsDialog.Callback() {
                @Override
                public void onCancel() {
                    AppManager.getInstance().AppExit(MainAty.this);
                }

                @Override
                public void onConfirm() {
                    ProjectCache.setConsentAgreement(true);
                }
            }).show(getSupportFragmentManager(), "protocols");
        }
    }

    /**
     * Looks up one view per child of the bottom menu by the ids main_tv_item0, main_tv_item1 and
     * so on, so the layout needs such an id for every child index.
     */
    private void initBottomMenu() {
        int count = mainLinlayBottomMenu.getChildCount();
        for (int i = 0; i < count; i++) {
            TextView item = findViewById(Toolkit.getViewRes(this, "main_tv_item" + i));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Recovers the page index from the clicked view's place in bottomMenus; for
                    // example, the third item gives 2, which is INDEX_CART.
                    int position = bottomMenus.indexOf(((TextView) v));
                    changeItemStyle(position);
                    switchoverFrag(position);
                }
            });
            bottomMenus.add(item);
        }
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through MainAty_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the cart badge each time the screen returns, for logged-in users only.
        if (LoginStatus.isLogin()) {
            getTotalQuantity();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_main;
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.main_tv_content;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    /**
     * NOTE 更改Fragment
     */
    private void switchoverFrag(int position) {
        // The category page class comes from classifyPageType rather than from contentFrags.
        if (INDEX_CLASSIFY == position) {
            switch (classifyPageType) {
                case CLASSIFY_TYPE_MENU_LEFT:
                    addFragment(ClassifyMenuLeftFgt.class, null);
                    break;
                case CLASSIFY_TYPE_MENU_TOP:
                    addFragment(ClassifyNemuTopFgt.class, null);
                    break;
            }
            this.position = position;
        } else if (INDEX_CART == position) {
            // Opens the login screen without changing position, so the previous page stays
            // current.
            if (!LoginStatus.isLogin()) {
                startActivity(LoginAty.class, null);
                return;
            }
            addFragment(contentFrags[position], null);
            this.position = position;
        } else {
            addFragment(contentFrags[position], null);
            this.position = position;
        }
    }

    private void changeItemStyle(int position) {
        // Mirrors the login check in switchoverFrag, so the highlight stays on the current page
        // when the cart is refused.
        if (INDEX_CART == position && !LoginStatus.isLogin()) {
            return;
        }
        // Only the item at position gets the selected state and the main color; every other item
        // gets the default color.
        for (int i = 0, size = bottomMenus.size(); i < size; i++) {
            TextView item = bottomMenus.get(i);
            if (i == position) {
                item.setSelected(true);
                item.setTextColor(getResources().getColor(R.color.clr_main));
            } else {
                item.setSelected(false);
                item.setTextColor(getResources().getColor(R.color.bottom_menu_text_default));
            }
        }
    }

    @Override
    public void finish() {
        // Set before super.finish so the base class sees the new value while finishing.
        hasAnimiation = false;
        super.finish();
    }

    @Override
    protected void requestData() {
        showProgress();
        getTotalQuantity();
    }

    @Override
    public void onBackPressed() {
        // Away from home, back returns to the home tab; the quit prompt appears only on the home
        // tab.
        if (INDEX_MAIN != position) {
            bottomMenus.get(INDEX_MAIN).performClick();
            return;
        }
        showDialog("提示", "是否退出？", "确定", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AppManager.getInstance().AppExit(MainAty.this);
            }
        }, null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String to = intent.getStringExtra(KEY_TO);
        // An intent without the extra changes nothing.
        if (StringUtils.isEmpty(to)) {
            return;
        }
        switch (to) {
            case TO_CART: // 跳转购物车页
                // For a user who is not logged in, this opens login and falls back to home, since
                // a click on the cart tab would be refused anyway.
                if (!LoginStatus.isLogin()) {
                    startActivity(LoginAty.class, null);
                    bottomMenus.get(INDEX_MAIN).performClick();
                } else {
                    bottomMenus.get(INDEX_CART).performClick();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result for request code 0 returns to home and hides the badge, because
        // cartNumber treats null as empty.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 0:
                    bottomMenus.get(INDEX_MAIN).performClick();
                    cartNumber(null);
                    break;
            }
        }
    }

    public void getTotalQuantity() {
        HttpParams params = new HttpParams();
        if (LoginStatus.isLogin()) {
            // m_id is sent only for a logged-in user; otherwise the request goes out without it.
            params.put("m_id", DataSet.getInstance().getUser().getM_id());
        }
        new ApiTool<MilaTecResponse<GetTotalQuantityBean>>().postApi("Cart/getTotalQuantity", params, new ApiListener<MilaTecResponse<GetTotalQuantityBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetTotalQuantityBean> response, Call call, Response Response) {
                GetTotalQuantityBean bean = response.getData();
                // Stores the server's category page type, which the next category click reads, and
                // then updates the badge.
                classifyPageType = bean.getPage_type();
                cartNumber(bean.getQuantity_total());
            }
        });
    }

    private void cartNumber(String number) {
        // Null, empty or "0" hides the badge; any other string, such as "12", is shown as it is.
        if (StringUtils.isEmpty(number) || "0".equals(number)) {
            mainTvCount.setVisibility(View.GONE);
        } else {
            mainTvCount.setVisibility(View.VISIBLE);
            mainTvCount.setText(number);
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_POPUP_WINDOW:

                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    };


    @Override
    protected void onPause() {
        super.onPause();
        // Drops the pending delayed message when the screen pauses.
        handler.removeMessages(WHAT_POPUP_WINDOW);
    }
}
