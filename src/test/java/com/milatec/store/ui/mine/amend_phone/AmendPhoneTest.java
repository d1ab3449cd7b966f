/*
 * Changes the bound phone in two steps: verify the current number, then set the new one.
 * verifyScreen logs in, opens ChangeInfoAty showing the masked number 138****0001, moves on to
 * VerifyPhoneAty and requests a code. amendScreen types the code recorded for 13800000001 and
 * opens AmendPhoneAty. On success, both screens finish, the profile shows the new masked number,
 * and an API login with the new number succeeds.
 */
package com.milatec.store.ui.mine.amend_phone;

import android.os.Looper;

import com.milatec.store.R;
import com.milatec.store.ShellTestBase;
import com.milatec.store.ui.mine.amend_phone.verify_phone.VerifyPhoneAty;
import com.milatec.store.ui.mine.change_info.ChangeInfoAty;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Change the bound phone: verify the old number, then set the new one. */
public class AmendPhoneTest extends ShellTestBase {
    /**
     * Set by verifyScreen, so each test must call it before using info.
     */
    private ChangeInfoAty info;

    /** Profile → phone → VerifyPhoneAty, code requested for the current number. */
    private VerifyPhoneAty verifyScreen() {
        login();
        info = changeInfo("138****0001");
        click(info, R.id.change_info_linlay_phone);
        VerifyPhoneAty verify = next(info, VerifyPhoneAty.class);
        assertTrue(screenText(verify).contains("138****0001"));
        // The code goes to the current number, and amendScreen reads it back by that number.
        clickForToast(verify, R.id.verify_phone_tv_acquire_verify, "Verification code sent");
        return verify;
    }

    private AmendPhoneAty amendScreen(VerifyPhoneAty verify) {
        type(verify, R.id.verify_phone_edt_input_verify, server.lastVerifyCode("13800000001"));
        click(verify, R.id.verify_phone_fbtn_confirm);
        return next(verify, AmendPhoneAty.class);
    }

    @Test
    public void changeBoundPhone() throws Exception {
        VerifyPhoneAty verify = verifyScreen();
        AmendPhoneAty amend = amendScreen(verify);
        type(amend, R.id.amend_phone_edt_phone, "13900000007");
        clickForToast(amend, R.id.amend_phone_tv_acquire_verify, "Verification code sent");
        type(amend, R.id.amend_phone_edt_input_verify, server.lastVerifyCode("13900000007"));
        clickForToast(amend, R.id.amend_phone_fbtn_confirm, "Mobile number changed");
        // Confirm finishes both AmendPhoneAty and VerifyPhoneAty.
        assertTrue(amend.isFinishing() && verify.isFinishing());
        // VerifyPhoneAty's result code is handed to ChangeInfoAty by hand, after which the profile
        // shows the new masked number.
        shadowOf(info).receiveResult(verify.getIntent(), shadowOf(verify).getResultCode(), null);
        waitForText(info, "139****0007");
        // Logging in with the new number and password 123456 succeeds.
        assertEquals(200, post("Passport/appLogin", "account", "13900000007", "password", "123456").get("code").getAsInt());
    }

    @Test
    public void codesAndNewNumberChecked() {
        VerifyPhoneAty verify = verifyScreen();
        // An empty code asks for input, and the server rejects a wrong code "x"; amendScreen then
        // gets through with the real code.
        clickForToast(verify, R.id.verify_phone_fbtn_confirm, string(R.string.input_verify_code));
        type(verify, R.id.verify_phone_edt_input_verify, "x");
        clickForToast(verify, R.id.verify_phone_fbtn_confirm, "Wrong or expired verification code");
        AmendPhoneAty amend = amendScreen(verify);
        // With no phone typed, the code button asks for a phone number.
        clickForToast(amend, R.id.amend_phone_tv_acquire_verify, string(R.string.input_phone_code));
        type(amend, R.id.amend_phone_edt_phone, "1390000000");
        // "Get code" takes taps again when its 60 s countdown ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        // "1390000000" has 10 digits and fails the format check.
        clickForToast(amend, R.id.amend_phone_tv_acquire_verify, string(R.string.input_error_phone_hint));
        // Confirm with no code typed asks for the verification code.
        clickForToast(amend, R.id.amend_phone_fbtn_confirm, string(R.string.input_verify_code));
    }
}
