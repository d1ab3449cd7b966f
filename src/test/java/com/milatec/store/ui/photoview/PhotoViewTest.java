/*
 * Drives the review photo viewer under Robolectric. The test first gives the first seeded comment
 * a second picture in the server state, then goes from home to the goods page and taps the review
 * image. On the viewer it checks the page counter before and after a pager move. It then taps the
 * shown photo and waits for the viewer to finish.
 */
package com.milatec.store.ui.photoview;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.milatec.store.BrowseTestBase;
import com.milatec.store.MainAty;
import com.milatec.store.R;
import com.milatec.store.ui.commodity_details.CommodityDetailsAty;
import com.milatec.store.ui.loading.SplashAty;
import com.milatec.store.view.photoview.PhotoView;

import org.junit.Test;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A review's photos full screen, swiped and closed by a tap. */
public class PhotoViewTest extends BrowseTestBase {

    @Test
    public void reviewPhotoOpensTheViewerWhichCountsAndClosesOnATap() throws Exception {
        // The cast is unchecked because the nested server state is read as raw objects; the list
        // is changed in place.
        @SuppressWarnings("unchecked")
        List<String> pictures = (List<String>) state(((List<?>) state(state(server, "store"), "comments")).get(0), "pics");
        // This runs before the app is launched, so the comment carries two pictures from its first
        // load; that is what gives a counter of 1/2 and a second pager page.
        pictures.add("img/cm2.png");
        MainAty main = next(launch(SplashAty.class), MainAty.class);
        waitForText(main, "Cotton T-shirt");
        clickText(main, "Cotton T-shirt");
        CommodityDetailsAty details = next(main, CommodityDetailsAty.class);
        waitForText(details, "Great fit, soft fabric.");
        ((View) find(details.getWindow().getDecorView(), "Great fit, soft fabric.").getParent()).findViewById(R.id.comment_iv_img_content).performClick();

        // The viewer is expected to open on the first picture, so the counter reads 1 of the 2
        // pictures.
        PhotoViewAty viewer = next(details, PhotoViewAty.class);
        TextView number = viewer.findViewById(R.id.photoview_tv_number);
        assertEquals("1/2", number.getText().toString());
        ViewPager pager = viewer.findViewById(R.id.photoview_vp_page);
        // Moving to index 1 (the second picture) should change the counter to 2/2; idle() runs
        // pending main-thread work before it is read.
        pager.setCurrentItem(1);
        idle();
        assertEquals("2/2", number.getText().toString());

        // The second page's PhotoView is taken as pager child 1; the tap is only sent once its
        // drawable is set, so the image has loaded.
        PhotoView photo = (PhotoView) pager.getChildAt(1);
        waitUntil(() -> photo.getDrawable() != null);
        // The tap lands at the view's centre.
        float x = photo.getWidth() / 2f, y = photo.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A DOWN and an UP 50 ms apart at the same point, with no MOVE between, make a single tap
        // rather than a drag.
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Advancing the main looper a second lets any tap handling posted with a delay run before
        // the finish is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(viewer::isFinishing);
    }
}
