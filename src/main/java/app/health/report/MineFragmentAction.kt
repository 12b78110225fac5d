package app.health.report

import androidx.lifecycle.viewModelScope
import com.ralterix.android.health.ui.fragment.MineFragment
import com.ralterix.android.health.veiwmodel.LoginViewModel
import com.ralterix.android.health.veiwmodel.UserInfoViewModel
import kotlinx.coroutines.launch

/**
 * 我的页面的无参回调，按 action 分派。
 */
internal class MineFragmentAction(
    private val fragment: MineFragment,
    private val action: Int
) : Function0<Unit> {

    /**
     * Actions 0, 2, 6 and 7 all refresh user info. Action 1 and any unlisted value, including 4
     * and 8, launch loadLoginInfo. Actions 3 and 5 save the contact image.
     */
    override fun invoke() {
        val fragment = this.fragment
        when (action) {
            0 -> MineFragment.refreshUserInfo(fragment)
            // These coroutines are tied to the view model's scope, not to the fragment's view.
            1 -> (fragment.bloodPressureLazy.value as LoginViewModel).viewModelScope.launch { loadLoginInfo(fragment) }
            2 -> MineFragment.refreshUserInfo(fragment)
            3 -> (fragment.bloodSugarLazy.value as UserInfoViewModel).viewModelScope.launch { MineAvatarUploader(fragment) }
            5 -> (fragment.settingsLazy.value as UserInfoViewModel).viewModelScope.launch { MineAvatarUploader(fragment) }
            6 -> MineFragment.refreshUserInfo(fragment)
            7 -> MineFragment.refreshUserInfo(fragment)
            else -> (fragment.bloodPressureLazy.value as LoginViewModel).viewModelScope.launch { loadLoginInfo(fragment) }
        }
    }
}

/** Reads the signed-in user from the server again; the profile shows it as it arrives. */
internal suspend fun loadLoginInfo(fragment: MineFragment) {
    fragment.getUserStore().refreshUser()
}
