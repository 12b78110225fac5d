/*
 * Routes taps on MineActivity's menu by menuId, where each id either opens a screen or runs
 * MineActivity.checkLoginAndNavigate. Ids 3 and 6 open their screens only when that check returns
 * false. Id 1 runs the check alone, while ids 2, 4 and 5 open their screens without it. Id 7 goes
 * through BloodPressureRecordActivity.start, and every other id opens the blood sugar records.
 */
package app.health.callbacks

import android.content.Intent
import android.view.View
import com.ralterix.android.health.ui.activity.AboutUsActivity
import com.ralterix.android.health.ui.activity.BloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.ContactServiceActivity
import com.ralterix.android.health.ui.activity.FeedBackActivity
import com.ralterix.android.health.ui.activity.MineActivity
import com.ralterix.android.health.ui.activity.SettingActivity
import com.ralterix.android.health.ui.activity.VipBenefitsActivity

class MineMenuClickListener(
    private val activity: MineActivity,
    private val menuId: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (menuId) {
            1 -> {
                // The returned value is ignored; the check itself is the whole action for this id.
                MineActivity.checkLoginAndNavigate(activity)
            }

            2 -> {
                activity.startActivity(Intent(activity, ContactServiceActivity::class.java))
            }

            3 -> {
                // When the check returns true nothing further happens here; only false opens
                // settings.
                if (!MineActivity.checkLoginAndNavigate(activity)) {
                    activity.startActivity(Intent(activity, SettingActivity::class.java))
                }
            }

            4 -> {
                activity.startActivity(Intent(activity, FeedBackActivity::class.java))
            }

            5 -> {
                activity.startActivity(Intent(activity, AboutUsActivity::class.java))
            }

            6 -> {
                // Same guard as id 3, here in front of the VIP benefits screen.
                if (!MineActivity.checkLoginAndNavigate(activity)) {
                    activity.startActivity(Intent(activity, VipBenefitsActivity::class.java))
                }
            }

            7 -> {
                // Opened through the activity's start helper with -1, not a direct Intent like the
                // other ids.
                BloodPressureRecordActivity.start(-1, activity)
            }

            else -> {
                // Any id outside 1 to 7, such as 0 or 8, lands here.
                activity.startActivity(Intent(activity, BloodSugarRecordActivity::class.java))
            }
        }
    }
}
