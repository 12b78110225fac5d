/*
 * Exercises VIP plans, payment and the features that change once a user is VIP. openPlans signs in
 * with the shared PHONE number, opens the plan list from the profile tab and lays out its
 * RecyclerView, and the payment tests reuse it. Payment leaves the user non-VIP until the test
 * server marks the last order paid; the profile, body data, blood sugar records and timed test are
 * then checked for their VIP behaviour. Blood sugar records are posted through the API with fixed
 * dates and meal flags, so the list and filter counts are known in advance.
 */
package com.ralterix.android.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity;
import com.ralterix.android.health.ui.activity.BodyDataActivity;
import com.ralterix.android.health.ui.activity.MainActivity;
import com.ralterix.android.health.ui.activity.VipBenefitsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The VIP plans from the server, payment through the billing stand-in, VIP on the profile, the VIP gates. */
public class VipTest extends AppTest {

    /**
     * Every test in the class signs in with this one number.
     */
    private static final String PHONE = "13800003333";

    /**
     * Waits for the three plans from the server, then measures and lays out the list so its rows
     * exist as children for planName and getChildAt.
     */
    private VipBenefitsActivity openPlans() throws Exception {
        signIn(PHONE);
        MainActivity main = startOnTab(R.string.tab_mine);
        main.findViewById(R.id.btnVip).performClick();
        VipBenefitsActivity plans = follow(main, VipBenefitsActivity.class);
        RecyclerView list = plans.findViewById(R.id.rvBenefits);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return plans;
    }

    /**
     * Reads the plan name from the laid-out child at a position, so it needs openPlans' layout, or
     * a fresh one, first.
     */
    private static String planName(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.tvVipName)).getText().toString();
    }

    @Test
    public void plansFromTheServerFirstSelectedAndPayModeSwitches() throws Exception {
        VipBenefitsActivity plans = openPlans();
        RecyclerView list = plans.findViewById(R.id.rvBenefits);
        assertEquals("月度会员", planName(list, 0));
        assertTrue(list.getChildAt(0).isSelected());
        // By default the first plan is selected with extraText "1", and the WeChat pay box is
        // checked.
        assertEquals("1", plans.extraText);
        assertTrue(((CheckBox) plans.findViewById(R.id.cbCheckWx)).isChecked());

        list.getChildAt(1).performClick();
        // Idling lets the adapter rebind after the click, and laying out again applies the new
        // selection state to the rows.
        shadowOf(Looper.getMainLooper()).idle();
        list.layout(0, 0, 1080, 1920);
        assertEquals("2", plans.extraText);
        assertTrue(list.getChildAt(1).isSelected());
        assertFalse(list.getChildAt(0).isSelected());

        // The Alipay row checks its box, unchecks WeChat and sets payMode to "2".
        plans.findViewById(R.id.rlPayAli).performClick();
        assertTrue(((CheckBox) plans.findViewById(R.id.cbCheckAli)).isChecked());
        assertFalse(((CheckBox) plans.findViewById(R.id.cbCheckWx)).isChecked());
        assertEquals("2", plans.payMode);
    }

    @Test
    public void payingAnswersUnpaidUntilTheOrderIsPaidThenTheProfileShowsVip() throws Exception {
        VipBenefitsActivity plans = openPlans();
        View pay = plans.findViewById(R.id.btnConfirm);
        pay.performClick();
        // Paying before the agreement box is checked only shows this toast.
        assertEquals("请先阅读并同意会员服务协议", ShadowToast.getTextOfLatestToast());

        ((CheckBox) plans.findViewById(R.id.cbAgreement)).setChecked(true);
        plans.findViewById(R.id.rlPayAli).performClick();
        later();
        pay.performClick();
        // While the order is unpaid, paying shows "支付未完成", the user stays non-VIP and the plan
        // screen stays open.
        waitUntil(() -> "支付未完成".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(userStore().isVip());
        assertFalse(plans.isFinishing());

        // Once the test server marks the last order paid, reopening the profile tab hides the VIP
        // card, and body data no longer shows the play icon.
        server.markPaid(server.lastOrderNo());
        MainActivity main = startOnTab(R.string.tab_mine);
        waitUntil(() -> main.findViewById(R.id.btnVipCard).getVisibility() == View.GONE);
        assertTrue(userStore().isVip());
        BodyDataActivity body = Robolectric.buildActivity(BodyDataActivity.class).setup().get();
        assertEquals(View.GONE, body.findViewById(R.id.ivPlayIcon).getVisibility());
    }

    private static void addSugar(String mmol, String afterMeal, String status, String time) throws Exception {
        // Builds the add-record JSON by string concatenation, so the values must not contain
        // quotes.
        post("/api/blood_sugar/add", "{\"mmol_num\":\"" + mmol + "\",\"is_after_meal\":\"" + afterMeal + "\",\"status_name\":\"" + status + "\",\"record_time\":\"" + time + "\"}");
    }

    /**
     * Measures and lays out each time it is called, so rows loaded since the last call become
     * children that findViewHolderForAdapterPosition can return.
     */
    private static RecyclerView sugarList(BloodSugarRecordActivity records) {
        RecyclerView list = records.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    @Test
    public void sugarRecordsAskANonVipForTheAdOrThePlansAndFilter() throws Exception {
        signIn(PHONE);
        String today = java.time.LocalDate.now() + " 07:30:00";
        // Two records today and one 40 days ago; the meal flags are 0, 1 and 0.
        addSugar("5.2", "0", "正常血糖", today);
        addSugar("9.1", "1", "高血糖", today);
        addSugar("3.1", "0", "血糖减低", java.time.LocalDate.now().minusDays(40) + " 07:30:00");
        MainActivity main = startOnTab(R.string.tab_mine);
        main.findViewById(R.id.rlBloodSugar).performClick();
        BloodSugarRecordActivity records = follow(main, BloodSugarRecordActivity.class);
        // Opening the records as a non-VIP shows an offer dialog; its positive button starts the
        // plan screen and closes the dialog.
        androidx.appcompat.app.AlertDialog offer = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        offer.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(VipBenefitsActivity.class.getName(), shadowOf(records).getNextStartedActivity().getComponent().getClassName());
        assertFalse(offer.isShowing());

        later();
        // Unlocking goes through two dialogs: the positive button of the first, then, after the
        // looper idles, the neutral button of the next.
        records.findViewById(R.id.tvUnlock).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(androidx.appcompat.app.AlertDialog.BUTTON_NEUTRAL).performClick();
        // After unlocking, all three records are listed, including the 40-day-old one, and the
        // unlock view is hidden.
        waitUntil(() -> sugarList(records).getAdapter().getItemCount() == 3 && sugarList(records).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_status) != null);
        assertEquals(View.GONE, records.findViewById(R.id.tvUnlock).getVisibility());

        records.findViewById(R.id.llFilter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.PopupWindow filter = records.getFilterDialog();
        assertTrue(filter.isShowing());
        RecyclerView meals = filter.getContentView().findViewById(R.id.rvMealTime);
        // Lays out the records list again before the filter list inside the popup is measured and
        // laid out.
        sugarList(records);
        meals.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        meals.layout(0, 0, 1080, 400);
        meals.findViewHolderForAdapterPosition(0).itemView.performClick();
        filter.getContentView().findViewById(R.id.tvConfirm).performClick();
        // Picking the first meal-time option leaves 2 records, which matches the two posted with
        // is_after_meal 0 (5.2 and 3.1).
        waitUntil(() -> sugarList(records).getAdapter().getItemCount() == 2);
        assertFalse(filter.isShowing());
    }

    @Test
    public void aVipSeesTheSugarRecordsAtOnceAndNoAdOnTheTimedTest() throws Exception {
        VipBenefitsActivity plans = openPlans();
        addSugar("6.6", "1", "正常血糖", java.time.LocalDate.now() + " 12:00:00");
        ((CheckBox) plans.findViewById(R.id.cbAgreement)).setChecked(true);
        plans.findViewById(R.id.btnConfirm).performClick();
        waitUntil(() -> "支付未完成".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        server.markPaid(server.lastOrderNo());
        waitUntil(() -> {
            try {
                // Calls the suspend function refreshUser from Java through runBlocking with an
                // explicit continuation, and repeats it until the refreshed user is VIP.
                kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> userStore().refreshUser(continuation));
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return Boolean.TRUE.equals(userStore().isVip());
        });
        // Counts the dialogs shown so far, so that opening the records as a VIP can be shown to
        // add none.
        int dialogs = ShadowDialog.getShownDialogs().size();
        BloodSugarRecordActivity records = Robolectric.buildActivity(BloodSugarRecordActivity.class).setup().get();
        waitUntil(() -> sugarList(records).getAdapter().getItemCount() == 1 && sugarList(records).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_status) != null);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        MainActivity test = startOnTab(R.string.tab_test);
        test.findViewById(R.id.mustPsAny).performClick();
        // For a VIP, the timed test hides its ad container.
        waitUntil(() -> test.findViewById(R.id.flAd) != null && test.findViewById(R.id.flAd).getVisibility() == View.GONE);
    }
}
