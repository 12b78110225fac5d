/*
 * Closes the blood pressure entry screen when invoked as a no-argument callback.
 */
package app.health.callbacks

import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity

class AddBloodPressureFinishAction(private val activity: AddBloodPressureRecordActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
