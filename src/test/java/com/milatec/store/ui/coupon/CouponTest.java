/*
 * Opens My coupons from the Mine tab. The usable list is checked first; its footer row then opens
 * CannotUsedCouponAty, which lists the not usable coupon with its category and spend limits.
 */
package com.milatec.store.ui.coupon;

import android.support.v7.widget.RecyclerView;

import com.milatec.store.R;
import com.milatec.store.ui.coupon.use_coupon.CannotUsedCouponAty;
import com.milatec.store.ui.mine.MemberTestBase;

import org.junit.Test;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My coupons, usable and not usable. */
public class CouponTest extends MemberTestBase {

    @Test
    public void usableThenNotUsable() {
        CouponAty screen = fromMine(R.id.mine_linlay_my_coupon, CouponAty.class);
        waitForText(screen, "Home goods");
        RecyclerView list = ((SwipeToLoadRecyclerView) screen.findViewById(R.id.coupon_stlrview_content)).getRecyclerView();
        // Two usable coupons, then the footer.
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(screenText(screen).contains("Spend 150 yuan or more"));
        assertFalse(screenText(screen).contains("2023-12-31"));

        // Position 2 is the footer below the two usable coupons, and tapping it opens the
        // not-usable list.
        row(list, 2).performClick();
        CannotUsedCouponAty cannot = next(screen, CannotUsedCouponAty.class);
        waitForText(cannot, "2023-12-31");
        RecyclerView expired = ((SwipeToLoadRecyclerView) cannot.findViewById(R.id.cannot_coupon_stlrview_content)).getRecyclerView();
        assertEquals(1, expired.getAdapter().getItemCount());
        assertEquals("All goods", text(row(expired, 0), R.id.coupon_tv_classify_restrict));
        // This coupon's spend limit is 0.
        assertEquals("Spend 0 yuan or more", text(row(expired, 0), R.id.coupon_tv_price_restrict));
    }
}
