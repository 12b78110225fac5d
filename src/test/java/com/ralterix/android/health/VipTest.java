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

import com.ralterix.android.health.ui.activity.BodyDataActivity;
import com.ralterix.android.health.ui.activity.MainActivity;
import com.ralterix.android.health.ui.activity.VipBenefitsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The VIP plans from the server, payment through the billing stand-in, and VIP on the profile. */
public class VipTest extends AppTest {

    private static final String PHONE = "13800003333";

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

    private static String planName(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.tvVipName)).getText().toString();
    }

    @Test
    public void plansFromTheServerFirstSelectedAndPayModeSwitches() throws Exception {
        VipBenefitsActivity plans = openPlans();
        RecyclerView list = plans.findViewById(R.id.rvBenefits);
        assertEquals("月度会员", planName(list, 0));
        assertTrue(list.getChildAt(0).isSelected());
        assertEquals("1", plans.extraText);
        assertTrue(((CheckBox) plans.findViewById(R.id.cbCheckWx)).isChecked());

        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list.layout(0, 0, 1080, 1920);
        assertEquals("2", plans.extraText);
        assertTrue(list.getChildAt(1).isSelected());
        assertFalse(list.getChildAt(0).isSelected());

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
        assertEquals("请先阅读并同意会员服务协议", ShadowToast.getTextOfLatestToast());

        ((CheckBox) plans.findViewById(R.id.cbAgreement)).setChecked(true);
        plans.findViewById(R.id.rlPayAli).performClick();
        later();
        pay.performClick();
        waitUntil(() -> "支付未完成".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(userStore().isVip());
        assertFalse(plans.isFinishing());

        server.markPaid(server.lastOrderNo());
        MainActivity main = startOnTab(R.string.tab_mine);
        waitUntil(() -> main.findViewById(R.id.btnVipCard).getVisibility() == View.GONE);
        assertTrue(userStore().isVip());
        BodyDataActivity body = Robolectric.buildActivity(BodyDataActivity.class).setup().get();
        assertEquals(View.GONE, body.findViewById(R.id.ivPlayIcon).getVisibility());
    }
}
