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
import com.ralterix.android.repository.network.api.model.StatusListBean;

import org.junit.Test;
import org.koin.core.context.GlobalContext;

import java.time.Duration;
import java.time.LocalDate;

/** The variant home pages picked by the "pages" setting. */
public class VariantPagesTest extends AppTest {

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** The count that the page's status list shows for a band. */
    private static String count(MainActivity main, String band) {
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
        main.findViewById(R.id.llBloodPressureVipContainer).performClick();
        signIn(follow(main, LoginActivity.class), "13800006666");

        main.findViewById(R.id.sllBloodPressureAddRecordContainer).performClick();
        AddBloodPressureRecordActivity add = follow(main, AddBloodPressureRecordActivity.class);
        ((EditText) add.findViewById(R.id.etSystolic)).setText("150");
        ((EditText) add.findViewById(R.id.etDiastolic)).setText("95");
        add.findViewById(R.id.btnSave).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil(() -> "150/95".equals(text(main, R.id.tvBloodPressureValue)) && "1".equals(count(main, "轻度高血压")));
        assertEquals("轻度高血压", text(main, R.id.tvBloodPressureStatus));
    }

    @Test
    public void freeBloodPressureRangesCountTheRecordsOfTheirDays() throws Exception {
        signIn("13800007777");
        post("/api/blood_pressure/add", "{\"sbp_num\":\"150\",\"dbp_num\":\"95\",\"record_time\":\"" + LocalDate.now().minusDays(40) + " 08:00:00\"}");
        GlobalContext.INSTANCE.get().setProperty("pages", "free");
        MainActivity main = startOnTab(R.string.tab_blood_pressure);
        waitUntil(() -> "150/95".equals(text(main, R.id.tvBloodPressureValue)) && "0".equals(count(main, "轻度高血压")));
        main.findViewById(R.id.stvBloodPressureNearlyAMonth).performClick();
        later();
        waitUntil(() -> "0".equals(count(main, "轻度高血压")));
        main.findViewById(R.id.stvBloodPressureNearlyThreeMonths).performClick();
        waitUntil(() -> "1".equals(count(main, "轻度高血压")));
    }
}
