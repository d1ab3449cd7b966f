/*
 * Covers the delivery-address list opened from Mine and the address editor. The list test seeds a
 * second address and moves the default flag to it, which reorders the list. It then deletes both
 * until the empty view shows and the server list is empty. The editor tests drive the region
 * picker popup key by key, save a new default address, re-edit it, and check the order in which
 * fields are validated. Helpers read the recycler inside the swipe layout and the address text of
 * a row.
 */
package com.milatec.store.ui.mine.my_address;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.milatec.store.R;
import com.milatec.store.ui.mine.MemberTestBase;
import com.milatec.store.ui.mine.my_address.edit_address.EditAddressAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The address list (default, delete) and the address editor. */
public class AddressTest extends MemberTestBase {

    /**
     * Adds a non-default Shanghai/Xuhui address ("Room 2") for member 1, next to the member's
     * existing default.
     */
    private void addSecondAddress() throws IOException {
        post("Center/updAddress", "m_id", "1", "contacts", "Bob", "mobile", "13900000002", "province_id", "2",
                "province_name", "Shanghai", "city_id", "201", "city_name", "Shanghai", "district_id", "20102",
                "district_name", "Xuhui", "address", "Room 2", "is_default", "0");
    }

    private static RecyclerView list(MyAddressAty screen) {
        return ((SwipeToLoadRecyclerView) screen.findViewById(R.id.my_address_stlrview_content)).getRecyclerView();
    }

    private String address(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.my_address_tv_address)).getText().toString();
    }

    /** Turns a wheel of the region picker down by steps, one frame per step. */
    private void turn(int pickerId, int steps) {
        // Reads the app's latest popup window, so the region picker must already be open.
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        View picker = popup.findViewById(pickerId);
        for (int i = 0; i < steps; i++) {
            // Each down/up key pair moves the wheel one item. The test idles one second and draws
            // the popup into an off-screen 400×400 bitmap before the next step, so each step is
            // handled as its own frame.
            picker.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
            picker.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            popup.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)));
        }
    }

    @Test
    public void listSetDefaultAndDelete() throws IOException {
        addSecondAddress();
        MyAddressAty screen = fromMine(R.id.mine_linlay_delivery_address, MyAddressAty.class);
        waitForText(screen, "Room 2");
        RecyclerView list = list(screen);
        // The default address sorts first: "8 Park Road" at 0 and "Room 2" at 1.
        assertEquals("8 Park Road", address(list, 0));
        assertTrue(row(list, 0).findViewById(R.id.my_address_tv_default).isSelected());
        // Opened from Mine, a tap on an address picks nothing.
        row(list, 1).findViewById(R.id.my_address_linlay_content).performClick();
        assertFalse(screen.isFinishing());

        row(list, 1).findViewById(R.id.my_address_tv_default).performClick();
        // Making Room 2 the default moves it to position 0, so the wait keys on the order.
        waitUntil(() -> "Room 2".equals(address(list, 0)));
        assertEquals("Default address set", ShadowToast.getTextOfLatestToast());
        assertTrue(row(list, 0).findViewById(R.id.my_address_tv_default).isSelected());
        assertFalse(row(list, 1).findViewById(R.id.my_address_tv_default).isSelected());

        // After the reorder, row 1 holds "8 Park Road". Deleting it and then the last row empties
        // the list.
        row(list, 1).findViewById(R.id.my_address_tv_delete).performClick();
        waitUntil(() -> !screenText(screen).contains("8 Park Road"));
        assertEquals("Address deleted", ShadowToast.getTextOfLatestToast());
        row(list, 0).findViewById(R.id.my_address_tv_delete).performClick();
        waitUntil(() -> screen.findViewById(R.id.my_address_linlay_null).getVisibility() == View.VISIBLE);
        // The server's list for member 1 is empty as well.
        assertEquals(0, post("Center/myAddress", "m_id", "1").getAsJsonObject("data").getAsJsonArray("list").size());
    }

    @Test
    public void loggedOutPageCloses() {
        // Without a login the screen finishes as soon as it starts.
        assertTrue(launch(MyAddressAty.class).isFinishing());
    }

    @Test
    public void tappingTheDefaultAgainSendsNothing() {
        MyAddressAty screen = fromMine(R.id.mine_linlay_delivery_address, MyAddressAty.class);
        waitForText(screen, "8 Park Road");
        // Toasts are reset first, so a zero count shows that tapping the row that is already
        // default produced no toast.
        ShadowToast.reset();
        row(list(screen), 0).findViewById(R.id.my_address_tv_default).performClick();
        idle();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void addAndEditWithRegionPicker() throws IOException {
        MyAddressAty screen = fromMine(R.id.mine_linlay_delivery_address, MyAddressAty.class);
        waitForText(screen, "8 Park Road");
        click(screen, R.id.my_address_tv_add);
        EditAddressAty edit = next(screen, EditAddressAty.class);
        type(edit, R.id.edit_address_edt_name, "Carol");
        type(edit, R.id.edit_address_edt_phone, "13900000003");
        click(edit, R.id.edit_address_linlay_area);
        // Moves the province wheel twice, the city wheel twice, the province wheel once more and
        // the district wheel once. After confirming, the area must read "ZhejiangHangzhouXihu" and
        // the saved district id must be "40102".
        turn(R.id.edit_address_pricker_province, 2);
        turn(R.id.edit_address_pricker_city, 2);
        turn(R.id.edit_address_pricker_province, 1);
        turn(R.id.edit_address_pricker_district, 1);
        clickPopup(R.id.edit_address_tv_confirm);
        assertEquals("ZhejiangHangzhouXihu", ((TextView) edit.findViewById(R.id.edit_address_edt_area)).getText().toString());
        type(edit, R.id.edit_address_edt_details_location, "5 Lake Street");
        // Marks the new address as default, so it is expected at position 0 after the reload.
        click(edit, R.id.edit_address_tv_default);
        click(edit, R.id.edit_address_tv_save);
        waitUntil(edit::isFinishing);
        assertEquals("Address added", ShadowToast.getTextOfLatestToast());
        // Hands the editor's result back so the list reloads.
        returnResult(screen, edit);
        RecyclerView list = list(screen);
        waitUntil(() -> "5 Lake Street".equals(address(list, 0)));
        assertTrue(row(list, 0).findViewById(R.id.my_address_tv_default).isSelected());
        assertEquals("40102", post("Center/myAddress", "m_id", "1").getAsJsonObject("data").getAsJsonArray("list")
                .get(0).getAsJsonObject().get("district_id").getAsString());

        // Editing loads the saved address, its default flag included.
        row(list, 0).findViewById(R.id.my_address_tv_edit).performClick();
        EditAddressAty again = next(screen, EditAddressAty.class);
        // The default flag is set only once the saved address has loaded into the form, so the
        // test waits for it before reading fields.
        waitUntil(() -> again.findViewById(R.id.edit_address_tv_default).isSelected());
        assertEquals("Carol", ((TextView) again.findViewById(R.id.edit_address_edt_name)).getText().toString());
        type(again, R.id.edit_address_edt_details_location, "7 Lake Street");
        click(again, R.id.edit_address_tv_save);
        waitUntil(again::isFinishing);
        returnResult(screen, again);
        waitUntil(() -> "7 Lake Street".equals(address(list, 0)));
        // There are still two rows, because the edit replaced the address rather than adding one.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void editorChecksItsFieldsInOrder() {
        MyAddressAty screen = fromMine(R.id.mine_linlay_delivery_address, MyAddressAty.class);
        click(screen, R.id.my_address_tv_add);
        EditAddressAty edit = next(screen, EditAddressAty.class);
        // Each save with the next field missing gives that field's message, in the order contacts,
        // phone, region, street detail.
        click(edit, R.id.edit_address_tv_save);
        assertEquals(app.getString(R.string.input_contacts), ShadowToast.getTextOfLatestToast());
        type(edit, R.id.edit_address_edt_name, "Carol");
        click(edit, R.id.edit_address_tv_save);
        assertEquals(app.getString(R.string.input_phone_code), ShadowToast.getTextOfLatestToast());
        // A three-digit phone gets past the phone check here; the next message is about the
        // region.
        type(edit, R.id.edit_address_edt_phone, "139");
        click(edit, R.id.edit_address_tv_save);
        assertEquals(app.getString(R.string.select_city), ShadowToast.getTextOfLatestToast());
        click(edit, R.id.edit_address_linlay_area);
        // Confirming the picker without turning a wheel still sets a region, so only the street
        // detail is missing.
        clickPopup(R.id.edit_address_tv_confirm);
        click(edit, R.id.edit_address_tv_save);
        assertEquals(app.getString(R.string.input_details_address), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }
}
