/*
 * Handles body data screen callbacks by mode: 0 checks a number, 1 launches the coroutine either
 * directly or after an ad, and any other mode closes the screen.
 */
package app.health.callbacks

import ads.AdManager
import com.ralterix.android.health.ui.activity.BodyDataActivity
import com.ralterix.android.repository.datastore.UserDataStoreImpl

class BodyDataClickHandler(private val activity: BodyDataActivity, private val mode: Int) :
    Function1<Any?, Unit> {
    override fun invoke(argument: Any?) {
        when (mode) {
            0 -> {
                // Only a negative value, such as -1, launches the coroutine; a non-Number argument
                // throws.
                val value = argument as Number
                if (value.toInt() < 0) {
                    BodyDataActivity.launchCoroutine(activity)
                }
            }
            1 -> {
                // Users with the flag set skip the ad before saving
                if ((activity.userDataStore.value as UserDataStoreImpl).isVip() == true) {
                    BodyDataActivity.launchCoroutine(activity)
                } else {
                    // Both ad callbacks use 0, so either one can end in launching the coroutine.
                    AdManager.showAd(2, activity, BodyDataExitAction(activity, 0), BodyDataClickHandler(
                        activity, 0
                    )
                    )
                }
            }
            else -> {
                activity.finish()
            }
        }
    }
}
