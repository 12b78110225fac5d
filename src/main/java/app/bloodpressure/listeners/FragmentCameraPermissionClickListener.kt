/*
 * Handles the camera button in the test fragment. If CAMERA is granted, it opens the camera
 * activity at once through CameraOrSettingsAction mode 1. Otherwise it shows the permission
 * dialog. There the start button uses DialogButtonClickListener mode 2, which dismisses the dialog
 * and then calls a CameraRequestCallback built around that same action, while the cancel button
 * only dismisses.
 */
package app.bloodpressure.listeners

import android.Manifest
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import app.health.callbacks.DialogDismissClickListener
import app.health.camera.CameraRequestCallback
import common.setOnClick as setOnSafeClick
import com.permissionx.guolindev.PermissionX
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewFragment

class FragmentCameraPermissionClickListener(
    private val fragment: BloodPressureTestNewFragment
) : (View) -> Unit {

    private fun handleClick(view: View) {
        // Mode 1 makes the action start the camera activity rather than open the settings page.
        val action = CameraOrSettingsAction(fragment, 1)
        if (PermissionX.isGranted(
                fragment.requireContext(),
                Manifest.permission.CAMERA
            )
        ) {
            action.invoke()
        } else {
            // Explain the camera permission before asking for it
            val callback = CameraRequestCallback(10, fragment, action)
            // Each requireContext call throws if the fragment has been detached by the time of the
            // click.
            val dialog = Dialog(fragment.requireContext(), 2131886517)
            val view = LayoutInflater.from(fragment.requireContext()).inflate(
                R.layout.dialog_permission,
                null
            )
            // The callback passed here is non-null, which mode 2 requires.
            view.findViewById<View?>(R.id.tv_start)?.setOnSafeClick(
                DialogButtonClickListener(dialog, callback, 2)
            )

            view.findViewById<View?>(R.id.tv_cancel)?.setOnSafeClick(
                DialogDismissClickListener(dialog, 7)
            )

            dialog.setContentView(view)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)
            dialog.show()
        }
    }

    override fun invoke(view: View) {
        handleClick(view)
    }
}
