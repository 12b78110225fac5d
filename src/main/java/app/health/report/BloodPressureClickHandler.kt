/*
 * Handles clicks on the blood pressure record screen, and the constructor's type picks the action.
 * Type 0 closes the fragment's popup window. Any other type opens a dialog on the hosting activity
 * that carries a BloodPressureTipAction of type 2.
 */
package app.health.report

import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import com.ralterix.android.health.ui.fragment.BloodPressureRecordFragment
import app.storage.DialogHelper

class BloodPressureClickHandler(
    private val fragment: BloodPressureRecordFragment,
    private val type: Int
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        when (type) {
            0 -> {
                val popupWindow: PopupWindow = fragment.popupWindow.value as PopupWindow
                // The popup is dismissed only when it is showing, so a click while it is already
                // closed does nothing.
                if (popupWindow.isShowing) {
                    popupWindow.dismiss()
                }
            }
            else -> {
                val activity: FragmentActivity = fragment.requireActivity()
                DialogHelper.show(
                    activity,
                    BloodPressureTipAction(
                        fragment,
                        2
                    )
                )
            }
        }
    }
}
