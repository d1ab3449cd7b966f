/*
 * Screen with a row of tab-like menu TextViews; each tab swaps the fragment container to one of
 * three fragment classes. initMenu collects the menu layout's children in order and gives each one
 * a click listener. The listener finds the clicked view's position in that list, highlights that
 * tab, and adds the matching fragment. Opening the screen simulates a click on the first tab, so
 * the first fragment is shown and highlighted at once.
 */
package com.milatec.store.ui.allot;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.ui.allot.fgt.my_allot.MyAllotFgt;
import com.milatec.store.ui.allot.fgt.my_invite_code.MyInviteCodeFgt;
import com.milatec.store.ui.allot.fgt.my_user.MyUserFgt;
import com.milatec.store.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的调拨
 */
public class MyAllotAty extends BaseAty {
    @BindView(R.id.my_allot_linlay_menu)
    LinearLayout myAllotLinlayMenu;

    /**
     * Menu views in child order; a view's index here is also its index into contentFgts.
     */
    private List<TextView> menus = new ArrayList<>();

    /**
     * Fragment classes indexed by menu position; the menu layout must have no more than three
     * children, or changeFgt goes out of bounds.
     */
    private Class[] contentFgts = {MyInviteCodeFgt.class, MyUserFgt.class, MyAllotFgt.class};

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.my_allot);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        initMenu();

        // Requires at least one menu child. Clicking it runs the listener, which selects tab 0 and
        // adds MyInviteCodeFgt.
        menus.get(0).performClick();
    }

    /**
     * 初始化菜单
     */
    private void initMenu() {
        int chindCount = myAllotLinlayMenu.getChildCount();
        for (int index = 0; index < chindCount; index++) {
            // Every child of the menu layout must be a TextView, or this cast throws.
            final TextView menu = (TextView) myAllotLinlayMenu.getChildAt(index);

            menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The clicked view is mapped back to its position through the list rather than
                    // through the loop variable, which the inner class could not capture.
                    int index = menus.indexOf(v);
                    changeMenu(index);
                    // 更换fgt
                    changeFgt(index);
                }
            });
            menus.add(menu);
        }
    }

    private void changeFgt(int position) {
        // Passes no arguments to the fragment; every tab click, including one on the current tab,
        // calls addFragment again.
        addFragment(contentFgts[position], null);
    }

    private void changeMenu(int position) {
        int count = menus.size();
        // Exactly one tab ends up selected with the main color; all others get the fixed
        // unselected color and lose selection.
        for (int i = 0; i < count; i++) {
            TextView menu = menus.get(i);
            if (i == position) {
                menu.setSelected(true);
                menu.setTextColor(ResourceUtils.getColor(this, R.color.clr_main));
            } else {
                menu.setTextColor(0xff4c4c4c);
                menu.setSelected(false);
            }
        }
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, and it fills myAllotLinlayMenu for initMenu.
        ButterKnife.bind(this);
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected int getFragmentContainerId() {
        // Container id that addFragment places the tab fragments into.
        return R.id.my_allot_flay_content;
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_my_allot;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }
}
