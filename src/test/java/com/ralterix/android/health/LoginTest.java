/*
 * Exercises LoginActivity's own input checks and the server's answers to sign-in requests. Each
 * test first calls open(), which builds a fresh activity and stores it in the login field that
 * type() and sendCode() read, so open() must run before either. sendCode() enters the phone, ticks
 * the agreement, clicks send, and waits until the server has recorded a code and the sent toast
 * shows. Results are read from toasts, from whether the activity is finishing, and from the user
 * store's login state.
 */
package com.ralterix.android.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.ralterix.android.health.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** Sign-in against the server stand-in: its refusals and WeChat sign-in (phone sign-in: MineTest). */
public class LoginTest extends AppTest {

    private static final String PHONE = "13800001111";

    /**
     * Set by open() and shared with type() and sendCode(); it is null until open() runs.
     */
    private LoginActivity login;

    private LoginActivity open() {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        return login;
    }

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    private void sendCode() throws Exception {
        type(R.id.etPhone, PHONE);
        ((CheckBox) login.findViewById(R.id.cbAgreement)).setChecked(true);
        login.findViewById(R.id.btnSendCode).performClick();
        waitUntil(() -> server.lastCode(PHONE) != null && "验证码已发送".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void wrongCodeIsRefusedByTheServer() throws Exception {
        open();
        sendCode();
        // Types a code that cannot match the issued one: if the server issued 000000 it types
        // 111111, otherwise 000000.
        type(R.id.etCode, "000000".equals(server.lastCode(PHONE)) ? "111111" : "000000");
        login.findViewById(R.id.btnPhoneLogin).performClick();
        waitUntil(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(login.isFinishing());
        assertFalse(userStore().isLoggedIn());
    }

    @Test
    public void checksRefuseBeforeAnyRequest() {
        // Each click is checked right away, in order: empty phone, then a phone containing spaces,
        // then a valid phone with no code. A null lastCode shows the server issued no code for the
        // phone.
        open();
        ((CheckBox) login.findViewById(R.id.cbAgreement)).setChecked(true);
        login.findViewById(R.id.btnPhoneLogin).performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(R.id.etPhone, "138 0000 0000");
        later();
        login.findViewById(R.id.btnPhoneLogin).performClick();
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        type(R.id.etPhone, PHONE);
        later();
        login.findViewById(R.id.btnPhoneLogin).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastCode(PHONE));
        assertFalse(userStore().isLoggedIn());
    }

    @Test
    public void untickedAgreementAsksFirstAndAcceptingGoesOn() throws Exception {
        open();
        type(R.id.etPhone, PHONE);
        // With the agreement unticked, the send click opens a dialog and the server issues no
        // code. Accepting the dialog ticks the box and the code request follows.
        login.findViewById(R.id.btnSendCode).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertNull(server.lastCode(PHONE));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> server.lastCode(PHONE) != null);
        assertTrue(((CheckBox) login.findViewById(R.id.cbAgreement)).isChecked());
    }

    @Test
    public void wechatSignIn() throws Exception {
        open();
        ((CheckBox) login.findViewById(R.id.cbAgreement)).setChecked(true);
        // The agreement must be ticked first. Success shows as the activity finishing and a
        // logged-in store whose nickname has the expected prefix.
        login.findViewById(R.id.btnWechatLogin).performClick();
        waitUntil(login::isFinishing);
        assertTrue(userStore().isLoggedIn());
        assertTrue(userStore().userInfoFlow().getValue().getNickname().startsWith("微信用户"));
    }
}
