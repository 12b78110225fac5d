/*
 * Logs out on the IO dispatcher, then refreshes the user and clears the cache. From the login
 * response in the clear result, it updates the VIP flag in memory and preferences, saves the login
 * and runs the refresh block on the main dispatcher. A failed logout or cache clear ends the
 * sequence early, with nothing stored.
 */
package app.health.callbacks

import app.cache.CacheStore
import app.result.LoadSuccess
import app.state.UserState
import app.storage.PrefsHolder
import com.ralterix.android.health.ui.activity.SettingActivity
import com.ralterix.android.health.veiwmodel.LoginViewModel
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import com.ralterix.android.repository.network.api.model.LoginResponse
import util.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SettingActivity.LoginStateLoadCoroutine() {
    val viewModel = settingViewModel.value as LoginViewModel
    val loginResult = withContext(Dispatchers.IO) {
        viewModel.logout()
    }
    if (loginResult !is LoadSuccess) return
    val userStore = userViewModel.value as UserDataStoreImpl
    userStore.refreshUser()
    val cacheStore = cacheViewModel.value as CacheStore
    val clearResult = cacheStore.clearCache()
    if (clearResult !is LoadSuccess) return
    val response = clearResult.data as LoginResponse
    val newIsVip = response.is_vip
    UserState.isVip = newIsVip
    if (newIsVip) {
        com.umeng.analytics.pro.A_2.o(true, AppContext.get())
    } else {
        // The stored flag is read before it is overwritten below, so this call is made only when
        // the user goes from VIP to non-VIP, not when they stay non-VIP.
        val wasVip = PrefsHolder.get<Boolean>(false, "isVip")
        if (wasVip != newIsVip) {
            com.umeng.analytics.pro.A_2.o(false, AppContext.get())
        }
    }
    PrefsHolder.put(newIsVip, "isVip")
    val userStoreAfter = userViewModel.value as UserDataStoreImpl
    userStoreAfter.saveLogin(response, true)
    withContext(Dispatchers.Main) {
        LoginRefreshBlock()
    }
}
