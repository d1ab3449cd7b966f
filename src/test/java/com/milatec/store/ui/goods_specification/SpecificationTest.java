/*
 * Drives the cart icon on goods rows, from the home screen and from a goods list, and the
 * specification popup that the icon can open. cartIcon finds a row by its visible name and taps
 * that row's icon. number and inventory read the popup's quantity and stock labels, and the tests
 * poll them with waitUntil. The first test adds goods three ways: straight to the cart, through
 * the popup after picking a colour, and from a HotSellAty list. The second test covers the login
 * redirect for a guest, the quantity limits and a sold-out choice.
 */
package com.milatec.store.ui.goods_specification;

import android.view.View;
import android.widget.TextView;

import com.milatec.store.BrowseTestBase;
import com.milatec.store.MainAty;
import com.milatec.store.R;
import com.milatec.store.ui.hot_sell.HotSellAty;
import com.milatec.store.ui.login.LoginAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Quick add to cart from a list, straight or through the spec popup, and the popup's checks. */
public class SpecificationTest extends BrowseTestBase {

    /** Taps the cart icon of the list row showing this goods name. */
    private void cartIcon(View screen, String name) {
        ((View) find(screen, name).getParent()).findViewById(R.id.commodity_iv_cart).performClick();
        // idle() follows the click so that its effects are processed before the caller checks for
        // a toast, a popup or the cart.
        idle();
    }

    /**
     * Reads from the popup view it is given, so a caller can keep one popup reference across
     * several clicks.
     */
    private static String number(View popup) {
        return ((TextView) popup.findViewById(R.id.specification_tv_number)).getText().toString();
    }

    /**
     * Looks up popup() again on every call, which suits the waitUntil conditions it is used in.
     */
    private String inventory() {
        return ((TextView) popup().findViewById(R.id.specification_tv_inventory)).getText().toString();
    }

    @Test
    public void cartIconAddsPlainGoodsAtOnceAndOthersThroughThePopup() throws Exception {
        // Logging in first makes the icon add to the cart; the second test shows that a guest is
        // sent to LoginAty instead.
        login();
        MainAty main = home();
        cartIcon(main.getWindow().getDecorView(), "Striped T-shirt");
        // This goods is added with only a toast and no popup, and the cart snapshot must then
        // match "2:1:\n" exactly.
        waitUntil(() -> "Added to cart".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2:1:\n", cart());

        cartIcon(main.getWindow().getDecorView(), "Cotton T-shirt");
        // Stock reads 20 before any choice is made, and choosing Black changes it to 10.
        waitUntil(() -> popupShows("Black") && "Stock: 20 pcs".equals(inventory()));
        clickText(popup(), "Black");
        waitUntil(() -> "Stock: 10 pcs".equals(inventory()));
        // One tap on add and then confirm; the cart entry must then carry both the chosen colour
        // and a size.
        popup().findViewById(R.id.specification_tv_add).performClick();
        popup().findViewById(R.id.specification_tv_confirm).performClick();
        waitUntil(() -> cart().contains("1:2:Colour:Black Size:M"));
        // The count badge on the main screen is polled until its text reads 3.
        waitUntil(() -> "3".contentEquals(((TextView) main.findViewById(R.id.main_tv_count)).getText()));

        // The same from a goods list.
        click(main, R.id.main_tv_item1);
        // Waiting for "T-shirts" makes sure the categories tab has loaded before "Shirts" is
        // tapped.
        waitForText(main, "T-shirts");
        clickText(main, "Shirts");
        HotSellAty list = next(main, HotSellAty.class);
        waitForText(list, "Oxford Shirt");
        cartIcon(list.getWindow().getDecorView(), "Oxford Shirt");
        // A cart icon in a HotSellAty row works the same way; Oxford Shirt goes into the cart with
        // no popup.
        waitUntil(() -> cart().contains("4:1:"));
    }

    @Test
    public void popupKeepsTheQuantityWithinStockAndGuestsGetLogin() throws Exception {
        // No login() here, so the first tap must start LoginAty.
        MainAty main = home();
        cartIcon(main.getWindow().getDecorView(), "Cotton T-shirt");
        started(main, LoginAty.class);

        login();
        cartIcon(main.getWindow().getDecorView(), "Running Sneakers");
        // Stock reads 5 before a size is chosen, and choosing 42 lowers it to 3.
        waitUntil(() -> popupShows("42") && "Stock: 5 pcs".equals(inventory()));
        View popup = popup();
        // The quantity starts at 1, so minus is refused with a toast.
        popup.findViewById(R.id.specification_tv_minus).performClick();
        assertEquals("Minimum quantity is 1", ShadowToast.getTextOfLatestToast());
        clickText(popup, "42");
        waitUntil(() -> "Stock: 3 pcs".equals(inventory()));
        // Starting from 1 with stock 3, the first two taps give 2 and then 3, and the third is
        // refused; the label stays "3".
        for (int i = 0; i < 3; i++) {
            popup.findViewById(R.id.specification_tv_add).performClick();
        }
        assertEquals("Maximum quantity reached", ShadowToast.getTextOfLatestToast());
        assertEquals("3", number(popup));

        // A sold-out choice shows 0 and confirm does nothing.
        popup.findViewById(R.id.specification_iv_back).performClick();
        cartIcon(main.getWindow().getDecorView(), "Cotton T-shirt");
        waitUntil(() -> popupShows("Black") && "Stock: 20 pcs".equals(inventory()));
        clickText(popup(), "Black");
        waitUntil(() -> "Stock: 10 pcs".equals(inventory()));
        // Black with L is a choice whose quantity shows 0; confirm is then not selected, and
        // tapping it adds nothing.
        clickText(popup(), "L");
        waitUntil(() -> "0".equals(number(popup())));
        assertFalse(popup().findViewById(R.id.specification_tv_confirm).isSelected());
        popup().findViewById(R.id.specification_tv_confirm).performClick();
        idle();
        assertEquals("", cart());
    }
}
