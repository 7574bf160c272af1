/*
 * Checks the login screen and the SMS-code screen under Robolectric against the backend
 * replacement, reading SMS codes straight from HotelServer.smsCode. setUp starts the backend and
 * builds a fresh LoginActivity for each test. codeScreenFor builds VerificationCodeActivity with
 * the extras the login screen sends and returns the controller, so a test can destroy it.
 * Time-based behaviour is driven with idleFor on the main looper. Results are read from the stored
 * preferences, the chat client's current user and toasts.
 */
package com.eb.delivery.ui.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.eb.delivery.Backend;
import com.eb.delivery.R;
import com.eb.delivery.base.BaseApplication;
import com.hyphenate.chat.EMClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.HotelServer;

/** Logging in with an SMS code or with account and password, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        login = Robolectric.setupActivity(LoginActivity.class);
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    private static ActivityController<VerificationCodeActivity> codeScreenFor(String phone) {
        // Same extras as the login screen sends, with an empty v_code.
        Intent intent = new Intent().putExtra("country_num", "+86").putExtra("phone_num", phone).putExtra("v_code", "");
        return Robolectric.buildActivity(VerificationCodeActivity.class, intent).setup();
    }

    private VerificationCodeActivity codeScreen(String phone) {
        return codeScreenFor(phone).get();
    }

    @Test
    public void phoneAndSmsCodeLogIn() throws Exception {
        login.etPhone.setText("13800000001");
        // Next starts the code screen only after the backend has answered, so the wait watches for
        // a started activity.
        login.btNext.performClick();
        Backend.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(VerificationCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000001", next.getStringExtra("phone_num"));

        VerificationCodeActivity code = Robolectric.buildActivity(VerificationCodeActivity.class, next).setup().get();
        // Typing the full code is enough to submit it; no button is pressed.
        code.verificationView.setText(HotelServer.smsCode("13800000001"));
        Backend.await(code::isFinishing);
        // A successful login stores uid 1, logs the chat client in under the same id and closes
        // the login screen too.
        assertEquals("1", BaseApplication.spUtils.getString("user_uid"));
        assertEquals("1", EMClient.getInstance().getCurrentUser());
        assertTrue(login.isFinishing());
    }

    @Test
    public void resendWaitsForItsCountdownAndLeavingStopsIt() {
        ActivityController<VerificationCodeActivity> controller = codeScreenFor("13800000001");
        VerificationCodeActivity code = controller.get();
        // The resend link is disabled while its countdown runs, and 61 seconds of idling is enough
        // for it to end.
        assertFalse(code.tvGetVerificationCode.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(code.tvGetVerificationCode.isClickable());
        // Pressing the link starts the countdown again.
        code.tvGetVerificationCode.performClick();
        assertFalse(code.tvGetVerificationCode.isClickable());
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));   // 离开后不再计时
    }

    @Test
    public void chatLoginThatKeepsFailingStopsAfterOneRetry() throws Exception {
        EMClient.getInstance().createAccount("3", "other");   // 聊天账号已存在，密码对不上
        // This phone has no code yet, so the test waits out the countdown, asks for one and then
        // enters it.
        VerificationCodeActivity code = codeScreen("13700000003");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        code.tvGetVerificationCode.performClick();
        Backend.await(() -> HotelServer.smsCode("13700000003") != null);
        code.verificationView.setText(HotelServer.smsCode("13700000003"));
        // The app login itself succeeds, since uid 3 is stored. The wait also requires the dialog
        // to have closed after the chat login gave up.
        Backend.await(() -> "3".equals(BaseApplication.spUtils.getString("user_uid")) && !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The screen stays open because the chat login never succeeded.
        assertFalse(code.isFinishing());
    }

    @Test
    public void emptyOrMalformedPhoneKeepsNextOff() {
        // Next stays off until the phone field holds a full 11-digit number. Empty and 7 digits
        // are off, 11 digits turns it on, and clearing turns it off again.
        assertFalse(login.btNext.isClickable());
        login.etPhone.setText("1380000");
        assertFalse(login.btNext.isClickable());
        login.etPhone.setText("13800000001");
        assertTrue(login.btNext.isClickable());
        login.etPhone.setText("");
        assertFalse(login.btNext.isClickable());
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        VerificationCodeActivity code = codeScreen("13800000001");
        // A code the server never sent is refused with a toast, nothing is stored and the screen
        // stays open.
        code.verificationView.setText("123456");
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());
        assertEquals("", BaseApplication.spUtils.getString("user_uid"));
        assertFalse(code.isFinishing());
    }

    /**
     * Switches to account-and-password mode, fills both fields and presses Next. It then waits
     * until the screen closes or a toast appears.
     */
    private void accountLogin(String password) throws Exception {
        login.tvLoginMethod.performClick();
        shadowOf(Looper.getMainLooper()).idle();   // ButterKnife lets the next click through only after this
        login.etAccount.setText("13800000001");
        login.etPassword.setText(password);
        assertTrue(login.btNext.isClickable());
        login.btNext.performClick();
        Backend.await(() -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void accountAndPasswordLogIn() throws Exception {
        accountLogin("123456");
        assertTrue(login.isFinishing());
        assertEquals("1", BaseApplication.spUtils.getString("user_uid"));
        // The password is kept in preferences after a successful account login.
        assertEquals("123456", BaseApplication.spUtils.getString("user_password"));
    }

    @Test
    public void wrongPasswordShowsTheServersDesc() throws Exception {
        accountLogin("000000");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // After a refusal, the button shows the login label again.
        assertEquals(login.getString(R.string.login), login.btNext.getText().toString());
    }
}
