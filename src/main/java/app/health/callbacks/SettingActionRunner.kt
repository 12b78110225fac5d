/*
 * Runs a setting action picked by type. Type 2 launches the login state sequence in the login view
 * model's scope, and any other type clears the cache in a new IO scope.
 */
package app.health.callbacks

import androidx.lifecycle.viewModelScope
import com.ralterix.android.health.ui.activity.SettingActivity
import com.ralterix.android.health.veiwmodel.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingActionRunner(
    private val activity: SettingActivity,
    private val type: Int
) : () -> Unit {

    override fun invoke() {
        when (type) {
            2 -> {
                val vm = activity.settingViewModel.value as LoginViewModel
                // This scope dispatches on the main thread, which is why the sequence itself moves
                // the logout call to IO.
                vm.viewModelScope.launch {
                    activity.LoginStateLoadCoroutine()
                }
            }
            else -> {
                // This scope has no parent, so the clear is not cancelled with the activity or
                // view model.
                CoroutineScope(Dispatchers.IO).launch {
                    activity.ClearCacheCoroutine()
                }
            }
        }
    }
}
