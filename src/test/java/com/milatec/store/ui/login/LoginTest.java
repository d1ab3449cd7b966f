/*
 * Covers logging in by phone and password, registering, resetting a forgotten password, and QQ
 * login through BindPhoneAty. loginScreen reaches LoginAty as a guest through a login-gated entry
 * on the Mine tab, and fill types the phone number and password. The tests that check order fix
 * one input at a time, and each tap must show the toast for the first unmet check, which pins down
 * the order of the checks. New passwords are confirmed by posting to Passport/appLogin directly
 * and expecting code 200.
 */
package com.milatec.store.ui.login;

import com.milatec.frame.config.LoginStatus;
import com.milatec.store.MainAty;
import com.milatec.store.R;
import com.milatec.store.ShellTestBase;
import com.milatec.store.config.DataSet;
import com.milatec.store.ui.login.bind_phone.BindPhoneAty;
import com.milatec.store.ui.login.forget_pwd.ForgetPwdAty;
import com.milatec.store.ui.login.register.RegisterAty;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in, register, forgot password, QQ / WeChat login and bind phone. */
public class LoginTest extends ShellTestBase {

    /** Mine → a login-gated entry → LoginAty. */
    private LoginAty loginScreen() {
        MainAty main = tab(R.id.main_tv_item3);
        // The personal entry is login-gated, so a guest lands on LoginAty.
        click(main, R.id.mine_relay_personal);
        return next(main, LoginAty.class);
    }

    private void fill(LoginAty login, String phone, String password) {
        type(login, R.id.login_edt_account, phone);
        type(login, R.id.login_edt_pwd, password);
    }

    @Test
    public void logInWithPhoneAndPassword() {
        LoginAty login = loginScreen();
        fill(login, "13800000001", "123456");
        // The agreement must be ticked before login; the test that checks order shows the toast
        // that appears without it.
        click(login, R.id.login_ll_agreement);
        click(login, R.id.login_fbtn_confirm);
        waitUntil(login::isFinishing);
        assertTrue(LoginStatus.isLogin());
        backToMain();
        // main is filled in by backToMain, and the Mine page then shows the user's name.
        waitForText(main.get(), "Alice");
    }

    @Test
    public void logInChecksInOrderThenServerRefusesWrongPassword() {
        LoginAty login = loginScreen();
        clickForToast(login, R.id.login_fbtn_confirm, string(R.string.str_no_select_agreement_hint));
        // Tapping the agreement text also ticks it, since the next toast moves on to the phone
        // check.
        click(login, R.id.login_tv_agreement);
        clickForToast(login, R.id.login_fbtn_confirm, string(R.string.hint_input_phone));
        // "1380000000" has 10 digits and is rejected as malformed, while the 11-digit
        // "13800000001" passes.
        fill(login, "1380000000", "");
        clickForToast(login, R.id.login_fbtn_confirm, string(R.string.input_error_phone_hint));
        fill(login, "13800000001", "");
        clickForToast(login, R.id.login_fbtn_confirm, string(R.string.hint_input_password));
        fill(login, "13800000001", "654321");
        // Only the server rejects the wrong password; the user stays logged out and LoginAty stays
        // open.
        clickForToast(login, R.id.login_fbtn_confirm, "Wrong mobile number or password");
        assertFalse(LoginStatus.isLogin());
        assertFalse(login.isFinishing());
    }

    private RegisterAty registerScreen(LoginAty login) {
        click(login, R.id.login_tv_register);
        return next(login, RegisterAty.class);
    }

    @Test
    public void registerWithVerifyCode() throws Exception {
        LoginAty login = loginScreen();
        RegisterAty register = registerScreen(login);
        type(register, R.id.register_edt_account, "13900000009");
        // Getting a code needs only a well-formed phone number, and lastVerifyCode reads back the
        // code the server recorded for it.
        clickForToast(register, R.id.register_tv_acquire_verify, string(R.string.get_verify_hint));
        type(register, R.id.register_edt_verify, server.lastVerifyCode("13900000009"));
        type(register, R.id.register_edt_pwd, "abc123");
        type(register, R.id.register_edt_again_pwd, "abc123");
        click(register, R.id.register_ll_agreement);
        click(register, R.id.register_fbtn_confirm);
        // A successful registration finishes both RegisterAty and LoginAty and leaves the new
        // account logged in.
        waitUntil(() -> register.isFinishing() && login.isFinishing());
        assertTrue(LoginStatus.isLogin());
        assertEquals("13900000009", DataSet.getInstance().getUser().getAccount());
        // Logging in through the API with the new password shows that the account was stored.
        assertEquals(200, post("Passport/appLogin", "account", "13900000009", "password", "abc123").get("code").getAsInt());
    }

    @Test
    public void registerChecksInOrder() {
        RegisterAty register = registerScreen(loginScreen());
        // The code button checks the phone for empty and then for format; "139000000" has only 9
        // digits.
        clickForToast(register, R.id.register_tv_acquire_verify, string(R.string.hint_input_phone));
        type(register, R.id.register_edt_account, "139000000");
        clickForToast(register, R.id.register_tv_acquire_verify, string(R.string.input_error_phone_hint));
        type(register, R.id.register_edt_account, "13800000001");
        // An already registered number still gets a code; the server refuses it only at confirm.
        clickForToast(register, R.id.register_tv_acquire_verify, string(R.string.get_verify_hint));
        clickForToast(register, R.id.register_fbtn_confirm, string(R.string.str_no_select_agreement_hint));
        click(register, R.id.register_tv_agreement);
        clickForToast(register, R.id.register_fbtn_confirm, string(R.string.hint_input_password));
        type(register, R.id.register_edt_pwd, "abc123");
        clickForToast(register, R.id.register_fbtn_confirm, string(R.string.hint_again_input_password));
        type(register, R.id.register_edt_again_pwd, "abc124");
        // A mismatching repeat is not reported until a code is typed, so the checks that fields
        // are filled come before the check that passwords match.
        clickForToast(register, R.id.register_fbtn_confirm, string(R.string.hint_input_verify));
        type(register, R.id.register_edt_verify, "000000");
        clickForToast(register, R.id.register_fbtn_confirm, string(R.string.hint_input_password_inconformity));
        type(register, R.id.register_edt_again_pwd, "abc123");
        clickForToast(register, R.id.register_fbtn_confirm, "This mobile number is already registered");
        assertFalse(LoginStatus.isLogin());
    }

    @Test
    public void forgotPasswordSetsNewPassword() throws Exception {
        LoginAty login = loginScreen();
        click(login, R.id.login_tv_forget_pwd);
        ForgetPwdAty forget = next(login, ForgetPwdAty.class);
        type(forget, R.id.forget_pwd_edt_account, "13800000001");
        // Requesting a code here is answered with the exact toast "Verification code sent".
        clickForToast(forget, R.id.forget_pwd_tv_acquire_verify, "Verification code sent");
        type(forget, R.id.forget_pwd_edt_verify, server.lastVerifyCode("13800000001"));
        type(forget, R.id.forget_pwd_edt_pwd, "654321");
        type(forget, R.id.forget_pwd_edt_again_pwd, "654321");
        clickForToast(forget, R.id.forget_pwd_fbtn_confirm, "Password changed, please log in");
        // The server accepts a login with the new password.
        assertEquals(200, post("Passport/appLogin", "account", "13800000001", "password", "654321").get("code").getAsInt());
    }

    @Test
    public void forgotPasswordChecksInOrder() {
        LoginAty login = loginScreen();
        click(login, R.id.login_tv_forget_pwd);
        ForgetPwdAty forget = next(login, ForgetPwdAty.class);
        // With an empty phone, confirm asks for the phone, and the format check is reached here
        // through the code button.
        clickForToast(forget, R.id.forget_pwd_fbtn_confirm, string(R.string.hint_input_phone));
        type(forget, R.id.forget_pwd_edt_account, "1380000000");
        clickForToast(forget, R.id.forget_pwd_tv_acquire_verify, string(R.string.input_error_phone_hint));
        type(forget, R.id.forget_pwd_edt_account, "13800000001");
        // With a valid phone, confirm asks for the code, then the password, then the repeat, then
        // a match, and the server rejects 000000 last.
        clickForToast(forget, R.id.forget_pwd_fbtn_confirm, string(R.string.hint_input_verify));
        type(forget, R.id.forget_pwd_edt_verify, "000000");
        clickForToast(forget, R.id.forget_pwd_fbtn_confirm, string(R.string.hint_input_password));
        type(forget, R.id.forget_pwd_edt_pwd, "654321");
        clickForToast(forget, R.id.forget_pwd_fbtn_confirm, string(R.string.hint_again_input_password));
        type(forget, R.id.forget_pwd_edt_again_pwd, "654322");
        clickForToast(forget, R.id.forget_pwd_fbtn_confirm, string(R.string.hint_input_password_inconformity));
        type(forget, R.id.forget_pwd_edt_again_pwd, "654321");
        clickForToast(forget, R.id.forget_pwd_fbtn_confirm, "Wrong or expired verification code");
    }

    @Test
    public void qqLoginBindsPhoneThenLogsInDirectly() {
        LoginAty login = loginScreen();
        // QQ login also needs the agreement ticked.
        clickForToast(login, R.id.login_iv_qq, string(R.string.str_no_select_agreement_hint));
        click(login, R.id.login_ll_agreement);
        click(login, R.id.login_iv_qq);
        BindPhoneAty bind = next(login, BindPhoneAty.class);
        // The QQ button hands platform "1" to BindPhoneAty.
        assertEquals("1", bind.getIntent().getStringExtra("platform"));
        type(bind, R.id.bind_phone_edt_account, "1390000000");
        // A 10-digit number fails the format check before any code is sent.
        clickForToast(bind, R.id.bind_phone_tv_acquire_verify, string(R.string.input_error_phone_hint));
        type(bind, R.id.bind_phone_edt_account, "13800000001");
        clickForToast(bind, R.id.bind_phone_tv_acquire_verify, "Verification code sent");
        type(bind, R.id.bind_phone_edt_verify, server.lastVerifyCode("13800000001"));
        type(bind, R.id.bind_phone_edt_pwd, "abc123");
        type(bind, R.id.bind_phone_edt_again_pwd, "abc123");
        click(bind, R.id.bind_phone_fbtn_confirm);
        // Binding finishes both screens and logs in as the bound account.
        waitUntil(() -> bind.isFinishing() && login.isFinishing());
        assertEquals("13800000001", DataSet.getInstance().getUser().getAccount());

        // Only the local login flag is cleared, so the second QQ tap logs in at once and starts no
        // new screen.
        LoginStatus.setLogin(false);
        LoginAty again = loginScreen();
        click(again, R.id.login_ll_agreement);
        click(again, R.id.login_iv_qq);
        waitUntil(again::isFinishing);
        assertNull(shadowOf(again).getNextStartedActivity());
        assertTrue(LoginStatus.isLogin());
    }
}
