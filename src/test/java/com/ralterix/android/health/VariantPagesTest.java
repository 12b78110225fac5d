/*
 * Checks the variant home pages chosen by the Koin "pages" property ("free" and "ks") against
 * records added through the UI or posted to the API. The property, and the "channel" property
 * where it is used, are set before startOnTab builds MainActivity, because the page is chosen when
 * the tab is built. Records are dated relative to today, 40, 20 or 0 days back, so each range
 * button should count a known subset. The status counts are read from each list adapter's data
 * through count and sugarCount, and asynchronous refreshes are awaited with waitUntil.
 */
package com.ralterix.android.health;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.android.health.adapter.BloodPressureStatusAdapter;
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity;
import com.ralterix.android.health.ui.activity.LoginActivity;
import com.ralterix.android.health.ui.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.ralterix.android.repository.network.api.model.StatusListBean;

import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;

import com.ralterix.android.health.adapter.BloodSugarStatusAdapter;
import com.ralterix.android.health.ui.activity.CalendarBSActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.koin.core.context.GlobalContext;

import java.time.Duration;
import java.time.LocalDate;

/** The variant home pages picked by the "pages" setting. */
public class VariantPagesTest extends AppTest {

    /**
     * Reads any TextView on the main screen as a String.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** The count that the page's status list shows for a band. */
    private static String count(MainActivity main, String band) {
        // Reads the adapter's data instead of the drawn rows, so rows not yet laid out still
        // count. A band with no row gives null, which keeps the waitUntil comparisons false
        // instead of throwing.
        RecyclerView list = main.findViewById(R.id.rvBloodPressureStatus);
        for (StatusListBean row : ((BloodPressureStatusAdapter) list.getAdapter()).getData()) {
            if (band.equals(row.getStatus_name())) return row.getTotal_count();
        }
        return null;
    }

    @Test
    public void freeBloodPressurePageShowsARecordAddedThroughItsAddScreen() throws Exception {
        GlobalContext.INSTANCE.get().setProperty("pages", "free");
        MainActivity main = startOnTab(R.string.tab_blood_pressure);
        // The VIP container, tapped while signed out, starts the login screen; signIn then
        // completes that login.
        main.findViewById(R.id.llBloodPressureVipContainer).performClick();
        signIn(follow(main, LoginActivity.class), "13800006666");

        main.findViewById(R.id.sllBloodPressureAddRecordContainer).performClick();
        AddBloodPressureRecordActivity add = follow(main, AddBloodPressureRecordActivity.class);
        ((EditText) add.findViewById(R.id.etSystolic)).setText("150");
        ((EditText) add.findViewById(R.id.etDiastolic)).setText("95");
        add.findViewById(R.id.btnSave).performClick();
        // Lets delayed work after the save, such as closing the add screen and refreshing the
        // page, run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // 150/95 falls in "轻度高血压", and that band's count becomes 1 for the page's default range.
        waitUntil(() -> "150/95".equals(text(main, R.id.tvBloodPressureValue)) && "1".equals(count(main, "轻度高血压")));
        assertEquals("轻度高血压", text(main, R.id.tvBloodPressureStatus));
    }

    @Test
    public void freeBloodPressureRangesCountTheRecordsOfTheirDays() throws Exception {
        signIn("13800007777");
        // Two records dated 40 and 20 days ago: the default range counts neither (0), the
        // one-month range counts the 20-day one (1) and the three-month range counts both (2).
        post("/api/blood_pressure/add", "{\"sbp_num\":\"150\",\"dbp_num\":\"95\",\"record_time\":\"" + LocalDate.now().minusDays(40) + " 08:00:00\"}");
        post("/api/blood_pressure/add", "{\"sbp_num\":\"150\",\"dbp_num\":\"95\",\"record_time\":\"" + LocalDate.now().minusDays(20) + " 08:00:00\"}");
        GlobalContext.INSTANCE.get().setProperty("pages", "free");
        MainActivity main = startOnTab(R.string.tab_blood_pressure);
        waitUntil(() -> "150/95".equals(text(main, R.id.tvBloodPressureValue)) && "0".equals(count(main, "轻度高血压")));
        main.findViewById(R.id.stvBloodPressureNearlyAMonth).performClick();
        waitUntil(() -> "1".equals(count(main, "轻度高血压")));
        main.findViewById(R.id.stvBloodPressureNearlyThreeMonths).performClick();
        waitUntil(() -> "2".equals(count(main, "轻度高血压")));
    }

    /**
     * Same lookup as count, over the blood sugar status list and its own adapter type.
     */
    private static String sugarCount(MainActivity main, String band) {
        RecyclerView list = main.findViewById(R.id.rvBloodSugarStatus);
        for (StatusListBean row : ((BloodSugarStatusAdapter) list.getAdapter()).getData()) {
            if (band.equals(row.getStatus_name())) return row.getTotal_count();
        }
        return null;
    }

    /**
     * Every record posted here has the status "高血糖"; only the value and the day vary.
     */
    private void addSugar(String mmol, LocalDate day) throws Exception {
        post("/api/blood_sugar/add", "{\"mmol_num\":\"" + mmol + "\",\"status_name\":\"高血糖\",\"record_time\":\"" + day + " 08:00:00\"}");
    }

    @Test
    public void freeBloodSugarPageCountsItsRangesAndOpensItsCalendar() throws Exception {
        signIn("13800008888");
        // Records at 40, 20 and 0 days back: the default range counts only today's (1), the last
        // month counts two and the last three months count all three.
        addSugar("9.1", LocalDate.now().minusDays(40));
        addSugar("9.2", LocalDate.now().minusDays(20));
        addSugar("9.3", LocalDate.now());
        GlobalContext.INSTANCE.get().setProperty("pages", "free");
        MainActivity main = startOnTab(R.string.tab_blood_sugar);
        waitUntil(() -> "9.3".equals(text(main, R.id.tvBloodSugarValue)) && "1".equals(sugarCount(main, "高血糖")));
        assertEquals("高血糖", text(main, R.id.tvBloodSugarStatus));

        main.findViewById(R.id.llBsStatus).performClick();
        // The status area opens a range menu as a PopupWindow; the latest one shown is that menu.
        PopupWindow ranges = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ranges.getContentView().findViewById(R.id.tv_last_three_months).performClick();
        waitUntil(() -> "3".equals(sugarCount(main, "高血糖")));
        assertEquals("近3个月", text(main, R.id.tvTimeRange));
        // Choosing three months also gives the quarter tab the selected text color.
        assertEquals(main.getColor(R.color.tab_selected_text), ((TextView) main.findViewById(R.id.tvQuarterTab)).getCurrentTextColor());
        main.findViewById(R.id.llBsStatus).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_last_month).performClick();
        waitUntil(() -> "2".equals(sugarCount(main, "高血糖")));

        main.findViewById(R.id.clCalendar).performClick();
        CalendarBSActivity calendar = follow(main, CalendarBSActivity.class);
        RecyclerView records = calendar.findViewById(R.id.rv_bloodsugar_records);
        // The calendar lists all three records whatever range the page had chosen.
        waitUntil(() -> records.getAdapter().getItemCount() == 3);
        // tapDay opens the dialog for today's cell, which shows today's single value with its
        // unit.
        Dialog day = tapDay(calendar.findViewById(R.id.cvBloodSugar), LocalDate.now());
        assertEquals("9.3 mmol/L", ((TextView) day.findViewById(R.id.tvDialogValue)).getText().toString());
    }

    @Test
    public void ksPagesShowTheirRecordsAndTheChannelHidesTheTests() throws Exception {
        // Channel "003" is set before signing in; with it, both blood sugar test entries are
        // expected to be GONE.
        GlobalContext.INSTANCE.get().setProperty("channel", "003");
        signIn("13800009999");
        addSugar("9.4", LocalDate.now());
        GlobalContext.INSTANCE.get().setProperty("pages", "ks");
        MainActivity main = startOnTab(R.string.tab_blood_pressure);
        main.findViewById(R.id.tvAddBloodPressure).performClick();
        AddBloodPressureRecordActivity add = follow(main, AddBloodPressureRecordActivity.class);
        ((EditText) add.findViewById(R.id.etSystolic)).setText("150");
        ((EditText) add.findViewById(R.id.etDiastolic)).setText("95");
        add.findViewById(R.id.btnSave).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView pressures = main.findViewById(R.id.rvBloodPressureRecords);
        // Waits until the row is both in the adapter and laid out as a child with its tv_shrink
        // view, since getChildAt needs the laid-out row.
        waitUntil(() -> pressures.getAdapter().getItemCount() == 1 && pressures.getChildCount() == 1
                && pressures.getChildAt(0).findViewById(R.id.tv_shrink) != null);
        assertEquals("150", ((TextView) pressures.getChildAt(0).findViewById(R.id.tv_shrink)).getText().toString());

        TabLayout tabs = main.findViewById(R.id.main_tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Finds the blood sugar tab by its text, so the test does not depend on the tab's
            // position in this variant.
            if (main.getString(R.string.tab_blood_sugar).contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        }
        waitUntil(() -> main.findViewById(R.id.tvBloodSugarRecord) != null && "9.4 mmol/L".equals(text(main, R.id.tvBloodSugarRecord)));
        assertEquals(View.GONE, main.findViewById(R.id.sllBloodSugarTest).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.sllBloodSugarTest2).getVisibility());

        for (androidx.fragment.app.Fragment page : main.getSupportFragmentManager().getFragments()) {
            // The type container belongs to the KSBloodSugarFragment, so the fragment is found by
            // its type among the activity's fragments.
            if (page instanceof com.ralterix.android.health.ui.fragment.KSBloodSugarFragment) page.requireView().findViewById(R.id.llBloodPressureTypeContainer).performClick();
        }
        com.ralterix.android.health.ui.activity.BloodPressureSugarTypeActivity bands = follow(main, com.ralterix.android.health.ui.activity.BloodPressureSugarTypeActivity.class);
        RecyclerView list = bands.findViewById(R.id.recyclerView);
        // An exact 20000 px height lets all band rows lay out; layout is repeated inside the wait
        // because the data arrives after this point.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        waitUntil(() -> {
            list.layout(0, 0, 1080, 20000);
            return list.getChildCount() == 4;
        });
        // The third band (index 2) shows the fasting and two-hours-after-meal ranges as one line.
        assertEquals("空腹血糖3.9~6.1mmol/L，餐后两小时低于7.8mmol/L", ((TextView) list.getChildAt(2).findViewById(R.id.tvBandRange)).getText().toString());
    }
}
