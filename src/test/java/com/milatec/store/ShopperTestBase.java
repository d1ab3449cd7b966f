/*
 * Helpers that act as seeded member 1, both against the server and through the screens. list,
 * placeOrder and status send form fields to data() with m_id 1 and read single fields or the
 * "list" array out of the JSON reply. checkout and details log in, switch tabs and tap through to
 * the confirm or order-details screen. inRow finds a view inside the one list row that shows a
 * given text: withId collects the visible views with an id, and texts joins the visible text of a
 * subtree, so views that are hidden or GONE never match.
 */
package com.milatec.store;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.milatec.store.ui.order.ConfirmOrderAty;
import com.milatec.store.ui.order.my_order.MyOrderAty;
import com.milatec.store.ui.order.order_details.OrderDetailsAty;

import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.fail;

/** Helpers for the shopping jobs: the seeded member's own requests to the server, tabs, rows. */
public abstract class ShopperTestBase extends AppTestBase {

    /** The "list" of the data of member 1's request. */
    protected JsonArray list(String path, String... kv) {
        // The first two slots always carry m_id=1, and kv follows as key, value pairs in order;
        // list("Cart/cartList") therefore sends only m_id=1.
        String[] form = new String[kv.length + 2];
        form[0] = "m_id";
        form[1] = "1";
        System.arraycopy(kv, 0, form, 2, kv.length);
        return data(path, form).getAsJsonObject().getAsJsonArray("list");
    }

    protected static String field(JsonElement data, String key) {
        // Gson's get returns null for a missing key, so an absent field fails here with a
        // NullPointerException rather than returning null.
        return data.getAsJsonObject().get(key).getAsString();
    }

    /** An unpaid order of goods without specs, to the seeded address; its order_id. */
    protected String placeOrder(String goodsId, int quantity) {
        // Form values are strings, so the quantity is concatenated; adr_id 1 is the seeded address
        // used by every order placed here.
        return field(data("Flow/fastSubmitOrder", "m_id", "1", "adr_id", "1", "goods_id", goodsId, "quantity", "" + quantity), "order_id");
    }

    protected String status(String orderId) {
        return field(data("OrderInfo/orderDetail", "m_id", "1", "order_id", orderId), "status");
    }

    /** Puts the goods in the cart, checks everything there and checks out: the confirm screen. */
    protected ConfirmOrderAty checkout(String goodsId, int quantity) {
        // The goods go in through the server before login, so the cart tab already holds them when
        // it first loads.
        data("Cart/addToCart", "m_id", "1", "goods_id", goodsId, "quantity", "" + quantity);
        login();
        MainAty main = tab(R.id.main_tv_item2);
        // Waiting for a row's select icon makes sure the cart rows are built before check-all is
        // tapped; tapping it earlier would check an empty list.
        waitUntil(() -> main.findViewById(R.id.puy_commodity_iv_select) != null);
        click(main, R.id.cart_tv_check_all);
        click(main, R.id.cart_btn_function);
        return next(main, ConfirmOrderAty.class);
    }

    /** Opens the details of the order with these goods from my orders on the Mine tab. */
    protected OrderDetailsAty details(String goodsName) {
        login();
        MainAty main = tab(R.id.main_tv_item3);
        click(main, R.id.mine_tv_all_order);
        MyOrderAty orders = next(main, MyOrderAty.class);
        waitForText(orders, goodsName);
        // The status view is only a handle for finding the order's row; the click goes to the
        // whole row.
        rowOf(inRow(orders, goodsName, R.id.my_order_tv_status)).performClick();
        OrderDetailsAty details = next(orders, OrderDetailsAty.class);
        waitForText(details, goodsName);
        return details;
    }

    /** The view with this id in the list row that shows {@code text}. */
    protected static View inRow(Activity activity, String text, int id) {
        // Each visible view with the id is a candidate; walking up from it, the first ancestor
        // whose text contains the wanted text decides. The walk ends where the parent is no longer
        // a View, at the top of the window.
        for (View view : withId(activity.getWindow().getDecorView(), id, new ArrayList<>())) {
            for (View row = view; row.getParent() instanceof View; row = (View) row.getParent()) {
                if (texts(row, new StringBuilder()).indexOf(text) >= 0) {
                    // An ancestor holding exactly one view with the id is that view's row. If it
                    // holds more, the text was first met in a container spanning several rows, so
                    // this candidate is dropped. Example: the Glass Cup icon meets "Glass Cup" in
                    // its own row and is returned; the T-shirt icon first meets "Glass Cup" in the
                    // list itself, which holds two icons.
                    if (withId(row, id, new ArrayList<>()).size() == 1) {
                        return view;
                    }
                    break;
                }
            }
        }
        // fail throws an AssertionError, so the return below is never reached.
        fail("no row with \"" + text + "\":\n" + screenText(activity));
        return null;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * A view that is not VISIBLE is skipped together with its whole subtree. found is filled in
     * depth-first order and returned so callers can test its size.
     */
    private static List<View> withId(View view, int id, List<View> found) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view.getId() == id) {
                found.add(view);
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    withId(((ViewGroup) view).getChildAt(i), id, found);
                }
            }
        }
        return found;
    }

    /**
     * Appends the text of each visible TextView in depth-first order, with a newline after each
     * one. Buttons are TextViews too, so their labels are included.
     */
    protected static StringBuilder texts(View view, StringBuilder text) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                text.append(((TextView) view).getText()).append('\n');
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts(((ViewGroup) view).getChildAt(i), text);
                }
            }
        }
        return text;
    }
}
