/*
 * Shows a confirmation dialog for a settings click. Type 1 passes no message and a type 2 runner
 * that starts the logout sequence. Any other type passes the log-out question with a type 3 runner
 * that clears the cache.
 */
package app.health.callbacks

import android.view.View
import app.storage.DialogHelper
import com.ralterix.android.health.ui.activity.SettingActivity

class SettingClickAction(
    private val activity: SettingActivity,
    private val type: Int
) : (View) -> Unit {

    override fun invoke(it: View) {
        when (type) {
            1 -> DialogHelper.showConfirm(
                activity,
                null,
                SettingActionRunner(activity, 2)
            )
            else -> DialogHelper.showConfirm(activity, "是否退出登录？", SettingActionRunner(activity, 3))
        }
    }
}
