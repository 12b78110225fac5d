/*
 * Runs a follow-up on the blood sugar record screen chosen by type: 0 and 6 refresh the list at
 * once, and 2 and 4 refresh only when the login check passes. Any other type also needs VIP status
 * or an app flag of 1 before refreshing, and otherwise shows the VIP benefits dialog.
 */
package app.health.callbacks

import com.ralterix.android.health.dialog.VipBenefitsDialog
import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity
import com.ralterix.android.repository.datastore.AppDataSourceImpl
import com.ralterix.android.repository.datastore.UserDataStoreImpl

class RecordActivityRunner(
    private val activity: BloodSugarRecordActivity,
    private val type: Int
) : () -> Unit {

    override fun invoke() {
        when (type) {
            0, 6 -> activity.refreshList()
            2, 4 -> if (activity.checkLogin()) activity.refreshList()
            else -> {
                if (!activity.checkLogin()) return

                // A null VIP answer counts as not VIP.
                val isVip = (activity.userStore.value as UserDataStoreImpl)
                    .isVip() ?: false

                if (isVip ||
                    (activity.appStore.value as AppDataSourceImpl).getFlag() == 1
                ) {
                    activity.refreshList()
                    return
                }

                // The buttons reuse RecordActivityAction: type 15 shows an ad, and 16 opens the
                // benefits or login screen.
                VipBenefitsDialog(
                    activity = activity,
                    onWatchAd = RecordActivityAction(activity, 15),
                    onSubscribe = RecordActivityAction(activity, 16)
                ).show()
            }
        }
    }
}
