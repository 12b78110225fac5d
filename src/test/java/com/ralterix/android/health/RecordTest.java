/*
 * Covers the three add-record screens and the blood-pressure record list. Each screen is built
 * directly with Robolectric, and the test types or picks a value and checks the band label the
 * screen derives from it. It then saves and waits for the toast, for the screen to finish, and for
 * the Mine tab's record count. The wheel pickers are measured and laid out by hand so an entry can
 * be clicked by child index. One test points the host at a socket that never answers, to check
 * that the sugar screen still opens.
 */
package com.ralterix.android.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.android.health.ui.activity.AddBloodOxygenRecordActivity;
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity;
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity;
import com.ralterix.android.health.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import wheel.WheelPickerView;

/** Adding blood-pressure, blood-sugar and blood-oxygen records: the band shown while picking, and the save. */
public class RecordTest extends AppTest {

    private static final String PHONE = "13800004444";

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void type(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    @Test
    public void bloodPressureShowsItsBandKeepsTheLastValueAndSaves() throws Exception {
        signIn(PHONE);
        AddBloodPressureRecordActivity add = Robolectric.buildActivity(AddBloodPressureRecordActivity.class).setup().get();
        // The band shows 正常血压 before anything is typed, once the screen's loading is done.
        waitUntil(() -> "正常血压".equals(text(add, R.id.tvStatus)));
        type(add, R.id.etSystolic, "150");
        type(add, R.id.etDiastolic, "95");
        // The band follows the text as it is set, with no save or focus change needed.
        assertEquals("轻度高血压", text(add, R.id.tvStatus));

        EditText systolic = add.findViewById(R.id.etSystolic);
        systolic.requestFocus();
        // Clearing systolic and then moving focus away puts the last value, 150, back into the
        // field instead of leaving it empty.
        systolic.setText("");
        add.findViewById(R.id.etDiastolic).requestFocus();
        assertEquals("150", systolic.getText().toString());

        add.findViewById(R.id.btnSave).performClick();
        waitUntil(() -> "保存成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The screen is expected to close only after a delay, so the main looper's clock is
        // advanced two seconds before waiting for it to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil(add::isFinishing);
        MainActivity main = startOnTab(R.string.tab_mine);
        // A pressure count of 1 on the Mine tab shows the save reached the server for this
        // account.
        waitUntil(() -> "1".equals(text(main, R.id.tvBloodPressureCount)));
    }

    @Test
    public void bloodPressureTheServerRefusesIsNotSaved() throws Exception {
        signIn(PHONE);
        AddBloodPressureRecordActivity add = Robolectric.buildActivity(AddBloodPressureRecordActivity.class).setup().get();
        // Only systolic is filled, with 30; the refusal toast must appear and the screen must stay
        // open.
        type(add, R.id.etSystolic, "30");
        add.findViewById(R.id.btnSave).performClick();
        waitUntil(() -> "请输入正确的血压值".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(add.isFinishing());
    }

    @Test
    public void bloodSugarFromTheWheelWithItsMealBandAndSaves() throws Exception {
        signIn(PHONE);
        AddBloodSugarRecordActivity add = Robolectric.buildActivity(AddBloodSugarRecordActivity.class).setup().get();
        // The sugar band is shown right after setup, before any value is picked.
        assertEquals("正常血糖", text(add, R.id.tvAddBloodSugarRecordStatusName));

        RecyclerView wheel = ((WheelPickerView) add.findViewById(R.id.wheelPicker)).getRecyclerView();
        // A height of 4000 px lets the wheel lay out enough entries for child 62 to exist.
        wheel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        wheel.layout(0, 0, 1080, 4000);
        // Child 62 fills 7.2, which reads as 高血糖 by default and as 正常血糖 once after-meal is chosen,
        // so the band depends on the meal as well as the value.
        wheel.getChildAt(62).performClick();
        assertEquals("7.2", text(add, R.id.et_blood_sugar_value));
        assertEquals("高血糖", text(add, R.id.tvAddBloodSugarRecordStatusName));
        add.findViewById(R.id.tvAddBloodSuagrAfterMeal).performClick();
        assertEquals("正常血糖", text(add, R.id.tvAddBloodSugarRecordStatusName));

        type(add, R.id.et_blood_sugar_value, "");
        // An empty value is refused with a toast at once, before any confirmation dialog.
        add.findViewById(R.id.tvAddBloodSugarRecordSave).performClick();
        assertEquals("请输入血糖值", ShadowToast.getTextOfLatestToast());

        add.findViewById(R.id.ll_record_time_container).performClick();
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so month 0 becomes the 01 in the expected
        // prefix; the time after the space is not checked.
        date.updateDate(2026, 0, 5);
        date.getButton(android.app.DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Idles the main looper so the chosen date is applied before statusText is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(add.statusText.startsWith("2026-01-05 "));

        type(add, R.id.et_blood_sugar_value, "7.2");
        // Typing updates currentGlucose exactly, hence the zero delta.
        assertEquals(7.2, add.currentGlucose, 0);
        later();
        add.findViewById(R.id.tvAddBloodSugarRecordSave).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(add::isFinishing);
        MainActivity main = startOnTab(R.string.tab_mine);
        waitUntil(() -> "1".equals(text(main, R.id.tvBloodSugarCount)));
    }

    @Test
    public void bloodSugarScreenOpensWhileItsBandsAreSlowToCome() throws Exception {
        // A ServerSocket with a backlog of 1 that never accepts leaves requests hanging, like a
        // server slow to answer; try-with-resources closes it when the test ends.
        try (java.net.ServerSocket silent = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            // Port 0 lets the system pick a free port, and the host property is set before the
            // screen is built, so its band request goes to this socket.
            org.koin.core.context.GlobalContext.INSTANCE.get().setProperty("host", "http://" + silent.getInetAddress().getHostAddress() + ":" + silent.getLocalPort());
            long start = System.nanoTime();
            AddBloodSugarRecordActivity add = Robolectric.buildActivity(AddBloodSugarRecordActivity.class).setup().get();
            // Setup must return within five seconds even though the band request never completes,
            // and the default 正常血糖 band must show meanwhile.
            assertTrue(System.nanoTime() - start < Duration.ofSeconds(5).toNanos());
            assertEquals("正常血糖", text(add, R.id.tvAddBloodSugarRecordStatusName));
        }
    }

    @Test
    public void bloodPressureListPagesItsRangeAndShowsTheBands() throws Exception {
        signIn(PHONE);
        String today = java.time.LocalDate.now() + " 08:00:00";
        String monthAgo = java.time.LocalDate.now().minusDays(30) + " 08:00:00";
        // Eleven records today, plus one 165/95 record thirty days back, which is the only one
        // outside a recent range.
        for (int i = 0; i < 11; i++) post("/api/blood_pressure/add", "{\"sbp_num\":\"" + (110 + i) + "\",\"dbp_num\":\"70\",\"record_time\":\"" + today + "\"}");
        post("/api/blood_pressure/add", "{\"sbp_num\":\"165\",\"dbp_num\":\"95\",\"record_time\":\"" + monthAgo + "\"}");

        MainActivity main = startOnTab(R.string.tab_mine);
        main.findViewById(R.id.rlBloodPressure).performClick();
        com.ralterix.android.health.ui.activity.BloodPressureRecordActivity all = follow(main, com.ralterix.android.health.ui.activity.BloodPressureRecordActivity.class);
        RecyclerView records = all.findViewById(R.id.recyclerView);
        records.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        waitUntil(() -> {
            records.layout(0, 0, 1080, 20000);
            return records.getAdapter().getItemCount() == 12;
        });
        // Row 11 is the last row and holds the older 165/95 record, so rows run newest first;
        // 165/95 is expected to be 中度高血压.
        assertEquals("165", text(all, R.id.recyclerView, 11, R.id.tv_shrink));
        assertEquals("中度高血压", text(all, R.id.recyclerView, 11, R.id.tv_status));

        // Range 0 gives a shorter range that leaves out the thirty-day-old record, so eleven rows
        // are expected.
        Intent week = new Intent(all, com.ralterix.android.health.ui.activity.BloodPressureRecordActivity.class).putExtra("range", 0);
        com.ralterix.android.health.ui.activity.BloodPressureRecordActivity lastWeek = Robolectric.buildActivity(com.ralterix.android.health.ui.activity.BloodPressureRecordActivity.class, week).setup().get();
        RecyclerView recent = lastWeek.findViewById(R.id.recyclerView);
        recent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        waitUntil(() -> {
            recent.layout(0, 0, 1080, 20000);
            return recent.getAdapter().getItemCount() == 11;
        });
        com.ralterix.android.health.ui.fragment.BloodPressureRecordFragment page = (com.ralterix.android.health.ui.fragment.BloodPressureRecordFragment)
                lastWeek.getSupportFragmentManager().findFragmentById(R.id.record_container);
        // The band list behind the popup loads separately from the rows, so the test waits for it
        // before opening the tip.
        waitUntil(() -> !page.getStatusList().isEmpty());

        lastWeek.findViewById(R.id.ivBloodPressureTip).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.PopupWindow bands = page.getPopupWindow().getValue();
        assertTrue(bands.isShowing());
        bands.getContentView().findViewById(R.id.tvBandsClose).performClick();
        assertFalse(bands.isShowing());
    }

    /**
     * findViewByPosition returns null for a row that is not laid out, which is why callers first
     * lay the list out at 20000 px.
     */
    private static String text(Activity screen, int list, int row, int id) {
        RecyclerView rows = screen.findViewById(list);
        return ((TextView) rows.getLayoutManager().findViewByPosition(row).findViewById(id)).getText().toString();
    }

    @Test
    public void bloodOxygenFromTheWheelWithItsBandAndSaves() throws Exception {
        signIn(PHONE);
        AddBloodOxygenRecordActivity add = Robolectric.buildActivity(AddBloodOxygenRecordActivity.class).setup().get();
        // Waits for the starting 血氧正常 band, which the screen shows once it has loaded.
        waitUntil(() -> "血氧正常".equals(text(add, R.id.tvStatus)));
        RecyclerView wheel = ((WheelPickerView) add.findViewById(R.id.wheelPicker)).getRecyclerView();
        wheel.scrollToPosition(0);
        wheel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        wheel.layout(0, 0, 1080, 4000);
        // Children 24 and 25 sit on either side of the band boundary: 24 reads 血氧偏低 and 25 reads
        // 血氧正常.
        wheel.getChildAt(24).performClick();
        assertEquals("血氧偏低", text(add, R.id.tvStatus));
        wheel.getChildAt(25).performClick();
        assertEquals("血氧正常", text(add, R.id.tvStatus));

        add.findViewById(R.id.tvStatusInfo).performClick();
        androidx.appcompat.app.AlertDialog bands = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The first entry of the band dialog carries the low band's text.
        assertEquals("血氧偏低：低于95%", bands.getListView().getAdapter().getItem(0));
        bands.dismiss();

        add.findViewById(R.id.btnSave).performClick();
        waitUntil(() -> "记录成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // As with pressure, the screen closes after a delay, so two seconds are idled before
        // checking that it is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(add.isFinishing());
    }
}
