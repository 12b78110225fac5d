/*
 * Handles clicks on the camera test screen. Mode 0 finishes the activity, and every other mode
 * shows the delete layout as a cancellable dialog. Being a (View) -> Unit, invoke just forwards to
 * handleCameraActivityClick.
 */
package app.bloodpressure.listeners

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import app.health.callbacks.DialogDismissClickListener
import common.setOnClick as setOnSafeClick
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewCameraActivity

class CameraActivityClickListener(
    private val activity: BloodPressureTestNewCameraActivity,
    private val mode: Int
) : (View) -> Unit {

    fun handleCameraActivityClick(view: View) {
        when (mode) {
            0 -> {
                activity.finish()
            }
            else -> {
                // The dialog is set up as on the other test screen, but its buttons use dismiss
                // modes 4 and 5. A button that is missing from the layout gets no listener.
                val dialog = Dialog(activity, 2131886517)
                val view = LayoutInflater.from(activity).inflate(
                    R.layout.dialog_delete,
                    null
                )
                view.findViewById<View?>(R.id.tv_alert_continue)?.setOnSafeClick(
                    DialogDismissClickListener(dialog, 4)
                )
                view.findViewById<View?>(R.id.tv_alert_cancel)?.setOnSafeClick(
                    DialogDismissClickListener(dialog, 5)
                )
                dialog.setContentView(view)
                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(true)
                dialog.show()
            }
        }
    }

    override fun invoke(view: View) {
        handleCameraActivityClick(view)
    }
}
