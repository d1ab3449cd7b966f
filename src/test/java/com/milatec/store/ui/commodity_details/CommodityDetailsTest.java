/*
 * Checks the goods details screen against seeded server data. details() builds the main screen
 * once from the intent the splash starts and keeps it in main. Every later call taps a goods name
 * on that same home page and waits until the details show the name. The tests then use the spec
 * popup, cart, buy, collect, share and cart-tab buttons. Some tests log in first and others stay
 * guests, which changes what each button does.
 */
package com.milatec.store.ui.commodity_details;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.milatec.store.BrowseTestBase;
import com.milatec.store.MainAty;
import com.milatec.store.R;
import com.milatec.store.ui.cart.CartFgt;
import com.milatec.store.ui.loading.SplashAty;
import com.milatec.store.ui.login.LoginAty;
import com.milatec.store.ui.order.ConfirmOrderAty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The goods details: the page and its spec choice, add to cart, buy now,
 * collect, share and the jump to the cart tab.
 */
public class CommodityDetailsTest extends BrowseTestBase {

    /** Opens the details of a recommended goods item from the home page. */
    private CommodityDetailsAty details(String name) {
        // Later calls reuse the running main screen, so a second goods item opens from the same
        // home page, and the cart-tab test can deliver its intent to it.
        if (main == null) {
            // Builds MainAty from the intent the splash screen started, then runs it through its
            // setup lifecycle.
            main = Robolectric.buildActivity(MainAty.class, shadowOf(launch(SplashAty.class)).getNextStartedActivity()).setup();
            waitForText(main.get(), name);
        }
        clickText(main.get(), name);
        CommodityDetailsAty details = next(main.get(), CommodityDetailsAty.class);
        // Matching the name view means the detail request has answered; waiting for text anywhere
        // could also match the home screen's copy.
        waitUntil(() -> name.equals(text(details, R.id.commodity_details_tv_name)));
        return details;
    }

    private boolean stock(String n) {
        // contentEquals is used because getText returns a CharSequence, not a String.
        return ("Stock: " + n + " pcs").contentEquals(((TextView) popup().findViewById(R.id.specification_tv_inventory)).getText());
    }

    @Test
    public void detailsShowTheGoodsAndTheChosenSpec() {
        CommodityDetailsAty details = details("Cotton T-shirt");
        String shown = screenText(details);
        for (String s : new String[]{"Cotton T-shirt", "59.00-65.00", "¥89.00", "120", "Great fit, soft fabric."}) {
            assertTrue(s, shown.contains(s));
        }
        // With no choice made yet, the default spec White, M is shown.
        assertEquals("Colour:White Size:M", text(details, R.id.commodity_details_tv_specification));
        assertEquals(View.VISIBLE, details.findViewById(R.id.commodity_details_linlay_specification).getVisibility());
        // The cart count badge stays hidden while no cart count is shown.
        assertEquals(View.GONE, details.findViewById(R.id.commodity_details_tv_cart_quantity).getVisibility());
        assertTrue(shadowOf((WebView) details.findViewById(R.id.commodity_details_mwview_image_text)).getLastLoadDataWithBaseURL().data.contains("Soft combed cotton."));

        click(details, R.id.commodity_details_tv_specification);
        // White, M shows stock 20.
        waitUntil(() -> popupShows("Black") && stock("20"));
        clickText(popup(), "Black");
        // Black, M shows stock 10.
        waitUntil(() -> stock("10"));
        popup().findViewById(R.id.specification_tv_confirm).performClick();
        // Confirming writes the chosen spec back to the details screen.
        assertEquals("Colour:Black Size:M", text(details, R.id.commodity_details_tv_specification));
    }

    @Test
    public void unknownGoodsCloseTheScreen() {
        CommodityDetailsAty details = launch(CommodityDetailsAty.class, new Intent().putExtra("goods_id", "999"));
        // No goods detail comes, so the spec row has nothing to open.
        click(details, R.id.commodity_details_tv_specification);
        // The unknown goods id never loads, so tapping the spec row closes the screen instead of
        // opening a popup.
        waitUntil(details::isFinishing);
    }

    @Test
    public void addToCartAddsTheDefaultSpecAndRefreshesTheBadge() {
        login();
        CommodityDetailsAty details = details("Cotton T-shirt");
        click(details, R.id.commodity_details_btn_join_cart);
        waitUntil(() -> "Added to cart".equals(ShadowToast.getTextOfLatestToast()));
        // The server cart holds a single line with the default spec.
        assertEquals("1:1:Colour:White Size:M\n", cart());
        waitUntil(() -> "1".equals(text(details, R.id.commodity_details_tv_cart_quantity)));
        assertEquals(View.VISIBLE, details.findViewById(R.id.commodity_details_tv_cart_quantity).getVisibility());
    }

    @Test
    public void guestsAreSentToLogin() {
        CommodityDetailsAty details = details("Cotton T-shirt");
        // As a guest, each of these four buttons goes to login instead of acting.
        for (int id : new int[]{R.id.commodity_details_btn_join_cart, R.id.commodity_details_btn_buy, R.id.commodity_details_iv_collect, R.id.commodity_details_tv_cart}) {
            click(details, id);
            started(details, LoginAty.class);
        }
    }

    @Test
    public void buyNowChecksTheStockThenConfirmsTheOrder() throws Exception {
        // Empties the stock of the second seeded goods, which the second half of this test opens
        // as Striped T-shirt.
        setState(((List<?>) state(state(server, "store"), "goods")).get(1), "stock", 0);
        login();
        CommodityDetailsAty details = details("Cotton T-shirt");
        click(details, R.id.commodity_details_btn_buy);
        Intent order = started(details, ConfirmOrderAty.class);
        assertEquals("puy", order.getStringExtra("whence"));
        assertEquals("1", order.getStringExtra("goods_id"));
        // The spec's attribute ids are joined with '|'.
        assertEquals("11|21", order.getStringExtra("goods_attr_ids"));
        assertEquals("Colour:White Size:M", order.getStringExtra("goods_attr_desc"));
        assertEquals("1", order.getStringExtra("quantity"));
        // repertory is the stock of the chosen White, M spec, the same 20 the popup shows.
        assertEquals("20", order.getStringExtra("repertory"));

        // Sold out: a toast and no order.
        CommodityDetailsAty soldOut = details("Striped T-shirt");
        // This goods item shows no spec row.
        assertEquals(View.GONE, soldOut.findViewById(R.id.commodity_details_linlay_specification).getVisibility());
        click(soldOut, R.id.commodity_details_btn_buy);
        waitUntil(() -> "Out of stock".equals(ShadowToast.getTextOfLatestToast()));
        // The sold-out buy shows a toast and must start no screen.
        assertNull(shadowOf(soldOut).getNextStartedActivity());
    }

    @Test
    public void collectAndUncollect() {
        login();
        CommodityDetailsAty details = details("Cotton T-shirt");
        click(details, R.id.commodity_details_iv_collect);
        waitUntil(() -> details.findViewById(R.id.commodity_details_iv_collect).isSelected());
        // The icon and the text are selected together, and either one toggles the collect.
        assertTrue(details.findViewById(R.id.commodity_details_tv_collect).isSelected());
        assertTrue(data("Center/myCollGoods", "m_id", "1").toString().contains("Cotton T-shirt"));
        click(details, R.id.commodity_details_tv_collect);
        waitUntil(() -> !details.findViewById(R.id.commodity_details_tv_collect).isSelected());
        assertFalse(data("Center/myCollGoods", "m_id", "1").toString().contains("Cotton T-shirt"));
    }

    @Test
    public void shareOffersTheGoodsWithItsPoster() {
        CommodityDetailsAty details = details("Cotton T-shirt");
        // The Moments poster is drawn once the cover has loaded; the panel then previews it.
        waitUntil(() -> {
            click(details, R.id.commodity_details_iv_share);
            AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
            if (shadowOf(panel).getView() instanceof ImageView) {
                return true;
            }
            panel.dismiss();
            return false;
        });
        assertEquals("Cotton T-shirt", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void cartJumpsToTheCartTabOfTheRunningMainScreen() {
        login();
        CommodityDetailsAty details = details("Cotton T-shirt");
        click(details, R.id.commodity_details_tv_cart);
        Intent intent = started(details, MainAty.class);
        assertEquals("cart", intent.getStringExtra("to"));
        // The started intent is handed to the running main screen, which must switch to the cart
        // tab rather than start anew.
        main.newIntent(intent);
        idle();
        assertTrue(main.get().getSupportFragmentManager().findFragmentByTag(CartFgt.class.getName()).isVisible());
    }
}
