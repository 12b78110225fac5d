/*
 * Drives the history tab through Robolectric: records are posted to the server first, then the
 * calendar's day dialog and the export button are checked against them. The three helpers work in
 * one order: export() clicks the button, exports() lists the app's Documents directory, and
 * exported() polls that directory until it holds exactly one file, then reads that file as UTF-8
 * lines. Because exported() waits for a count of exactly one, each test reads the export while
 * only one file can exist.
 */
package com.ralterix.android.health;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.tabs.TabLayout;
import com.ralterix.android.health.ui.activity.MainActivity;
import com.ralterix.android.health.ui.activity.VipBenefitsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

/** The history tabs: each kind's calendar of records, and the export of a range's records, which is for VIP users. */
public class HistoryTest extends AppTest {

    /**
     * Returns an empty array instead of null when listFiles gives null, so callers can take
     * .length and index 0 without a null check.
     */
    private static File[] exports(MainActivity main) {
        File[] files = main.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).listFiles();
        return files == null ? new File[0] : files;
    }

    /**
     * The wait is for exactly one file, so a second written export in the same test would keep
     * this condition false; only the first file's lines are read.
     */
    private static List<String> exported(MainActivity main) throws Exception {
        waitUntil(() -> exports(main).length == 1);
        return Files.readAllLines(exports(main)[0].toPath(), StandardCharsets.UTF_8);
    }

    private static void export(MainActivity main) {
        later();
        main.findViewById(R.id.btnExport).performClick();
    }

    @Test
    public void aVipExportsTheChosenRangeOfEachKindAndTheCalendarsShowTheRecords() throws Exception {
        // The account signs in, places a VIP order that the server marks paid, and then signs in
        // again, so the session the app uses is created after payment.
        signIn("13800006666");
        post("/api/vip/order", "{\"vip_id\":\"1\",\"pay_mode\":\"1\"}");
        server.markPaid(server.lastOrderNo());
        signIn("13800006666");
        String today = LocalDate.now().toString();
        post("/api/blood_sugar/add", "{\"mmol_num\":\"9.5\",\"status_name\":\"高血糖\",\"record_time\":\"" + today + " 07:00:00\"}");
        post("/api/blood_pressure/add", "{\"sbp_num\":\"150\",\"dbp_num\":\"95\",\"record_time\":\"" + today + " 08:00:00\"}");
        // This pressure record is dated 40 days back, outside the week range chosen below, so the
        // export holds only today's pressure line.
        post("/api/blood_pressure/add", "{\"sbp_num\":\"118\",\"dbp_num\":\"76\",\"record_time\":\"" + LocalDate.now().minusDays(40) + " 08:00:00\"}");
        MainActivity main = startOnTab(R.string.tab_history);
        Dialog sugarDay = tapDay(main.findViewById(R.id.calendarView), LocalDate.now());
        assertEquals("9.5 mmol/L", ((TextView) sugarDay.findViewById(R.id.tvDialogValue)).getText().toString());
        sugarDay.dismiss();

        // Tab 0 holds sugar records. Selecting tab 1 switches the calendar to pressure, and idling
        // the main looper lets that switch run before the day is tapped.
        TabLayout tabs = main.findViewById(R.id.exportTabs);
        assertEquals("血糖记录", tabs.getTabAt(0).getText().toString());
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog pressureDay = tapDay(main.findViewById(R.id.calendarView), LocalDate.now());
        assertEquals("150/95 mmHg", ((TextView) pressureDay.findViewById(R.id.tvDialogValue)).getText().toString());
        pressureDay.dismiss();

        // The week range is picked before exporting. The file must hold a header plus the single
        // in-range record, and its name must start with the pressure kind's prefix.
        main.findViewById(R.id.tvRangeWeek).performClick();
        export(main);
        List<String> lines = exported(main);
        assertEquals(Arrays.asList("时间,血压(mmHg),状态", today + " 08:00:00,150/95,轻度高血压"), lines);
        assertEquals(0, exports(main)[0].getName().indexOf("血压记录_"));
    }

    @Test
    public void exportAsksForARangeAndRecordsAndOffersANonVipTheAd() throws Exception {
        // This account has no VIP order, and export runs three checks in turn: with no range
        // chosen a toast asks for one, with a month range and no records another toast appears,
        // and with one record a dialog appears.
        signIn("13800007777");
        MainActivity main = startOnTab(R.string.tab_history);
        export(main);
        waitUntil(() -> "请选择要导出的筛选时间".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        main.findViewById(R.id.tvRangeMonth).performClick();
        export(main);
        waitUntil(() -> "当前没有可导出的记录！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        post("/api/blood_sugar/add", "{\"mmol_num\":\"5.2\",\"status_name\":\"正常血糖\",\"record_time\":\"" + LocalDate.now() + " 07:30:00\"}");
        export(main);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // No file is written while the dialog shows. The neutral button writes the export, whose
        // two lines are the header and the single sugar record.
        assertEquals(0, exports(main).length);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        assertEquals(2, exported(main).size());

        // A second export shows the dialog again, and its positive button starts
        // VipBenefitsActivity instead of writing a file.
        export(main);
        waitUntil(() -> ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(VipBenefitsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
