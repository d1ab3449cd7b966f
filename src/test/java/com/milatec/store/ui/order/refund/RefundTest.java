/*
 * Covers refund requests on the seeded paid Glass Cup order, from the order details screen and
 * from the refund list under the mine tab. refundRequested() creates a request through the server
 * API, so list and detail tests start from an open refund. refunds() reads the member's refund
 * records back for checks. Screens report changes through toasts, button labels and the result
 * code they finish with, and the tests check these along with the stored refund fields.
 */
package com.milatec.store.ui.order.refund;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.milatec.store.MainAty;
import com.milatec.store.R;
import com.milatec.store.ShopperTestBase;
import com.milatec.store.ui.order.order_details.OrderDetailsAty;
import com.milatec.store.ui.order.refund.apply_refund.ApplyRefundAty;
import com.milatec.store.ui.order.refund.datails.RefundDetailsAty;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Refunds of the seeded paid order of Glass Cup ×2 (19.90 each, 49.80 paid). */
public class RefundTest extends ShopperTestBase {

    /** The Glass Cup refund asked for elsewhere: its order_refund_id. */
    private String refundRequested() {
        // Takes the first order with status 2 and asks for a refund of both units of its first
        // goods line, with the reason Wrong size.
        JsonElement order = list("OrderInfo/orderList", "status", "2").get(0);
        data("OrderInfo/applyRefund", "m_id", "1", "order_id", field(order, "order_id"), "apply_refund_quantity", "2", "apply_refund_reason", "Wrong size",
                "order_goods_id", field(order.getAsJsonObject().getAsJsonArray("goods_list").get(0), "order_goods_id"));
        // Returns the id of the first record in the member's refund list.
        return field(refunds().get(0), "order_refund_id");
    }

    private JsonArray refunds() {
        return list("OrderInfo/csList");
    }

    private RefundAty refundList() {
        // Logs in, opens the refund list from the mine tab, and waits for the Glass Cup row before
        // returning it.
        login();
        MainAty main = tab(R.id.main_tv_item3);
        click(main, R.id.mine_tv_refund);
        RefundAty list = next(main, RefundAty.class);
        waitForText(list, "Glass Cup");
        return list;
    }

    @Test
    public void applyingForARefundWithReasonsAndQuantity() throws Exception {
        OrderDetailsAty details = details("Glass Cup");
        inRow(details, "Glass Cup", R.id.order_details_tv_refund).performClick();
        ApplyRefundAty apply = next(details, ApplyRefundAty.class);
        waitForText(apply, "Wrong size");
        waitForText(apply, "¥19.90");
        // The quantity starts at 1, so minus only gives the minimum toast.
        click(apply, R.id.apply_refund_tv_minus);
        assertEquals("Minimum quantity is 1", toast());
        settle();
        click(apply, R.id.apply_refund_tv_add);
        // Two units at 19.90 give 39.80; a third add is refused because only 2 were ordered.
        waitForText(apply, "¥39.80");
        click(apply, R.id.apply_refund_tv_add);
        assertEquals("Maximum quantity reached", toast());
        assertEquals("2", text(apply, R.id.apply_refund_tv_number));

        click(apply, R.id.apply_refund_fbtn_commit);
        assertEquals("Please choose a refund reason", toast());
        // Tapping a reason toggles it: Quality problem is selected and then cleared, leaving Wrong
        // size as the only choice.
        inRow(apply, "Quality problem", R.id.apply_refund_tv_cause).performClick();
        inRow(apply, "Quality problem", R.id.apply_refund_tv_cause).performClick();
        inRow(apply, "Wrong size", R.id.apply_refund_tv_cause).performClick();
        idle();
        assertTrue(inRow(apply, "Wrong size", R.id.apply_refund_tv_cause).isSelected());
        assertFalse(inRow(apply, "Quality problem", R.id.apply_refund_tv_cause).isSelected());
        type(apply, R.id.apply_refund_edt_else_reason, "Too small");
        click(apply, R.id.apply_refund_fbtn_commit);
        waitUntil(() -> "Refund requested".equals(toast()));
        // After a successful request the screen shows quantity 0 and finishes with RESULT_OK for
        // the caller.
        assertEquals("0", text(apply, R.id.apply_refund_tv_number));
        assertEquals(RESULT_OK, shadowOf(apply).getResultCode());
        JsonElement refund = refunds().get(0);
        // The chosen reason and the typed text are stored joined by a comma, and the amount is 2 ×
        // 19.90.
        assertEquals("Wrong size,Too small", field(refund, "apply_refund_reason"));
        assertEquals("39.80", field(refund, "apply_refund_amounts"));

        // Back on the details: they reload, and the line shows its refund state and opens nothing more.
        apply.finish();
        // Finishing, passing the result and resuming the details screen acts out the return to it,
        // which makes the details reload.
        returnResult(details, apply);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(details);
        waitForText(details, "Refunding");
        inRow(details, "Glass Cup", R.id.order_details_tv_refund).performClick();
        // Once the line is refunding, its refund button starts nothing.
        assertEquals(null, shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void cancellingARefundFromTheListAsksFirst() throws Exception {
        String id = refundRequested();
        RefundAty list = refundList();
        assertTrue(screenText(list).contains("Refunding"));
        inRow(list, "Glass Cup", R.id.refund_fbtn_cancel_apply).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView(), new StringBuilder()).indexOf("Cancel this refund request?") >= 0);
        // Declining the confirm dialog must leave the request as it was, with refund_status still
        // 7.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("7", field(refunds().get(0), "refund_status"));

        inRow(list, "Glass Cup", R.id.refund_fbtn_cancel_apply).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming cancels it: the row shows Refund cancelled, its cancel button goes, and the
        // record keeps the same id.
        waitForText(list, "Refund cancelled");
        assertEquals("Refund cancelled", toast());
        assertFalse(list.findViewById(R.id.refund_fbtn_cancel_apply).isShown());
        assertEquals(id, field(refunds().get(0), "order_refund_id"));
    }

    @Test
    public void refundDetailsCancelThenDelete() throws Exception {
        refundRequested();
        RefundAty list = refundList();
        rowOf(inRow(list, "Glass Cup", R.id.refund_tv_status)).performClick();
        RefundDetailsAty details = next(list, RefundDetailsAty.class);
        waitForText(details, "Wrong size");
        assertTrue(screenText(details).contains("¥39.80"));
        // No money has been returned yet, so the refunded-amount row stays hidden.
        assertFalse(details.findViewById(R.id.refund_details_linlay_already_refund_price).isShown());
        assertEquals("Cancel request", text(details, R.id.refund_details_btn_function));
        click(details, R.id.refund_details_btn_function);
        waitForText(details, "Refund cancelled");
        // After cancelling, the same button turns into delete; deleting finishes the screen with
        // RESULT_OK and removes the only record.
        assertEquals("Delete order", text(details, R.id.refund_details_btn_function));
        click(details, R.id.refund_details_btn_function);
        waitUntil(details::isFinishing);
        assertEquals("Refund record deleted", toast());
        assertEquals(RESULT_OK, shadowOf(details).getResultCode());
        assertEquals(0, refunds().size());
    }

    @Test
    public void approvedRefundShowsTheRefundedAmount() throws Exception {
        // The test server settles the request as approved before the list opens.
        server.settleRefund(refundRequested(), true);
        RefundAty list = refundList();
        rowOf(inRow(list, "Glass Cup", R.id.refund_tv_status)).performClick();
        RefundDetailsAty details = next(list, RefundDetailsAty.class);
        waitForText(details, "Refunded");
        assertTrue(details.findViewById(R.id.refund_details_linlay_already_refund_price).isShown());
        assertEquals("¥39.80", text(details, R.id.refund_details_tv_already_refund_price));
        // An approved refund has no refusal reason row.
        assertFalse(details.findViewById(R.id.refund_details_linlay_refuse_reason).isShown());
    }
}
