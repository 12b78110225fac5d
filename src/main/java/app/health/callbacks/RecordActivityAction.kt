/*
 * Handles events on the blood sugar record screen according to the type fixed when the action is
 * built. Types 11 and 13 take the value as a result code, and types 3 and 14 take it as a clicked
 * view. Every other type takes it as a dismiss callback. The value passed must match the type, or
 * the cast fails with an exception.
 */
package app.health.callbacks

import android.content.Intent
import android.view.View
import ads.AdManager
import app.agreement.AgreementCallback
import app.agreement.BloodSugarFilterPopup
import app.health.camera.CameraRequestCallback
import app.tip.TipHelper
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.LoginActivity
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.repository.datastore.UserDataStoreImpl

class RecordActivityAction(
    private val activity: BloodSugarRecordActivity,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            11, 13 -> handleResult((value as Number).toInt())
            3, 14 -> {
                val view = value as View
                handleFilterClick(view)
            }
            15 -> {
                // The cast to a function type is unchecked, so a wrong value fails only when it is
                // called.
                val action = value as () -> Unit
                handleDismiss(action)
            }
            else -> {
                val action = value as () -> Unit
                handleDismiss(action)
            }
        }
    }

    private fun handleResult(resultCode: Int) {
        when (type) {
            // Both branches react only to -100; any other result code does nothing.
            11 -> if (resultCode == -100) {
                activity.refreshList()
            }
            else -> if (resultCode == -100) {
                activity.refreshList()
            }
        }
    }

    /**
     * Type 3 opens the filter popup, and type 14 shows a tip whose runner is type 9, which goes
     * through the login and VIP checks in RecordActivityRunner.
     */
    private fun handleFilterClick(view: View) {
        when (type) {
            3 -> {
                // The popup is built once with the filter state of that moment and reused; its
                // filter callback writes later choices back to the activity.
                if (activity.filterDialog == null) {
                    activity.filterDialog = BloodSugarFilterPopup(
                        activity,
                        activity.findViewById(R.id.llFilter),
                        activity.filterRange,
                        activity.filterStatuses,
                        activity.filterMode,
                        FilterApplyCallback(activity, 2)
                    )
                }
                // Statuses are pushed on every open, so options loaded after the popup was built
                // still show.
                activity.filterDialog!!.updateStatuses(activity.statusList)
                activity.filterDialog?.show()
            }
            else -> TipHelper.show(activity, RecordActivityRunner(activity, 9))
        }
    }

    private fun handleDismiss(dismiss: () -> Unit) {
        when (type) {
            15 -> {
                // Type 15 shows ad 2, handing the same dismiss action to both the camera request
                // callback and the agreement callback.
                AdManager.showAd(2, activity, CameraRequestCallback(5, activity, dismiss), AgreementCallback(6, activity, dismiss))
            }
            else -> {
                val isGuest = (activity.userStore.value as UserDataStoreImpl).isGuest()
                // A definite false (a signed-in user) opens the benefits screen. Both null and
                // true (a guest) open the login screen.
                if (isGuest != null && !isGuest) {
                    activity.startActivity(Intent(activity, VipBenefitsActivity::class.java))
                } else {
                    activity.startActivity(Intent(activity, LoginActivity::class.java))
                }
                dismiss()
            }
        }
    }
}
