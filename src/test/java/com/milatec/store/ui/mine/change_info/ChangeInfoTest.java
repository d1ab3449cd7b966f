/*
 * Edits the member profile through ChangeInfoAty and checks the result both on screen and in the
 * server's Center/getInfo answer. Addresses are posted first so the region step has rows to pick.
 * pickRegion goes from the profile to the address list, taps a row, and delivers that screen's
 * result back by hand with receiveResult. The last test checks that the phone and password rows
 * start nothing while the profile cannot load.
 */
package com.milatec.store.ui.mine.change_info;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.milatec.store.R;
import com.milatec.store.ShellTestBase;
import com.milatec.store.ui.mine.my_address.MyAddressAty;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Change the avatar, nickname, gender and region. */
public class ChangeInfoTest extends ShellTestBase {

    /**
     * Posts one Shanghai/Huangpu address for the given member. isDefault is passed to the server
     * as the string "0" or "1".
     */
    private void addAddress(String mId, String isDefault) throws Exception {
        post("Center/updAddress", "m_id", mId, "contacts", "Max", "mobile", "13900000001", "province_id", "310000",
                "province_name", "Shanghai", "city_id", "310100", "city_name", "Shanghai", "district_id", "310101",
                "district_name", "Huangpu", "address", "1 Bund Road", "is_default", isDefault);
    }

    /** Region → MyAddressAty → a tap on the address row, whose result comes back to the profile. */
    private void pickRegion(ChangeInfoAty info, int row) {
        click(info, R.id.change_info_linlay_address);
        MyAddressAty addresses = next(info, MyAddressAty.class);
        RecyclerView list = ((SwipeToLoadRecyclerView) addresses.findViewById(R.id.my_address_stlrview_content)).getRecyclerView();
        // The recycler binds rows only after the list has answered, so the holder stays null until
        // then. Without this wait the next line would dereference null.
        waitUntil(() -> list.findViewHolderForAdapterPosition(row) != null);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.my_address_linlay_content).performClick();
        // Opened from the profile, a tap on the address picks it and finishes the list screen.
        assertTrue(addresses.isFinishing());
        // Hands the finished screen's result code and data to the profile. idle() then lets the
        // profile apply them before the caller reads the screen.
        shadowOf(info).receiveResult(addresses.getIntent(), shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        idle();
    }

    private JsonObject profile(String mId) throws Exception {
        return post("Center/getInfo", "m_id", mId).getAsJsonObject("data");
    }

    @Test
    public void changeAvatarNicknameGenderAndRegion() throws Exception {
        login();
        addAddress("1", "0");
        ChangeInfoAty info = changeInfo("Alice");
        // Before any pick, the profile shows the member's current region, with its parts run
        // together without spaces.
        assertTrue(screenText(info).contains("BeijingBeijingChaoyang"));

        ImageView photo = info.findViewById(R.id.change_info_iv_photo);
        // The tag is kept so that a change, compared by identity below, shows a new picture was
        // loaded.
        Object shown = photo.getTag();
        click(info, R.id.change_info_iv_photo);
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A real 4×4 PNG is written to app storage, so the picked URI points to a readable image
        // for the upload.
        File image = new File(app.getFilesDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // Once the upload is answered the photo loads the uploaded picture.
        waitUntil(() -> photo.getTag() != shown);

        // Clears the nickname so the typed text replaces it rather than appending.
        click(info, R.id.change_info_iv_delete);
        type(info, R.id.change_info_edt_alias, "Alicia");
        click(info, R.id.change_info_tv_man);
        // Row 1 is picked because the posted non-default address comes after the member's existing
        // default one.
        pickRegion(info, 1);
        assertTrue(screenText(info).contains("ShanghaiShanghaiHuangpu"));
        clickForToast(info, R.id.change_info_tv_save, "Profile saved");

        JsonObject me = profile("1");
        assertEquals("Alicia", me.get("nickname").getAsString());
        // Tapping the man option is saved as gender "1".
        assertEquals("1", me.get("gender").getAsString());
        assertEquals("Huangpu", me.get("district_name").getAsString());
        // The avatar path must end in the member's upload folder with a word-character file name
        // and .png, for example .../uploads/1/ab12.png.
        assertTrue(me.get("avatar_path").getAsString().matches(".*/uploads/1/\\w+\\.png"));
    }

    @Test
    public void emptyNicknameRefusedAndFirstRegionSet() throws Exception {
        // The second member's posted address is made default and is picked at row 0.
        loginSecondMember();
        addAddress("2", "1");
        ChangeInfoAty info = changeInfo("Bob");
        click(info, R.id.change_info_iv_delete);
        // Saving with the nickname cleared shows the alias hint instead of saving.
        clickForToast(info, R.id.change_info_tv_save, string(R.string.hint_input_alias));
        type(info, R.id.change_info_edt_alias, "Bob");
        // A member who has no region yet can set one.
        pickRegion(info, 0);
        assertTrue(screenText(info).contains("ShanghaiShanghaiHuangpu"));
        clickForToast(info, R.id.change_info_tv_save, "Profile saved");
        // The saved province id matches the posted 310000.
        assertEquals("310000", profile("2").get("province_id").getAsString());
    }

    @Test
    public void phoneAndPasswordRowsWaitForTheProfile() {
        login();
        // With the server stopped before launch the profile cannot load, so neither row tap may
        // start an activity.
        server.stop();
        ChangeInfoAty info = launch(ChangeInfoAty.class);
        click(info, R.id.change_info_linlay_phone);
        click(info, R.id.change_info_linlay_pwd);
        assertNull(shadowOf(info).getNextStartedActivity());
    }
}
