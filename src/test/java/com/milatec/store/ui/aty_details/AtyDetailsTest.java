package com.milatec.store.ui.aty_details;

import android.content.Intent;

import com.milatec.store.R;
import com.milatec.store.ui.DealTestBase;
import com.milatec.store.ui.commodity_evaluate.CommodityEvaluateAty;
import com.milatec.store.ui.order.ConfirmOrderAty;
import com.milatec.store.ui.spell_group.SpellGroupAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** AtyDetailsAty's @OnClick lists raw ids: res/values/public.xml pins them, and each click reaches its handler. */
public class AtyDetailsTest extends DealTestBase {

    @Test
    public void rawIdClicksReachTheirHandlers() throws Exception {
        // The ids of @OnClick({2131230793, 2131230783, 2131230782, 2131230778, 2131230806, 2131231506, 2131230776, 2131230803}).
        assertEquals(2131230793, R.id.aty_details_tv_look);
        assertEquals(2131230783, R.id.aty_details_linlay_pay_price);
        assertEquals(2131230782, R.id.aty_details_linlay_open_group);
        assertEquals(2131230778, R.id.aty_details_iv_back);
        assertEquals(2131230806, R.id.atyl_details_iv_collect);
        assertEquals(2131231506, R.id.saty_details_iv_share);
        assertEquals(2131230776, R.id.aty_details_btn_order);
        assertEquals(2131230803, R.id.aty_details_tv_specification);

        login();
        SpellGroupAty list = launch(SpellGroupAty.class);
        waitForText(list, "¥39.00");
        row(list, "¥39.00").performClick();
        AtyDetailsAty details = next(list, AtyDetailsAty.class);
        waitForText(details, "Carol");
        waitForText(details, "Cotton T-shirt");

        click(details, 2131230793);
        assertEquals(CommodityEvaluateAty.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        click(details, 2131230803);
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
        click(details, 2131231506);
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        click(details, 2131230806);
        waitUntil(() -> details.findViewById(2131230806).isSelected());
        assertTrue(post("Goods/goodsDetail", "m_id", "1", "goods_id", "1").toString().contains("\"is_coll\":1"));
        click(details, 2131230783);
        assertEquals("puy", started(details).getStringExtra("whence"));
        click(details, 2131230782);
        assertEquals("group", started(details).getStringExtra("whence"));
        // 2131230776 is the seckill order button: SeckillTest clicks it.
        click(details, 2131230778);
        assertTrue(details.isFinishing());
    }

    private Intent started(AtyDetailsAty details) {
        waitUntil(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent intent = shadowOf(details).getNextStartedActivity();
        assertEquals(ConfirmOrderAty.class.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
