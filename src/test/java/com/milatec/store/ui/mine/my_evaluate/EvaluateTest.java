/*
 * Runs the evaluation flow for a completed order: validation toasts, a denied then granted storage
 * permission, adding and removing gallery pictures, and publishing with a rating. It ends on the
 * success screen, which offers the next item to evaluate. A second test posts an evaluation
 * directly and deletes it from My Evaluations, cancelling once before confirming. After each step
 * the server state is checked through Center/myComments. Screens run at a height of 2000dp.
 */
package com.milatec.store.ui.mine.my_evaluate;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RatingBar;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.milatec.store.MainAty;
import com.milatec.store.R;
import com.milatec.store.ShopperTestBase;
import com.milatec.store.ui.mine.my_evaluate.evaluate_succeed.EvaluateSucceedAty;
import com.milatec.store.ui.mine.my_evaluate.publish_evaluate.PublishEvaluateAty;
import com.milatec.store.ui.order.order_details.OrderDetailsAty;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Evaluating the seeded completed order (Linen Shirt) and my evaluations. */
@Config(qualifiers = "h2000dp")
public class EvaluateTest extends ShopperTestBase {

    /**
     * Returns the member's evaluations as the server lists them; the newest is read at index 0.
     */
    private JsonArray comments() {
        return list("Center/myComments");
    }

    /** The image grid's cell at this position. */
    private static View cell(PublishEvaluateAty publish, int position, int id) {
        // The holder is looked up by adapter position, so that cell must already be bound. Callers
        // idle after the count changes.
        RecyclerView grid = publish.findViewById(R.id.publish_evaluate_rview_image);
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Answers the gallery the screen opened with a picture made here. */
    private void pick(PublishEvaluateAty publish, String name) throws IOException {
        // Takes the pending gallery request, checks it is a content pick, and answers it with a
        // file URI so the screen goes on to its upload.
        Intent gallery = shadowOf(publish).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        File picture = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Only a few bytes are written. The test relies on the file existing under a .png
            // name, not on it being a full image.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        shadowOf(publish).receiveResult(gallery, RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    @Test
    public void evaluatesWithUploadedPicturesThenOffersTheNextItem() throws Exception {
        // Signs for the first order with status "3". This leaves a second item waiting for
        // evaluation, which the success screen offers at the end.
        String striped = field(list("OrderInfo/orderList", "status", "3").get(0), "order_id");
        data("OrderInfo/signFor", "m_id", "1", "order_id", striped);
        OrderDetailsAty details = details("Linen Shirt");
        inRow(details, "Linen Shirt", R.id.order_details_tv_evaluate).performClick();
        PublishEvaluateAty publish = next(details, PublishEvaluateAty.class);
        assertTrue(screenText(publish).contains("¥129.00"));

        // Publishing checks the text before the rating. Empty text gives the review message, and
        // text without stars gives the rating message.
        click(publish, R.id.publish_evaluate_tv_publish);
        assertEquals("Please write a review", toast());
        type(publish, R.id.publish_evaluate_edt_content, "Cool and light.");
        click(publish, R.id.publish_evaluate_tv_publish);
        assertEquals("Please give a rating", toast());

        cell(publish, 0, R.id.publish_evaluate_im_content).performClick();
        // Tapping the first cell asks for storage with request code 288. The test answers that
        // same code with a denial and expects the refusal toast.
        assertEquals(288, shadowOf(publish).getLastRequestedPermission().requestCode);
        publish.onRequestPermissionsResult(288, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请求【存储空间】/【拍照】权限失败，无法打开图片选择器！", toast());
        // Once the permission is granted, the same tap opens the gallery.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        cell(publish, 0, R.id.publish_evaluate_im_content).performClick();
        pick(publish, "front.png");
        // The grid starts with only the add cell. Each picture adds one cell and the add cell
        // moves to the end, which is why the second pick taps position 1. idle() lets the grid
        // bind before cells are read.
        waitUntil(() -> ((RecyclerView) publish.findViewById(R.id.publish_evaluate_rview_image)).getAdapter().getItemCount() == 2);
        idle();
        cell(publish, 1, R.id.publish_evaluate_im_content).performClick();
        pick(publish, "back.png");
        waitUntil(() -> ((RecyclerView) publish.findViewById(R.id.publish_evaluate_rview_image)).getAdapter().getItemCount() == 3);
        idle();
        // Deleting the first picture leaves one picture plus the add cell, so only one picture is
        // uploaded with the evaluation.
        cell(publish, 0, R.id.publish_evaluate_im_delete).performClick();
        idle();
        assertEquals(2, ((RecyclerView) publish.findViewById(R.id.publish_evaluate_rview_image)).getAdapter().getItemCount());

        ((RatingBar) publish.findViewById(R.id.publish_evaluate_rabar_level)).setRating(4);
        click(publish, R.id.publish_evaluate_tv_publish);
        waitUntil(publish::isFinishing);
        // The screen finishes with RESULT_OK. The newest server evaluation holds the text, level
        // "4" and a single .png picture.
        assertEquals(RESULT_OK, shadowOf(publish).getResultCode());
        JsonElement comment = comments().get(0);
        assertEquals("Cool and light.", field(comment, "content"));
        assertEquals("4", field(comment, "level"));
        assertTrue(field(comment.getAsJsonObject().getAsJsonArray("pictures").get(0), "abs_url").endsWith(".png"));
        assertEquals(1, comment.getAsJsonObject().getAsJsonArray("pictures").size());

        // After publishing, the success screen lists the remaining item. Its button starts another
        // publish screen that carries that goods name.
        EvaluateSucceedAty succeed = next(publish, EvaluateSucceedAty.class);
        waitForText(succeed, "Striped T-shirt");
        inRow(succeed, "Striped T-shirt", R.id.evaluate_succeed_tv_to).performClick();
        assertEquals("Striped T-shirt", next(succeed, PublishEvaluateAty.class).getIntent().getStringExtra("goods_name"));
    }

    @Test
    public void myEvaluationsAreDeletedAfterConfirming() throws Exception {
        // Takes the first order with status "4" and evaluates its first goods directly through the
        // server. The list screen therefore has one evaluation to delete.
        JsonElement linen = list("OrderInfo/orderList", "status", "4").get(0);
        data("OrderInfo/comment", "m_id", "1", "order_goods_id", field(linen.getAsJsonObject().getAsJsonArray("goods_list").get(0), "order_goods_id"),
                "level", "5", "content", "Fits well.");
        login();
        MainAty main = tab(R.id.main_tv_item3);
        click(main, R.id.mine_linlay_my_evaluate);
        MyEvaluateAty mine = next(main, MyEvaluateAty.class);
        waitForText(mine, "Fits well.");
        assertTrue(screenText(mine).contains("Linen Shirt"));

        inRow(mine, "Fits well.", R.id.my_comment_tv_delete).performClick();
        PopupWindow confirm = shadowOf(app).getLatestPopupWindow();
        // Cancel closes the popup and leaves the server's single evaluation in place.
        confirm.getContentView().findViewById(R.id.my_evaluate_tv_cancel).performClick();
        assertFalse(confirm.isShowing());
        assertEquals(1, comments().size());

        inRow(mine, "Fits well.", R.id.my_comment_tv_delete).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.my_evaluate_tv_confirm).performClick();
        // Confirming removes the evaluation both from the screen and from the server.
        waitUntil(() -> "Comment deleted".equals(toast()));
        assertFalse(screenText(mine).contains("Fits well."));
        assertEquals(0, comments().size());
    }
}
