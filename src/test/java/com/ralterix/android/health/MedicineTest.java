/*
 * Follows the health tab's entrances: the medication reminder list with its add screen, and the
 * links to the knowledge and food pages. The reminder test keeps one MedicineRecordActivity
 * through the whole flow. Its list starts with a single empty-state row and gains the saved
 * reminder after AddMedicineRecordActivity finishes. Once ten more reminders are posted and a
 * refresh runs, it holds eleven items with page at 2. The Koin property "pages" is set before each
 * startOnTab call.
 */
package com.ralterix.android.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ralterix.android.health.ui.activity.AddMedicineRecordActivity;
import com.ralterix.android.health.ui.activity.FoodActivity;
import com.ralterix.android.health.ui.activity.MainActivity;
import com.ralterix.android.health.ui.activity.MedicineRecordActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.koin.core.context.GlobalContext;

import java.io.File;
import java.nio.file.Files;

/** The health entrances and the medication reminders they open. */
public class MedicineTest extends AppTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void reminderAddedWithPhotoAndTimeShowsInTheListThatPages() throws Exception {
        signIn("13800006666");
        GlobalContext.INSTANCE.get().setProperty("pages", "free");
        MainActivity main = startOnTab(R.string.tab_health);
        main.findViewById(R.id.ivMedicationReminderEntrance).performClick();
        MedicineRecordActivity list = follow(main, MedicineRecordActivity.class);
        RecyclerView records = list.findViewById(R.id.recyclerView);
        // An empty list still has one child: the row holding tvEmpty.
        waitUntil(() -> records.getChildCount() == 1 && records.getChildAt(0).findViewById(R.id.tvEmpty) != null);

        list.findViewById(R.id.btnAddMedicineRecord).performClick();
        AddMedicineRecordActivity add = follow(list, AddMedicineRecordActivity.class);
        add.findViewById(R.id.ivMedicineImage).performClick();
        // The photo click starts a GET_CONTENT picker for a result. The test writes a 3-byte file,
        // returns its file Uri as the result, and waits for imagePath, whose file must also be 3
        // bytes long.
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = new File(add.getCacheDir(), "pill.png");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitUntil(() -> add.imagePath != null);
        assertEquals(3, new File(add.imagePath).length());

        add.findViewById(R.id.llRemindTime).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The time picker is a DialogFragment tagged remindTime. It is looked up only after the
        // looper idles, and confirming without changes yields 08:00.
        DialogFragment time = (DialogFragment) add.getSupportFragmentManager().findFragmentByTag("remindTime");
        time.requireView().findViewById(R.id.tvConfirm).performClick();
        assertEquals("08:00", text(add.getWindow().getDecorView(), R.id.tvRemindTime));
        ((EditText) add.findViewById(R.id.etMedicineName)).setText("阿司匹林");
        add.findViewById(R.id.btnSave).performClick();
        waitUntil(add::isFinishing);
        waitUntil(() -> records.getChildCount() == 1 && records.getChildAt(0).findViewById(R.id.tvMedicineName) != null);
        assertEquals("阿司匹林", text(records.getChildAt(0), R.id.tvMedicineName));
        assertEquals("08:00", text(records.getChildAt(0), R.id.tvMedicineTime));

        // Ten reminders posted plus the one saved make eleven; onRefresh is called directly with
        // the activity's refresh layout.
        for (int i = 1; i <= 10; i++) post("/api/medicine/add", "{\"name\":\"药品" + i + "\",\"remind_time\":\"20:00\"}");
        list.onRefresh((SmartRefreshLayout) list.findViewById(R.id.refreshLayout));
        // The RecyclerView is given a size of 1080 by 20000 pixels and laid out again on each
        // poll, so rows can bind until the adapter holds 11 items. page must then be 2.
        records.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        waitUntil(() -> {
            records.layout(0, 0, 1080, 20000);
            return records.getAdapter().getItemCount() == 11;
        });
        assertEquals(2, list.page);
    }

    @Test
    public void entrancesOpenRemindersKnowledgeAndFood() throws Exception {
        GlobalContext.INSTANCE.get().setProperty("pages", "free");
        MainActivity free = startOnTab(R.string.tab_health);
        // In the free layout, the knowledge entrance switches MainActivity's selected tab to
        // knowledge instead of starting another activity.
        free.findViewById(R.id.ivBloodPressureSugarKnowledgeEntrance).performClick();
        TabLayout tabs = free.findViewById(R.id.main_tabs);
        assertEquals(free.getString(R.string.tab_knowledge), tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        assertNotNull(free.findViewById(R.id.llKnowBloodPressure));

        GlobalContext.INSTANCE.get().setProperty("pages", "ks");
        MainActivity ks = startOnTab(R.string.tab_aide);
        // In the ks layout, the food card opens FoodActivity, whose four tabs appear only after
        // loading. The third tab's text must be a Spanned.
        ks.findViewById(R.id.clFood).performClick();
        FoodActivity food = follow(ks, FoodActivity.class);
        TabLayout foodTabs = food.findViewById(R.id.foodTabs);
        waitUntil(() -> foodTabs.getTabCount() == 4);
        foodTabs.getTabAt(2).select();
        assertTrue(foodTabs.getTabAt(2).getText() instanceof android.text.Spanned);
    }
}
