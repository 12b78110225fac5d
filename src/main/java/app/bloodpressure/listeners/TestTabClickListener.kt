/*
 * Handles clicks in TestTabFragment. Mode 0 selects the first tab, mode 1 selects the tab at
 * secondTabIndex, and any other mode shows the delete layout as a cancellable dialog. Tab clicks
 * write currentTab and call updateTabState only when the selection actually changes.
 */
package app.bloodpressure.listeners

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import app.health.callbacks.DialogDismissClickListener
import common.setOnClick as setOnSafeClick
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.test.TestTabFragment

class TestTabClickListener(
    private val fragment: TestTabFragment,
    private val mode: Int
) : (View) -> Unit {

    fun onClick(view: View) {
        when (mode) {
            0 -> {
                // A click on the tab already shown does nothing, so updateTabState is not called
                // again.
                if (fragment.currentTab != 0) {
                    fragment.currentTab = 0
                    // The first flag is true for tab 0 and false for the second tab, and the
                    // second flag is false in both.
                    fragment.updateTabState(true, false)
                }
            }

            1 -> {
                if (fragment.currentTab != fragment.secondTabIndex) {
                    fragment.currentTab = fragment.secondTabIndex
                    fragment.updateTabState(false, false)
                }
            }

            else -> {
                // The buttons use dismiss modes 8 and 9, and back or an outside touch also closes
                // the dialog.
                val dialog = Dialog(fragment.requireContext(), 2131886517)
                val view = LayoutInflater.from(fragment.requireContext()).inflate(
                    R.layout.dialog_delete,
                    null
                )
                view.findViewById<View?>(R.id.tv_alert_continue)?.setOnSafeClick(
                    DialogDismissClickListener(dialog, 8)
                )
                view.findViewById<View?>(R.id.tv_alert_cancel)?.setOnSafeClick(
                    DialogDismissClickListener(dialog, 9)
                )

                dialog.setContentView(view)
                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(true)
                dialog.show()
            }
        }
    }

    override fun invoke(view: View) {
        onClick(view)
    }
}
