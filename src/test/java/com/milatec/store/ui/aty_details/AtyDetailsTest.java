/*
 * Opens an activity's details from the group-buy list and taps views by literal numeric ids,
 * checking each tap has its effect. The effects are a started review screen, a shown popup, an
 * alert dialog, a selected collect view that the server's goodsDetail confirms with is_coll 1, and
 * finally the screen finishing.
 */
package com.milatec.store.ui.aty_details;

import com.milatec.store.ui.DealTestBase;
import com.milatec.store.ui.commodity_evaluate.CommodityEvaluateAty;
import com.milatec.store.ui.spell_group.SpellGroupAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** AtyDetailsAty's @OnClick lists raw ids: res/values/public.xml pins them, and each click reaches its handler. */
public class AtyDetailsTest extends DealTestBase {

    @Test
    public void rawIdClicksReachTheirHandlers() throws Exception {
        login();
        SpellGroupAty list = launch(SpellGroupAty.class);
        waitForText(list, "¥39.00");
        row(list, "¥39.00").performClick();
        AtyDetailsAty details = next(list, AtyDetailsAty.class);
        // Both texts come from the server, so waiting for them means the details have loaded
        // before any tap.
        waitForText(details, "Carol");
        waitForText(details, "Cotton T-shirt");

        click(details, 2131230793);
        started(details, CommodityEvaluateAty.class);
        click(details, 2131230803);
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
        click(details, 2131231506);
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        click(details, 2131230806);
        waitUntil(() -> details.findViewById(2131230806).isSelected());
        // The selected state alone is local, so the server's goods detail is read to confirm the
        // collect was stored.
        assertTrue(post("Goods/goodsDetail", "m_id", "1", "goods_id", "1").toString().contains("\"is_coll\":1"));
        // 2131230783 and 2131230782 (buy alone, start a group) are clicked in SpellGroupTest, 2131230776 (the seckill order button) in SeckillTest.
        click(details, 2131230778);
        // This tap finishes the screen, so it has to come last.
        assertTrue(details.isFinishing());
    }
}
