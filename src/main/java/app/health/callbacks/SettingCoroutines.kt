package app.health.callbacks

import com.ralterix.android.health.ui.activity.SettingActivity
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** After log out: the pages refresh and settings close. */
fun SettingActivity.LoginRefreshBlock() {
    SettingLogoutCoroutine(this, null).invokeSuspend(Unit)
}

/** Exit: signs out on the server and here, then the pages refresh and settings close. */
suspend fun SettingActivity.ClearCacheCoroutine() {
    (userViewModel.value as UserDataStoreImpl).signOut()
    withContext(Dispatchers.Main) {
        SettingExitCoroutine(this@ClearCacheCoroutine, null).invokeSuspend(Unit)
    }
}
