/*
 * Tests setting a payment password for the second member, who has none. codeScreen() goes from the
 * profile screen to the code screen. passwordScreen() asks for a code and enters the one the test
 * server issued. The tests then check the happy path and each input check in turn.
 */
package com.milatec.store.ui.set_pwd;

import com.milatec.store.R;
import com.milatec.store.ShellTestBase;
import com.milatec.store.config.DataSet;
import com.milatec.store.ui.mine.change_info.ChangeInfoAty;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Set the payment password after a code to the bound phone (member 2 has none yet). */
public class SetPwdTest extends ShellTestBase {

    /**
     * Logs in member 2 and opens the profile screen through changeInfo("Bob"). The code screen
     * must show the bound number 13800000002 masked as 138****0002.
     */
    private SetPwdCodeAty codeScreen() {
        loginSecondMember();
        ChangeInfoAty info = changeInfo("Bob");
        click(info, R.id.change_info_linlay_pwd);
        SetPwdCodeAty code = next(info, SetPwdCodeAty.class);
        assertTrue(screenText(code).contains("138****0002"));
        return code;
    }

    private SetPwdAty passwordScreen(SetPwdCodeAty code) {
        // The code is requested first, because the server issues it then and lastVerifyCode reads
        // it back for typing.
        clickForToast(code, R.id.setting_pwd_code_tv_get_code, "Verification code sent");
        type(code, R.id.setting_pwd_code_edt_input_code, server.lastVerifyCode("13800000002"));
        click(code, R.id.setting_pwd_code_fbtn_affirm);
        return next(code, SetPwdAty.class);
    }

    @Test
    public void setPaymentPassword() throws Exception {
        SetPwdCodeAty code = codeScreen();
        SetPwdAty pwd = passwordScreen(code);
        type(pwd, R.id.setting_pwd_edt_pay_pwd, "112233");
        type(pwd, R.id.setting_pwd_edt_affirm_pwd, "112233");
        clickForToast(pwd, R.id.setting_pwd_fbtn_affirm, "Payment password set");
        // Success closes both the password screen and the code screen below it.
        assertTrue(pwd.isFinishing() && code.isFinishing());
        // Both the cached user and a fresh server login report that a payment password is now set.
        assertEquals("1", DataSet.getInstance().getUser().getIs_pay_pass());
        assertEquals("1", post("Passport/appLogin", "account", "13800000002", "password", "123456")
                .getAsJsonObject("data").get("is_pay_pass").getAsString());
    }

    @Test
    public void codeAndPasswordsChecked() {
        SetPwdCodeAty code = codeScreen();
        // Confirming with no code typed gives the enter-code hint.
        clickForToast(code, R.id.setting_pwd_code_fbtn_affirm, string(R.string.input_verify_code));
        SetPwdAty pwd = passwordScreen(code);
        // The checks run in order: an empty password, then a missing confirmation, then a
        // mismatch. Each step fills one more field so the next hint shows.
        clickForToast(pwd, R.id.setting_pwd_fbtn_affirm, string(R.string.hint_input_password));
        type(pwd, R.id.setting_pwd_edt_pay_pwd, "112233");
        clickForToast(pwd, R.id.setting_pwd_fbtn_affirm, string(R.string.hint_again_input_password));
        type(pwd, R.id.setting_pwd_edt_affirm_pwd, "112234");
        // "112233" against "112234" differ, so the mismatch hint is expected.
        clickForToast(pwd, R.id.setting_pwd_fbtn_affirm, string(R.string.hint_input_password_inconformity));
    }
}
