/*
 * Covers the measuring screens: the test tab's pager, the camera blood-pressure activity, the
 * countdown test page and the glucometer device search. Results come from the app's own timers, so
 * each test polls with waitUntil for a status text, then checks that the shown number lies within
 * a range instead of matching one value. Setting the Koin property "channel" before startOnTab
 * changes the page count: one page for 003 against two by default.
 */
package com.ralterix.android.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.ralterix.android.health.ui.activity.BloodSugarDeviceActivity;
import com.ralterix.android.health.ui.activity.GlucometerActivity;
import com.ralterix.android.health.ui.activity.MainActivity;
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewCameraActivity;

import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The test tab: the camera blood-pressure test and the timed test; the glucometer search. */
public class MeasureTest extends AppTest {

    /**
     * Reads a TextView's text under any root, so the same helper serves decor views, dialogs and
     * single pager pages.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void channel003KeepsOnlyTheBloodPressureTest() {
        // Channel 003 leaves one page instead of the two seen in timedTestCountsDownToItsResult,
        // and hides the control that switches to the second page.
        GlobalContext.INSTANCE.get().setProperty("channel", "003");
        MainActivity channel = startOnTab(R.string.tab_test);
        assertEquals(1, ((ViewPager2) channel.findViewById(R.id.viewPager)).getAdapter().getItemCount());
        assertEquals(View.GONE, channel.findViewById(R.id.mustPsAny).getVisibility());
    }

    @Test
    public void cameraTestWithPermissionSamplesThenShowsItsResult() throws Exception {
        // CAMERA is granted before MainActivity starts, so the start click goes straight to the
        // camera activity with no explanation dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = startOnTab(R.string.tab_test);
        main.findViewById(R.id.mustStartAny).performClick();
        BloodPressureTestNewCameraActivity camera = follow(main, BloodPressureTestNewCameraActivity.class);
        SurfaceView preview = camera.findViewById(R.id.mustSurfaceAny);
        SurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        // The surface holder's callbacks are called here to start the preview. previewing must be
        // true right after this and false once the status reads complete.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) callback.surfaceCreated(holder);
        assertTrue(camera.previewing);
        waitUntil(() -> "检测完成".equals(text(camera.getWindow().getDecorView(), R.id.mustTipAny)));
        assertFalse(camera.previewing);
        int systolic = Integer.parseInt(text(camera.getWindow().getDecorView(), R.id.mustSbpAny));
        // The systolic result must lie between 85 and 139 inclusive.
        assertTrue(systolic >= 85 && systolic <= 139);
    }

    @Test
    public void cameraTestWithoutPermissionExplainsFirst() {
        MainActivity main = startOnTab(R.string.tab_test);
        main.findViewById(R.id.mustStartAny).performClick();
        // Without the permission, the start click shows an explanation dialog, and cancel closes
        // it.
        Dialog explain = ShadowDialog.getLatestDialog();
        assertTrue(explain.isShowing());
        assertEquals(main.getString(R.string.allow), text(explain.getWindow().getDecorView(), R.id.tv_start));
        explain.findViewById(R.id.tv_cancel).performClick();
        assertFalse(explain.isShowing());

        // The camera activity built directly shows its own request dialog. Its confirm button,
        // once the looper is idled, leads to a request whose first permission is CAMERA.
        BloodPressureTestNewCameraActivity camera = Robolectric.buildActivity(BloodPressureTestNewCameraActivity.class).setup().get();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(camera.getString(R.string.allow), text(ask.getWindow().getDecorView(), R.id.must_permission_iv_yse));
        ask.findViewById(R.id.must_permission_iv_yse).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(Manifest.permission.CAMERA, shadowOf(camera).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void timedTestCountsDownToItsResult() throws Exception {
        MainActivity main = startOnTab(R.string.tab_test);
        ViewPager2 pages = main.findViewById(R.id.viewPager);
        assertEquals(2, pages.getAdapter().getItemCount());
        // This click moves the pager to page 1 once the looper has run.
        main.findViewById(R.id.mustPsAny).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, pages.getCurrentItem());
        View start = main.findViewById(R.id.tvStartTest);
        start.performClick();
        View page = (View) start.getParent();
        // The countdown, status and engine texts are checked after the status reads complete. The
        // sugar value must lie between 3.5 and 7.8.
        waitUntil(() -> "检测完成".equals(text(page, R.id.tvTestStatus)));
        assertEquals("检测倒计时：已结束", text(page, R.id.tvCountdown));
        assertEquals("血糖引擎已启动.....", text(page, R.id.tvBloodSugarStatus));
        float sugar = Float.parseFloat(text(page, R.id.tvBloodSugar));
        assertTrue(sugar >= 3.5f && sugar <= 7.8f);

        View again = page.findViewById(R.id.mustReloadAny);
        assertEquals(View.VISIBLE, again.getVisibility());
        later();
        // The reload view hides as soon as it is clicked and shows again when the rerun finishes.
        again.performClick();
        assertEquals(View.GONE, again.getVisibility());
        waitUntil(() -> again.getVisibility() == View.VISIBLE);
    }

    @Test
    public void glucometerSearchFindsNoDeviceAndOffersReconnectsUpToItsLimit() throws Exception {
        BloodSugarDeviceActivity device = Robolectric.buildActivity(BloodSugarDeviceActivity.class).setup().get();
        View root = device.getWindow().getDecorView();
        View connect = device.findViewById(R.id.stvBsDeviceConnect);
        // Three searches in a row each end with no device found. After the first two, the button
        // reads reconnect, and a click restarts the search and disables the button. After the
        // third, the button is gone and the no-device panel shows, so two reconnects are allowed.
        for (int search = 0; search < 3; search++) {
            waitUntil(() -> "暂无可用设备".equals(text(root, R.id.tvDeviceStatus)));
            if (search < 2) {
                assertEquals("重新连接", text(root, R.id.stvBsDeviceConnect));
                connect.performClick();
                assertEquals("正在搜索设备...", text(root, R.id.tvDeviceStatus));
                assertFalse(connect.isEnabled());
            }
        }
        assertEquals(View.GONE, connect.getVisibility());
        assertEquals(View.VISIBLE, device.findViewById(R.id.llBsNoDevice).getVisibility());

        // The glucometer link in the no-device panel opens GlucometerActivity.
        device.findViewById(R.id.tvBsGlucometer).performClick();
        follow(device, GlucometerActivity.class);
    }
}
