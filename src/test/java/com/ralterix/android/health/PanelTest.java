/*
 * Exercises the monitoring tab's board, the calendar screen it opens, the band list, and the sugar
 * and oxygen variants chosen from the board. Tests sign in, seed records by post or through the
 * add screens, then wait with waitUntil for the band counts, list rows or calendar values. They
 * then tap a calendar day and read the dialog it opens. RecyclerViews are measured and laid out by
 * hand at a fixed size, because under Robolectric a list that has not been laid out has no child
 * views to read.
 */
package com.ralterix.android.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import android.widget.EditText;

import com.ralterix.android.health.adapter.BloodPressureStatusAdapter;
import com.ralterix.android.health.adapter.BloodSugarStatusAdapter;
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity;
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity;
import com.ralterix.android.health.ui.activity.AddBloodOxygenRecordActivity;
import com.ralterix.android.health.ui.activity.BloodPressureSugarTypeActivity;
import com.ralterix.android.health.ui.activity.CalendarBPActivity;
import com.ralterix.android.health.ui.activity.MainActivity;
import com.ralterix.android.repository.network.api.model.StatusListBean;

import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;

/** The month calendars: the panel board, the calendar screen and the variant pages. */
public class PanelTest extends AppTest {

    /**
     * Built once, when the class loads, from today's date at 08:00, so all twelve records seeded
     * by the calendar screen test share one day and time.
     */
    private static final String TODAY = LocalDate.now() + " 08:00:00";

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Reads one band's count from the board's pressure status list; it returns null until a row
     * with that status name arrives, which keeps waitUntil polling.
     */
    private static String count(Activity main, String band) {
        RecyclerView list = main.findViewById(R.id.rvBloodPressureStatus);
        for (StatusListBean row : ((BloodPressureStatusAdapter) list.getAdapter()).getData()) {
            if (band.equals(row.getStatus_name())) return row.getTotal_count();
        }
        return null;
    }

    @Test
    public void boardShowsABloodPressureRecordAddedFromItOnTheCalendarAndInTheWeek() throws Exception {
        signIn("13800001111");
        MainActivity main = startOnTab(R.string.tab_monitor);
        main.findViewById(R.id.sllBloodPressureAddRecordContainer).performClick();
        AddBloodPressureRecordActivity add = follow(main, AddBloodPressureRecordActivity.class);
        ((EditText) add.findViewById(R.id.etSystolic)).setText("150");
        ((EditText) add.findViewById(R.id.etDiastolic)).setText("95");
        // The save happens while the board stays open, so the count below changes only if the
        // board reloads after the add screen saves.
        add.findViewById(R.id.btnSave).performClick();
        // A reading of 150/95 is expected to count under 轻度高血压.
        waitUntil(() -> "1".equals(count(main, "轻度高血压")));
        Dialog day = tapDay(main.findViewById(R.id.calendarView), LocalDate.now());
        assertEquals("轻度高血压", text(day, R.id.tvDialogStatus));
        assertEquals("150/95 mmHg", text(day, R.id.tvDialogValue));
        // The dialog's own close view must dismiss it, which the next line checks.
        day.findViewById(R.id.tvDialogClose).performClick();
        assertTrue(!day.isShowing());

        main.findViewById(R.id.llBloodPressureTypeContainer).performClick();
        BloodPressureSugarTypeActivity bands = follow(main, BloodPressureSugarTypeActivity.class);
        RecyclerView list = bands.findViewById(R.id.recyclerView);
        // A height of 20000 px leaves room for every band row, so layout creates all seven
        // children instead of only those that fit one screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        waitUntil(() -> {
            // Layout is repeated on each poll because the band rows arrive after the request
            // completes, and an earlier layout would have seen an empty adapter.
            list.layout(0, 0, 1080, 20000);
            return list.getChildCount() == 7;
        });
        // Rows are read by child index, which follows adapter order here because the tall layout
        // keeps every row on screen at once.
        assertEquals("低血压", ((TextView) list.getChildAt(0).findViewById(R.id.tvBandName)).getText().toString());
        assertEquals("收缩压<90mmHg 或 舒张压<60mmHg", ((TextView) list.getChildAt(0).findViewById(R.id.tvBandRange)).getText().toString());
        assertEquals("收缩压>=180mmHg 或 舒张压>=110mmHg", ((TextView) list.getChildAt(6).findViewById(R.id.tvBandRange)).getText().toString());
    }

    @Test
    public void boardRangesCountTheRecordsOfTheirDaysAndArrowsShowOtherMonths() throws Exception {
        signIn("13800002222");
        // Forty days back is outside a month but inside three months, and twenty days back is
        // inside both, so the default, month and three-month ranges give counts 0, 1 and 2.
        LocalDate fortyDaysAgo = LocalDate.now().minusDays(40);
        post("/api/blood_pressure/add", "{\"sbp_num\":\"150\",\"dbp_num\":\"95\",\"record_time\":\"" + fortyDaysAgo + " 08:00:00\"}");
        post("/api/blood_pressure/add", "{\"sbp_num\":\"150\",\"dbp_num\":\"95\",\"record_time\":\"" + LocalDate.now().minusDays(20) + " 08:00:00\"}");
        MainActivity main = startOnTab(R.string.tab_monitor);
        // The default range counts neither record, yet the band row is present and shows 0.
        waitUntil(() -> "0".equals(count(main, "轻度高血压")));
        main.findViewById(R.id.stvBloodPressureNearlyAMonth).performClick();
        waitUntil(() -> "1".equals(count(main, "轻度高血压")));
        main.findViewById(R.id.stvBloodPressureNearlyThreeMonths).performClick();
        waitUntil(() -> "2".equals(count(main, "轻度高血压")));

        TextView month = main.findViewById(R.id.tvBloodPressureMonthYear);
        // Counts month steps across years: from March back to late January gives 0*12+3-1 = 2
        // arrow clicks, and from January back to December gives 1*12+1-12 = 1.
        int back = (LocalDate.now().getYear() - fortyDaysAgo.getYear()) * 12 + LocalDate.now().getMonthValue() - fortyDaysAgo.getMonthValue();
        for (int i = 0; i < back; i++) {
            main.findViewById(R.id.ivBloodPressureLastMonth).performClick();
            later();
        }
        assertEquals(fortyDaysAgo.getYear() + "年/" + String.format("%02d", fortyDaysAgo.getMonthValue()) + "月", month.getText().toString());
        // The paged calendar must show the record posted forty days ago when that day is tapped.
        assertEquals("150/95 mmHg", text(tapDay(main.findViewById(R.id.calendarView), fortyDaysAgo), R.id.tvDialogValue));
    }

    @Test
    public void calendarScreenPagesItsListAndRefreshStartsAgain() throws Exception {
        signIn("13800003333");
        // Twelve records share TODAY, with systolic 110 to 121; the last one posted is 121/70.
        for (int i = 0; i < 12; i++) post("/api/blood_pressure/add", "{\"sbp_num\":\"" + (110 + i) + "\",\"dbp_num\":\"70\",\"record_time\":\"" + TODAY + "\"}");
        // Set on the global Koin context before MainActivity starts, so it is in place when the
        // calendar screen is built.
        GlobalContext.INSTANCE.get().setProperty("pages", "free");
        MainActivity main = startOnTab(R.string.tab_blood_pressure);
        main.findViewById(R.id.clCalendar).performClick();
        CalendarBPActivity calendar = follow(main, CalendarBPActivity.class);
        RecyclerView records = calendar.findViewById(R.id.rvBloodSugar);
        records.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        waitUntil(() -> {
            records.layout(0, 0, 1080, 20000);
            return records.getAdapter().getItemCount() == 12;
        });
        // The test expects pageIndex to be 2 once all twelve rows are in, so loading has advanced
        // the screen's page counter.
        assertEquals(2, calendar.pageIndex);
        // The day dialog is expected to show 121/70, the last of the twelve posted.
        assertEquals("121/70 mmHg", text(tapDay(calendar.findViewById(R.id.calendarView), LocalDate.now()), R.id.tvDialogValue));

        post("/api/blood_pressure/add", "{\"sbp_num\":\"130\",\"dbp_num\":\"70\",\"record_time\":\"" + LocalDate.now() + " 09:00:00\"}");
        SwipeRefreshLayout refresh = calendar.findViewById(R.id.refreshLayout);
        // SwipeRefreshLayout keeps its listener in the private field mListener; calling onRefresh
        // on it directly runs the same refresh a swipe would, since setRefreshing does not call
        // the listener.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // The refresh must start again from the first page: the 130/70 record at 09:00, later than
        // the twelve at 08:00, is expected in the first row.
        waitUntil(() -> {
            RecyclerView.ViewHolder first = records.findViewHolderForAdapterPosition(0);
            return first != null && "130".equals(((TextView) first.itemView.findViewById(R.id.tv_shrink)).getText().toString());
        });
    }

    @Test
    public void boardChooserShowsTheSugarAndOxygenPanels() throws Exception {
        signIn("13800004444");
        MainActivity main = startOnTab(R.string.tab_monitor);
        // The first click opens the chooser and the second picks the sugar panel.
        main.findViewById(R.id.tvMonitoringLl).performClick();
        main.findViewById(R.id.tvMonitorBloodSugar).performClick();
        AddBloodSugarRecordActivity add = Robolectric.buildActivity(AddBloodSugarRecordActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_blood_sugar_value)).setText("9.5");
        later();
        add.findViewById(R.id.tvAddBloodSugarRecordSave).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(add::isFinishing);
        // The stats list is looked up on every poll because it can be null until the sugar panel
        // is inflated, and its 高血糖 row must reach a count of 1 for the 9.5 reading.
        waitUntil(() -> {
            RecyclerView stats = main.findViewById(R.id.rvBloodSugarStats);
            if (stats == null) return false;
            for (StatusListBean row : ((BloodSugarStatusAdapter) stats.getAdapter()).getData()) {
                if ("高血糖".equals(row.getStatus_name())) return "1".equals(row.getTotal_count());
            }
            return false;
        });
        assertEquals(View.VISIBLE, main.findViewById(R.id.vipHint).getVisibility());
        assertEquals("9.5 mmol/L", text(tapDay(main.findViewById(R.id.calendarView), LocalDate.now()), R.id.tvDialogValue));
        // Dismisses the day dialog so it does not sit over the oxygen panel.
        ShadowDialog.getLatestDialog().dismiss();

        main.findViewById(R.id.tvMonitoringLl).performClick();
        main.findViewById(R.id.tvMonitorBloodOxygen).performClick();
        // Picking oxygen puts the blood-oxygen tab name in the header and hides the chooser.
        assertEquals(main.getString(R.string.tab_blood_oxygen), ((TextView) main.findViewById(R.id.tvWalkCount)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.tvMonitoringContainer).getVisibility());
        // Waits until the oxygen calendar exists and has a width, so the later day tap lands on a
        // calendar that has been laid out.
        waitUntil(() -> main.findViewById(R.id.cvBloodOxygen) != null && main.findViewById(R.id.cvBloodOxygen).getWidth() > 0);
        main.findViewById(R.id.rootHeader).performClick();
        AddBloodOxygenRecordActivity oxygen = follow(main, AddBloodOxygenRecordActivity.class);
        waitUntil(() -> "血氧正常".equals(((TextView) oxygen.findViewById(R.id.tvStatus)).getText().toString()));
        RecyclerView wheel = ((wheel.WheelPickerView) oxygen.findViewById(R.id.wheelPicker)).getRecyclerView();
        // Scrolled to the start and laid out at 4000 px tall, so child indexes count from the
        // wheel's first entry.
        wheel.scrollToPosition(0);
        wheel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        wheel.layout(0, 0, 1080, 4000);
        // Child 22 is expected to save 92%, which the day dialog later reports as 血氧偏低.
        wheel.getChildAt(22).performClick();
        oxygen.findViewById(R.id.btnSave).performClick();
        waitUntil(() -> "记录成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        Dialog day = tapDay(main.findViewById(R.id.cvBloodOxygen), LocalDate.now());
        assertEquals("92%", text(day, R.id.tvDialogValue));
        assertEquals("血氧偏低", text(day, R.id.tvDialogStatus));
    }
}
