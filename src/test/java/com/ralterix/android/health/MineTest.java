/*
 * Walks the profile tab as a guest and as a signed-in user, following each screen it opens. After
 * each action it checks the nickname line, the user store and the server's records. Sign-in either
 * goes through the LoginActivity the profile starts, via signIn(activity, phone), or happens
 * before the tab opens, via signIn(phone). confirm() presses the positive button of the newest
 * dialog, so it must come right after the click that opens a confirmation. The last test shows
 * MineActivity has a launcher entry and a nickname format of its own.
 */
package com.ralterix.android.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ralterix.android.health.ui.activity.AboutUsActivity;
import com.ralterix.android.health.ui.activity.ContactServiceActivity;
import com.ralterix.android.health.ui.activity.FeedBackActivity;
import com.ralterix.android.health.ui.activity.LoginActivity;
import com.ralterix.android.health.ui.activity.MainActivity;
import com.ralterix.android.health.ui.activity.MineActivity;
import com.ralterix.android.health.ui.activity.SettingActivity;
import com.ralterix.android.health.ui.activity.WriteOffActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/** The profile tab and the screens it opens: sign-in, settings, account deletion, contact, about. */
public class MineTest extends AppTest {

    private static final String PHONE = "13800002222";

    /**
     * Unlike the view-based helpers in the other tests, this one searches an activity.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Casts the newest dialog to AlertDialog; if that dialog is another kind, the cast throws.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void guestSignsInFromTheProfileWhichThenShowsTheUser() throws Exception {
        MainActivity main = startOnTab(R.string.tab_mine);
        // A guest sees the sign-in prompt as the nickname. After sign-in, MainActivity shows a
        // prefix plus the phone with its middle four digits masked: 13800002222 becomes
        // 138****2222.
        assertEquals("立即登录", text(main, R.id.tvNickname));
        main.findViewById(R.id.llInfo).performClick();
        signIn(follow(main, LoginActivity.class), PHONE);
        waitUntil(() -> "手机用户138****2222".equals(text(main, R.id.tvNickname)));
        assertTrue(userStore().isLoggedIn());
    }

    @Test
    public void loginGatedEntriesSendAGuestToSignIn() {
        MainActivity main = startOnTab(R.string.tab_mine);
        // Account settings and VIP both send a guest to LoginActivity, while About opens without
        // sign-in and shows version 1.0.0.
        main.findViewById(R.id.tvAccountSetting).performClick();
        follow(main, LoginActivity.class);
        main.findViewById(R.id.btnVip).performClick();
        follow(main, LoginActivity.class);
        main.findViewById(R.id.tvAboutUs).performClick();
        AboutUsActivity about = follow(main, AboutUsActivity.class);
        assertEquals("版本 1.0.0", text(about, R.id.tvVersion));
    }

    @Test
    public void feedbackCountsItsTextAndReachesTheServer() throws Exception {
        MainActivity main = startOnTab(R.string.tab_mine);
        main.findViewById(R.id.tvFeedBack).performClick();
        FeedBackActivity feedback = follow(main, FeedBackActivity.class);
        View submit = feedback.findViewById(R.id.btnSubmit);
        // Submit stays disabled while the content is empty. The 11-character text shows as 11/200,
        // so the count is in characters.
        assertFalse(submit.isEnabled());
        ((EditText) feedback.findViewById(R.id.etContent)).setText("血压曲线希望能按周查看");
        assertTrue(submit.isEnabled());
        assertEquals("11/200", text(feedback, R.id.tvCount));
        ((EditText) feedback.findViewById(R.id.etContact)).setText(PHONE);
        submit.performClick();
        waitUntil(feedback::isFinishing);
        // Entry 0 of the server's feedback list must hold this submission's content and contact.
        assertEquals("血压曲线希望能按周查看", server.feedback().get(0).get("content"));
        assertEquals(PHONE, server.feedback().get(0).get("contact"));
        ((EditText) feedback.findViewById(R.id.etContent)).setText("");
        assertFalse(submit.isEnabled());
    }

    @Test
    public void logOutEndsTheSessionAndTheProfileShowsAGuest() throws Exception {
        signIn(PHONE);
        MainActivity main = startOnTab(R.string.tab_mine);
        // The token is captured only after the masked nickname appears, so session holds the
        // signed-in user's token.
        waitUntil(() -> text(main, R.id.tvNickname).contains("****"));
        String session = userStore().token();
        main.findViewById(R.id.tvAccountSetting).performClick();
        SettingActivity settings = follow(main, SettingActivity.class);
        settings.findViewById(R.id.tvLogout).performClick();
        confirm();
        waitUntil(settings::isFinishing);
        // Logging out leaves a guest session with a different token, whereas exit in the next test
        // leaves no token at all.
        assertTrue(userStore().isGuest());
        assertFalse(session.equals(userStore().token()));
        assertEquals("立即登录", text(main, R.id.tvNickname));
    }

    @Test
    public void exitSignsOutHere() throws Exception {
        signIn(PHONE);
        MainActivity main = startOnTab(R.string.tab_mine);
        main.findViewById(R.id.tvAccountSetting).performClick();
        SettingActivity settings = follow(main, SettingActivity.class);
        settings.findViewById(R.id.tvExit).performClick();
        confirm();
        waitUntil(settings::isFinishing);
        assertNull(userStore().token());
        assertEquals("立即登录", text(main, R.id.tvNickname));
    }

    @Test
    public void deletingTheAccountRemovesItFromTheServer() throws Exception {
        signIn(PHONE);
        // The account exists on the server before deletion and is gone afterwards, and the store
        // is no longer logged in.
        assertTrue(server.hasMobileAccount(PHONE));
        MainActivity main = startOnTab(R.string.tab_mine);
        main.findViewById(R.id.mtvLogin).performClick();
        WriteOffActivity writeOff = follow(main, WriteOffActivity.class);
        writeOff.findViewById(R.id.btnConfirm).performClick();
        confirm();
        waitUntil(writeOff::isFinishing);
        assertFalse(server.hasMobileAccount(PHONE));
        assertFalse(userStore().isLoggedIn());
    }

    @Test
    public void contactDialogSavesTheQrCode() throws Exception {
        MainActivity main = startOnTab(R.string.tab_mine);
        main.findViewById(R.id.tvContactService).performClick();
        Dialog contact = ShadowDialog.getLatestDialog();
        // tv_cancel closes the contact dialog; confirm() then presses the positive button of the
        // newest AlertDialog. The save must produce exactly one non-empty file in the Pictures
        // directory.
        contact.findViewById(R.id.tv_cancel).performClick();
        assertFalse(contact.isShowing());
        confirm();
        waitUntil(() -> "保存成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        File[] saved = main.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    @Test
    public void profileScreenStartsFromItsLauncherEntry() throws Exception {
        // Lists this package's launcher activities; MineActivity must be among them.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> entries = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        assertTrue(entries.stream().anyMatch(entry -> entry.activityInfo.name.equals(MineActivity.class.getName())));
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        waitUntil(() -> "立即登录".equals(text(mine, R.id.tvNickname)));
        mine.findViewById(R.id.llInfo).performClick();
        signIn(follow(mine, LoginActivity.class), PHONE);
        // On this screen, the nickname is the masked phone with no prefix. The contact entry
        // starts ContactServiceActivity instead of showing a dialog.
        waitUntil(() -> "138****2222".equals(text(mine, R.id.tvNickname)));
        assertEquals("开通享受权益", text(mine, R.id.tvVipAction));
        mine.findViewById(R.id.tvContactService).performClick();
        assertNotNull(follow(mine, ContactServiceActivity.class));
    }
}
