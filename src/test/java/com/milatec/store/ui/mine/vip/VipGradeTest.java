package com.milatec.store.ui.mine.vip;

import android.webkit.WebView;

import com.milatec.store.AppTestBase;
import com.milatec.store.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The VIP grade page. Nothing in the app opens it, so it is launched directly. */
public class VipGradeTest extends AppTestBase {

    @Test
    public void showsItsTitle() {
        VipGradeAty screen = launch(VipGradeAty.class);
        assertEquals(app.getString(R.string.vip_grade), screen.getTitle().toString());
        assertNull(shadowOf((WebView) screen.findViewById(R.id.vip_grade_mwebview_content)).getLastLoadedUrl());
    }
}
