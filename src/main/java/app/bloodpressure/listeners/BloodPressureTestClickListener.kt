/*
 * Handles clicks on the blood pressure test screen, choosing what to do from the mode given at
 * construction. Mode 0 closes the activity, mode 1 shows the delete layout as a cancellable
 * dialog, and any other mode starts the camera path. On that path a PermissionRequestAction is
 * built first. If CAMERA is already granted, the action runs at once. Otherwise the permission
 * dialog's start button dismisses the dialog and then calls a CameraRequestCallback that wraps the
 * same action. The class is itself a (View) -> Unit, so it can be passed straight to
 * setOnSafeClick, and invoke forwards to onClick.
 */
package app.bloodpressure.listeners

import android.Manifest
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import app.health.callbacks.DialogDismissClickListener
import actions.PermissionRequestAction
import app.health.camera.CameraRequestCallback
import common.setOnClick as setOnSafeClick
import com.permissionx.guolindev.PermissionX
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewActivity

class BloodPressureTestClickListener(
    private val activity: BloodPressureTestNewActivity,
    private val mode: Int
) : (View) -> Unit {

    fun onClick(view: View) {
        when (mode) {
            0 -> {
                activity.finish()
            }

            1 -> {
                // Both buttons get a DialogDismissClickListener, with distinct mode values 1 and
                // 2, and the dialog can also be closed with back or an outside touch.
                val dialog = Dialog(activity, 2131886517)
                val view = LayoutInflater.from(activity).inflate(
                    R.layout.dialog_delete,
                    null
                )

                // findViewById may return null, and then the safe call leaves that button without
                // a listener instead of throwing.
                view.findViewById<View?>(R.id.tv_alert_continue)?.setOnSafeClick(
                    DialogDismissClickListener(dialog, 1)
                )
                view.findViewById<View?>(R.id.tv_alert_cancel)?.setOnSafeClick(
                    DialogDismissClickListener(dialog, 2)
                )

                // The content view is set before show, so the dialog appears with the inflated
                // layout and its listeners already attached.
                dialog.setContentView(view)
                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(true)
                dialog.show()
            }

            else -> {
                // The action is created before the permission check so that the same object runs
                // either directly or later through the callback.
                val cameraAction = PermissionRequestAction(activity, 14)
                // When PermissionX.isGranted returns true for CAMERA, the action runs at once and no dialog
                // appears.
                if (PermissionX.isGranted(
                        activity,
                        Manifest.permission.CAMERA,
                    )
                ) {
                    cameraAction.invoke()
                } else {
                    // Explain the camera permission before asking for it
                    val callBack = CameraRequestCallback(8, activity, cameraAction)
                    val dialog = Dialog(activity, 2131886517)
                    val view = LayoutInflater.from(activity)
                        .inflate(R.layout.dialog_permission, null)
                    // DialogButtonClickListener mode 0 dismisses the dialog before invoking
                    // callBack, and this mode needs a non-null callback.
                    view.findViewById<View?>(R.id.tv_start)?.setOnSafeClick(
                        DialogButtonClickListener(
                            dialog,
                            callBack,
                            0
                        )
                    )

                    view.findViewById<View?>(R.id.tv_cancel)?.setOnSafeClick(
                        DialogDismissClickListener(dialog, 3)
                    )

                    dialog.setContentView(view)
                    dialog.setCanceledOnTouchOutside(true)
                    dialog.setCancelable(true)
                    dialog.show()
                }
            }
        }
    }

    override fun invoke(view: View) {
        onClick(view)
    }
}
