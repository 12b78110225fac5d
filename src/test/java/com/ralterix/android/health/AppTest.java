package com.ralterix.android.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.haibin.calendarview.CalendarView;
import com.ralterix.android.health.ui.activity.LoginActivity;
import com.ralterix.android.health.ui.activity.MainActivity;
import com.ralterix.android.repository.datastore.UserDataStoreImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import server.HealthServer;

/** Base of the tests: the server stand-in runs in-process on a free port and the app's "host" points at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected HealthServer server;

    @Before
    public void startServer() throws Exception {
        server = new HealthServer();
        GlobalContext.INSTANCE.get().setProperty("host", server.start(0));
    }

    @After
    public void stopAll() {
        server.stop();
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** Taps a day of the month the calendar shows, and returns the day's dialog once its marker has loaded. */
    protected static Dialog tapDay(CalendarView calendar, LocalDate day) throws InterruptedException {
        int cell = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        float x = (cell % 7 + 0.5f) * calendar.getWidth() / 7;
        float y = (cell / 7 + 0.5f) * calendar.getHeight() / 6;
        waitUntil(() -> {
            calendar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && shown.isShowing() && shown.findViewById(R.id.tvDialogValue) != null;
        });
        return ShadowDialog.getLatestDialog();
    }

    /** Lets the clock pass, so that a debounced view takes the next tap. */
    protected static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    protected static UserDataStoreImpl userStore() {
        return GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(UserDataStoreImpl.class), null, null);
    }

    /** Starts the app as its launcher does and opens the tab with this title. */
    protected static MainActivity startOnTab(int title) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.main_tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (main.getString(title).contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The screen that the activity started last, started in turn. */
    protected static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Signs in on the sign-in screen with the code that the server sent. */
    protected void signIn(LoginActivity login, String phone) throws InterruptedException {
        ((EditText) login.findViewById(R.id.etPhone)).setText(phone);
        ((CheckBox) login.findViewById(R.id.cbAgreement)).setChecked(true);
        login.findViewById(R.id.btnSendCode).performClick();
        waitUntil(() -> server.lastCode(phone) != null && "验证码已发送".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        ((EditText) login.findViewById(R.id.etCode)).setText(server.lastCode(phone));
        login.findViewById(R.id.btnPhoneLogin).performClick();
        waitUntil(login::isFinishing);
    }

    protected void signIn(String phone) throws InterruptedException {
        signIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), phone);
    }

    /** Posts a request to the server stand-in as the signed-in user, as the app would. */
    protected static void post(String path, String json) throws Exception {
        java.net.HttpURLConnection request = (java.net.HttpURLConnection) new java.net.URL(GlobalContext.INSTANCE.get().getProperty("host") + path).openConnection();
        request.setDoOutput(true);
        request.setRequestProperty("token", userStore().token());
        try (java.io.OutputStream out = request.getOutputStream()) {
            out.write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        assertEquals(200, request.getResponseCode());
    }
}
