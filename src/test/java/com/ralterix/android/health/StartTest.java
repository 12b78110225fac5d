/*
 * Starts MainActivity and the tool screens under Robolectric without signing in. It checks the tab
 * bar, the tools tiles and ad slot, the clock screen, the screen-light launcher entry and its
 * toggle, and the privacy consent dialog on first start. Each test builds its own activities and
 * reads state through Robolectric shadows, such as started intents and shown dialogs. Koin's
 * global context is cleared after every test.
 */
package com.ralterix.android.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Dialog;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.ralterix.android.health.ui.activity.ClockActivity;
import com.ralterix.android.health.ui.activity.MainActivity;
import com.ralterix.android.health.ui.SimpleBrowserActivity;
import com.ralterix.android.health.ui.activity.ScreenLightActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

/** The start: the launcher's tab bar, the tools page, the clock and the screen light. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void stopKoin() {
        // The Koin context is global and outlives each test's application, so it is stopped after
        // every test to let the next one start fresh.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void launcherShowsToolsTabAndItsTiles() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.main_tabs);
        // Tools is the first tab, and the launcher opens on it: its tiles are visible without any
        // tab being selected.
        assertEquals(main.getString(R.string.tab_tools), tabs.getTabAt(0).getText().toString());
        assertTrue(main.findViewById(R.id.mustClockAny).isShown());
        assertTrue(main.findViewById(R.id.mustSafeWinterAny).isShown());
        // The tools page asks for ads: the ad stand-in's placeholder fills the slot.
        FrameLayout ad = main.findViewById(R.id.mustAdFl);
        assertEquals(1, ad.getChildCount());
        // The host property is set by plain startup, with no test setting it.
        assertNotNull(GlobalContext.INSTANCE.get().getProperty("host"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void clockTileOpensClockThatCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mustClockAny).performClick();
        // The tile only starts ClockActivity; the test then builds that activity from the started
        // intent itself.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ClockActivity.class.getName(), started.getComponent().getClassName());
        // The host's wall clock starts at 1970: set it to now, as a phone's is.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // The minute is read before and after the clock is built, so the assertion passes when a
        // minute boundary falls in between.
        String before = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"));
        ClockActivity clock = Robolectric.buildActivity(ClockActivity.class, started).setup().get();
        String shown = ((TextView) clock.findViewById(R.id.tcClock)).getText().toString();
        assertTrue(shown, shown.equals(before) || shown.equals(LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"))));
        clock.findViewById(R.id.mustBackAny).performClick();
        assertTrue(clock.isFinishing());
    }

    @Test
    public void screenLightStartsFromLauncherAndToggles() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolves the package's launcher entries; finding ScreenLightActivity among them shows it
        // is declared as a launcher entry of its own.
        List<ResolveInfo> entries = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        Intent light = null;
        for (ResolveInfo entry : entries) {
            if (entry.activityInfo.name.equals(ScreenLightActivity.class.getName())) {
                light = new Intent(launcher).setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
            }
        }
        assertNotNull(light);
        ActivityController<ScreenLightActivity> controller = Robolectric.buildActivity(ScreenLightActivity.class, light).setup();
        ScreenLightActivity activity = controller.get();
        View on = activity.findViewById(R.id.ivLightSwitch);
        View off = activity.findViewById(R.id.tvLightOff);
        View background = activity.findViewById(R.id.ivLightBackground);

        // Switching on hides the on switch, shows the off control and sets the background to
        // screen_light_on; switching off reverses the switch and the color.
        on.performClick();
        assertTrue(activity.lightOn);
        assertEquals(View.GONE, on.getVisibility());
        assertEquals(View.VISIBLE, off.getVisibility());
        assertEquals(ContextCompat.getColor(activity, R.color.screen_light_on), ((ColorDrawable) background.getBackground()).getColor());

        off.performClick();
        assertTrue(!activity.lightOn);
        assertEquals(View.VISIBLE, on.getVisibility());
        assertEquals(ContextCompat.getColor(activity, R.color.screen_light_off), ((ColorDrawable) background.getBackground()).getColor());

        activity.findViewById(R.id.btnBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstStartAsksPrivacyConsentUntilAgreed() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Setup alone shows the consent dialog on first start.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        TextView title = consent.findViewById(R.id.tv_title);
        assertEquals("欢迎使用" + main.getString(R.string.app_name) + "（1）", title.getText().toString());
        consent.findViewById(R.id.tv_agree).performClick();
        assertTrue(!consent.isShowing());
        assertTrue(!main.isFinishing());

        // A second launcher start opens no new dialog once consent is agreed; getShownDialogs
        // counts every dialog shown during the test, so the total stays at 1.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void privacyLinksOpenBrowserAndDecliningLeaves() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        TextView links = consent.findViewById(R.id.tv_agreement);
        Spanned text = (Spanned) links.getText();
        assertTrue(text.toString().startsWith("查看完整版《用户协议》及《隐私协议》"));
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        // The second of the two spans opens SimpleBrowserActivity with the Koin policyUrl property
        // as its URL extra.
        spans[1].onClick(links);
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(SimpleBrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(GlobalContext.INSTANCE.get().getProperty("policyUrl"), browser.getStringExtra(SimpleBrowserActivity.EXTRA_URL));

        // Clicking ll_agree leads to MainActivity finishing.
        consent.findViewById(R.id.ll_agree).performClick();
        assertTrue(main.isFinishing());
    }
}
