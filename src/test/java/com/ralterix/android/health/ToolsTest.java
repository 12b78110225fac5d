/*
 * Drives the tool screens through Robolectric on top of the shared AppTest helpers. Each test
 * starts MainActivity on a tab, clicks views by id and follows the activity that a click starts.
 * It then reads back toasts, text fields and list rows. The body data and memo tests sign in first
 * and expect saved data to reappear when the screen is reopened. The food test sets the Koin
 * "pages" property before the tab starts, so the page it selects is the one built, and loads that
 * arrive later are awaited with waitUntil instead of asserted at once.
 */
package com.ralterix.android.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.ralterix.android.health.ui.SimpleBrowserActivity;
import com.ralterix.android.health.ui.activity.BodyDataActivity;
import com.ralterix.android.health.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The tools: body data behind the rewarded ad, sport-safety articles, sport kcal, food, memos. */
public class ToolsTest extends AppTest {

    /**
     * Sets an EditText's text. The cast throws ClassCastException if the id names some other view,
     * so a wrong id fails the test at once.
     */
    private static void type(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    /**
     * Reads an EditText's current text as a String, for comparing what a screen filled in by
     * itself.
     */
    private static String text(Activity screen, int id) {
        return ((EditText) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void bodyDataSavesAfterTheRewardedAdAndComesBack() throws Exception {
        signIn("13800005555");
        MainActivity main = startOnTab(R.string.tab_tools);
        main.findViewById(R.id.mustBmiAny).performClick();
        BodyDataActivity body = follow(main, BodyDataActivity.class);
        // For a user who is not VIP, the play icon on the save button is visible; VipTest checks
        // the same icon is GONE once the user is VIP.
        assertEquals(View.VISIBLE, body.findViewById(R.id.ivPlayIcon).getVisibility());

        body.findViewById(R.id.btnSave).performClick();
        // String.valueOf turns a missing toast (null) into "null", so the condition stays false
        // instead of throwing before any toast appears.
        waitUntil(() -> "请输入身高".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // With no height typed, saving must stop at the validation toast and leave the screen
        // open.
        assertFalse(body.isFinishing());

        type(body, R.id.etHeight, "172");
        type(body, R.id.etWieth, "68.5");
        type(body, R.id.etBpSbp, "128");
        later();
        body.findViewById(R.id.btnSave).performClick();
        waitUntil(() -> "保存成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Advancing the main looper by one second lets delayed work posted after the success toast
        // run before the test waits for the screen to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(body::isFinishing);

        later();
        main.findViewById(R.id.mustBmiAny).performClick();
        BodyDataActivity again = follow(main, BodyDataActivity.class);
        // The reopened screen loads its values after it is created, so the weight is waited on;
        // once it shows, the blood pressure is already filled and is asserted directly.
        waitUntil(() -> "68.5".equals(text(again, R.id.etWieth)));
        assertEquals("128", text(again, R.id.etBpSbp));
    }

    @Test
    public void sportSafetyTilesOpenTheirArticles() {
        MainActivity main = startOnTab(R.string.tab_tools);
        main.findViewById(R.id.mustSafeWinterAny).performClick();
        // getNextStartedActivity hands back the intent the click sent without launching it, so its
        // target and extras can be inspected.
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(SimpleBrowserActivity.class.getName(), article.getComponent().getClassName());
        // The article URL ends in the tile's type, here sportSafeWinter, and the title extra is
        // the tile's own string.
        assertEquals("https://articles.example/article/read?type=sportSafeWinter", article.getStringExtra(SimpleBrowserActivity.EXTRA_URL));
        assertEquals(main.getString(R.string.sport_safe_winter), article.getStringExtra(SimpleBrowserActivity.EXTRA_TITLE));
    }

    @Test
    public void sportPageCountsKcalForTheMinutesTyped() {
        MainActivity main = startOnTab(R.string.tab_sport);
        // Kcal grows in step with minutes: 3 run minutes give 360 kcal, 120 per minute, and 2
        // other minutes give 15.4 kcal, 7.7 per minute.
        type(main, R.id.etRunMinutes, "3");
        assertEquals("360 kcal", label(main, R.id.runCaloriesText));
        type(main, R.id.etOtherMinutes, "2");
        assertEquals("15.4 kcal", label(main, R.id.otherCaloriesText));
        type(main, R.id.etRunMinutes, "");
        // An empty field shows "0kcal" with no space, unlike the computed labels, so the empty
        // case has its own format.
        assertEquals("0kcal", label(main, R.id.runCaloriesText));
        // The ad container holds exactly one child, as AdManager.loadBanner leaves it after
        // clearing the container and adding its single banner.
        assertEquals(1, ((android.view.ViewGroup) main.findViewById(R.id.flAd)).getChildCount());
    }

    private static String label(Activity screen, int id) {
        // Looks the id up from the window's decor view and reuses the View overload.
        return label(screen.getWindow().getDecorView(), id);
    }

    /**
     * The View overload lets the same lookup run inside a single list row as well as a whole
     * screen.
     */
    private static String label(View view, int id) {
        return ((android.widget.TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void foodTabsShowTheServersTypesAndFoods() throws Exception {
        // The "pages" property must be set before the tab starts, because it picks which food page
        // is built.
        org.koin.core.context.GlobalContext.INSTANCE.get().setProperty("pages", "ks");
        MainActivity main = startOnTab(R.string.tab_food);
        com.google.android.material.tabs.TabLayout tabs = main.findViewById(R.id.foodTabs);
        // The tabs come from the server asynchronously; four are expected, with "肉蛋奶" second.
        waitUntil(() -> tabs.getTabCount() == 4);
        assertEquals("肉蛋奶", tabs.getTabAt(1).getText().toString());
        androidx.viewpager2.widget.ViewPager2 pager = main.findViewById(R.id.foodPager);
        // ViewPager2's first child is its inner RecyclerView; the view at position 0 there is the
        // first page, which is itself a RecyclerView of foods.
        androidx.recyclerview.widget.RecyclerView page = (androidx.recyclerview.widget.RecyclerView)
                ((androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(0);
        waitUntil(() -> page.getChildCount() == 5);
        assertEquals("米饭", label(page.getChildAt(0), R.id.tvFoodName));
        // The first food row shows its kcal per 100 g in the "116 千卡/100克" format.
        assertEquals("116 千卡/100克", label(page.getChildAt(0), R.id.tvFoodKcal));
    }

    @Test
    public void memoSavedOpensAndATapEditsIt() throws Exception {
        signIn("13800007777");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(org.robolectric.RuntimeEnvironment.getApplication().getPackageName());
        // Checks that the manifest registers the memo add screen as a launcher entry.
        assertEquals(true, org.robolectric.RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).stream()
                .anyMatch(entry -> entry.activityInfo.name.equals(com.ralterix.android.health.ui.activity.TravelMemoAddActivity.class.getName())));
        // Built with no caller intent, the screen opens in add mode, so its title is "新增备忘录".
        com.ralterix.android.health.ui.activity.TravelMemoAddActivity add = org.robolectric.Robolectric.buildActivity(com.ralterix.android.health.ui.activity.TravelMemoAddActivity.class).setup().get();
        assertEquals("新增备忘录", label(add, R.id.tvTitle));
        type(add, R.id.etTitle, "五一出行");
        type(add, R.id.etContent, "带降压药");
        add.findViewById(R.id.tvMemoSave).performClick();
        waitUntil(add::isFinishing);
        // Saving finishes the add screen and starts the query screen for the saved memo.
        com.ralterix.android.health.ui.activity.TravelMemoQueryActivity memo = follow(add, com.ralterix.android.health.ui.activity.TravelMemoQueryActivity.class);
        assertEquals("五一出行", label(memo, R.id.tvMemoTitle));

        // Tapping the content reopens the add screen in edit mode with the stored content filled
        // in.
        memo.findViewById(R.id.tvContent).performClick();
        com.ralterix.android.health.ui.activity.TravelMemoAddActivity edit = follow(memo, com.ralterix.android.health.ui.activity.TravelMemoAddActivity.class);
        assertEquals("编辑备忘录", label(edit, R.id.tvTitle));
        assertEquals("带降压药", text(edit, R.id.etContent));
        type(edit, R.id.etContent, "带降压药和血压计");
        edit.findViewById(R.id.tvMemoSave).performClick();
        waitUntil(edit::isFinishing);
        com.ralterix.android.health.ui.activity.TravelMemoQueryActivity edited = follow(edit, com.ralterix.android.health.ui.activity.TravelMemoQueryActivity.class);
        assertEquals("带降压药和血压计", label(edited, R.id.tvContent));
        // The edited memo still has id 1, carried as a TravelMemoBean in "key_data", so editing
        // updates the existing record instead of adding a second one.
        assertEquals(1, ((com.ralterix.android.health.bean.TravelMemoBean) edited.getIntent().getSerializableExtra("key_data")).getId());
    }
}
