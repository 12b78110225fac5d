package com.ralterix.android.health;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.android.health.ui.activity.MainActivity;

import org.junit.Test;

import java.time.LocalDate;

/** The record pages: the summary of the newest values, counts and records. */
public class OverviewTest extends AppTest {

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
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
        waitUntil(() -> "150".equals(text(main, R.id.tvSbpNum)) && "2".equals(text(main, R.id.tvTotalCount)) && records.getAdapter().getItemCount() == 2);
        assertEquals("95", text(main, R.id.tvDbpNum));
        assertEquals("5.6", text(main, R.id.tvMmolNum));
        assertEquals("1", text(main, R.id.tvNormalCount));
        assertEquals("1", text(main, R.id.tvWarningCount));

        main.findViewById(R.id.tvTabSugar).performClick();
        waitUntil(() -> "1".equals(text(main, R.id.tvTotalCount)) && records.getAdapter().getItemCount() == 1);
        assertEquals("0", text(main, R.id.tvWarningCount));
    }
}
