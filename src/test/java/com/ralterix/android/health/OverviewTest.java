/*
 * Drives the record summary tab and the overview tab of MainActivity against the signed-in
 * account. It checks what the tabs show after records are posted directly or saved through the add
 * screens. Each test signs in with its own phone number, seeds records, starts MainActivity on a
 * tab, then polls with waitUntil until the lists, which load asynchronously, carry the expected
 * counts before asserting. The static helpers read views: text pulls a TextView's string, count
 * scans a status grid's adapter data, dialogValue reads and closes a calendar day dialog, and
 * month builds the header label a calendar shows.
 */
package com.ralterix.android.health;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity;
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity;
import com.ralterix.android.health.ui.activity.MainActivity;
import com.ralterix.android.health.ui.activity.VipBenefitsActivity;
import com.ralterix.android.repository.network.api.model.StatusListBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/** The record pages: the summary of the newest values, counts and records; the overview of both calendars. */
public class OverviewTest extends AppTest {

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Dismisses the dialog after reading it, so no day dialog is left open when the next calendar
     * day is tapped.
     */
    private static String dialogValue(Dialog dialog) {
        String value = ((TextView) dialog.findViewById(R.id.tvDialogValue)).getText().toString();
        dialog.dismiss();
        return value;
    }

    /**
     * Returns the total_count string of the row whose status_name equals band, or null while the
     * adapter has no such row; callers compare with "1".equals(...), so null just keeps waitUntil
     * polling.
     */
    private static String count(MainActivity main, int grid, String band) {
        for (StatusListBean row : ((BaseQuickAdapter<StatusListBean, ?>) ((RecyclerView) main.findViewById(grid)).getAdapter()).getData()) {
            if (band.equals(row.getStatus_name())) return row.getTotal_count();
        }
        return null;
    }

    /**
     * Builds the calendar header label with a zero-padded month, so a day in July of year Y gives
     * "Y年/07月".
     */
    private static String month(LocalDate day) {
        return day.getYear() + "年/" + String.format("%02d", day.getMonthValue()) + "月";
    }

    @Test
    public void overviewShowsRecordsAddedThroughTheAppAndEachCalendarKeepsItsMonth() throws Exception {
        signIn("13800009999");
        // Last month's sugar record is posted before the screen starts, so it is there when the
        // sugar calendar is paged back below.
        LocalDate lastMonth = LocalDate.now().minusMonths(1);
        post("/api/blood_sugar/add", "{\"mmol_num\":\"5.2\",\"status_name\":\"正常血糖\",\"record_time\":\"" + lastMonth + " 07:00:00\"}");
        MainActivity main = startOnTab(R.string.tab_overview);
        // The pressure and sugar screens are built separately while MainActivity stays open, so
        // the overview must pick up their saves without being restarted.
        AddBloodPressureRecordActivity pressure = Robolectric.buildActivity(AddBloodPressureRecordActivity.class).setup().get();
        ((EditText) pressure.findViewById(R.id.etSystolic)).setText("150");
        ((EditText) pressure.findViewById(R.id.etDiastolic)).setText("95");
        pressure.findViewById(R.id.btnSave).performClick();
        AddBloodSugarRecordActivity sugar = Robolectric.buildActivity(AddBloodSugarRecordActivity.class).setup().get();
        ((EditText) sugar.findViewById(R.id.et_blood_sugar_value)).setText("9.5");
        later();
        sugar.findViewById(R.id.tvAddBloodSugarRecordSave).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Both grids must reach one record in their band: 150/95 is expected under 轻度高血压 and 9.5
        // under 高血糖.
        waitUntil(() -> "1".equals(count(main, R.id.mustBpRvAny, "轻度高血压")) && "1".equals(count(main, R.id.mustBsRvAny, "高血糖")));
        assertEquals("150/95 mmHg", dialogValue(tapDay(main.findViewById(R.id.mustBpCalendarAny), LocalDate.now())));
        assertEquals("9.5 mmol/L", dialogValue(tapDay(main.findViewById(R.id.mustBsCalendarAny), LocalDate.now())));

        // Only the sugar calendar is paged back, and the next two assertions show the pressure
        // header still on the current month, so each calendar keeps its own month.
        main.findViewById(R.id.mustBsLastMonthAny).performClick();
        assertEquals(month(lastMonth), text(main, R.id.mustBsMonthAny));
        assertEquals(month(LocalDate.now()), text(main, R.id.mustBpMonthAny));
        assertEquals("5.2 mmol/L", dialogValue(tapDay(main.findViewById(R.id.mustBsCalendarAny), lastMonth)));

        main.findViewById(R.id.mustVipAny).performClick();
        assertEquals(VipBenefitsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Closing the VIP banner hides it with GONE, not just INVISIBLE.
        main.findViewById(R.id.mustVipCloseAny).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.mustVipAny).getVisibility());
    }

    @Test
    public void summaryShowsTheNewestValuesAndTheCountsOfEachKind() throws Exception {
        signIn("13800008888");
        String today = LocalDate.now().toString();
        post("/api/blood_pressure/add", "{\"sbp_num\":\"118\",\"dbp_num\":\"76\",\"record_time\":\"" + today + " 08:00:00\"}");
        post("/api/blood_pressure/add", "{\"sbp_num\":\"150\",\"dbp_num\":\"95\",\"record_time\":\"" + today + " 09:00:00\"}");
        post("/api/blood_sugar/add", "{\"mmol_num\":\"5.67\",\"status_name\":\"正常血糖\",\"record_time\":\"" + today + " 07:00:00\"}");
        MainActivity main = startOnTab(R.string.tab_record);
        RecyclerView records = main.findViewById(R.id.rvRecords);
        // The headline shows the newer of the two pressure records (09:00, 150/95), while the
        // counts cover both: 118/76 counts as normal and 150/95 as a warning.
        waitUntil(() -> "150".equals(text(main, R.id.tvSbpNum)) && "2".equals(text(main, R.id.tvTotalCount)) && records.getAdapter().getItemCount() == 2);
        assertEquals("95", text(main, R.id.tvDbpNum));
        // The posted 5.67 shows as 5.6, so the summary drops the second decimal; rounding would
        // have given 5.7.
        assertEquals("5.6", text(main, R.id.tvMmolNum));
        assertEquals("1", text(main, R.id.tvNormalCount));
        assertEquals("1", text(main, R.id.tvWarningCount));

        // Switching to the sugar tab reloads the same views with sugar data: one record, and 5.67
        // is in the normal band, so the warning count drops to 0.
        main.findViewById(R.id.tvTabSugar).performClick();
        waitUntil(() -> "1".equals(text(main, R.id.tvTotalCount)) && records.getAdapter().getItemCount() == 1);
        assertEquals("0", text(main, R.id.tvWarningCount));
    }
}
