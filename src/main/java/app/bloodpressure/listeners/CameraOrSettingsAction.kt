/*
 * Runs one of two navigation actions as a no-argument function. Mode 0 opens the system
 * app-details settings page for this app, and any other mode starts
 * BloodPressureTestNewCameraActivity from the fragment.
 */
package app.bloodpressure.listeners

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewCameraActivity
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewFragment

class CameraOrSettingsAction(
    private val fragment: BloodPressureTestNewFragment,
    private val mode: Int
) : () -> Unit {

    fun performAction() {
        when (mode) {
            0 -> {
                // requireContext throws if the fragment is not attached when the action runs.
                val packageName = fragment.requireContext().packageName
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // This builds a package: URI with the app's package name as the scheme-specific
                // part, which the settings intent uses to pick the app.
                val uri = Uri.fromParts("package", packageName, null)
                intent.setData(uri)
                fragment.startActivity(intent)
            }
            else -> {
                val intent = Intent(fragment.activity, BloodPressureTestNewCameraActivity::class.java)
                fragment.startActivity(intent)
            }
        }
    }

    override fun invoke() {
        performAction()
    }
}
