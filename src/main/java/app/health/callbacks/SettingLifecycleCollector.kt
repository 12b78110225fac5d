/*
 * While SettingActivity is resumed, collects user info from its userViewModel, cast to
 * UserDataStoreImpl. Each emitted value is passed, on the main dispatcher, to
 * SettingUserInfoCoroutine.
 */
package app.health.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralterix.android.health.ui.activity.SettingActivity
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

suspend fun settingLifecycleCollector(activity: SettingActivity) {
    // Restarts the block each time the activity reaches RESUMED and cancels it when it drops
    // below. It suspends until the lifecycle is destroyed.
    activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            (activity.userViewModel.value as UserDataStoreImpl).userInfoFlow().collectLatest {
                withContext(Dispatchers.Main) {
                    SettingUserInfoCoroutine(activity, it, null).invokeSuspend(Unit)
                }
            }
        }
}
