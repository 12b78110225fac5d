/*
 * Handles taps on the blood sugar device screen by type. Type 0 closes the activity and type 1
 * starts a device search. Any other value opens GlucometerActivity.
 */
package app.health.callbacks

import android.content.Intent
import android.view.View
import com.ralterix.android.health.ui.activity.BloodSugarDeviceActivity
import com.ralterix.android.health.ui.activity.GlucometerActivity

class BloodSugarDeviceClickListener(
    private val activity: BloodSugarDeviceActivity,
    private val type: Int
) : (View) -> Unit {

    /**
     * Any type other than 0 or 1, including negatives, takes the else branch.
     */
    override fun invoke(view: View) {
        when (type) {
            0 -> {
                activity.finish()
            }

            1 -> {
                activity.searchDevice()
            }

            else -> {
                activity.startActivity(Intent(activity, GlucometerActivity::class.java))
            }
        }
    }
}
