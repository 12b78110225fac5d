package lambdas

import app.health.report.MineUserInfoRefresh
import com.ralterix.android.health.ui.fragment.MineFragment
import kotlinx.coroutines.CoroutineScope

/** The profile follows the user: it asks the server again, then shows each user info that arrives. */
class UserInfoLoader(private val fragment: MineFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MineFragment.refreshUserInfo(fragment)
        fragment.getUserStore().userInfoFlow().collect { MineUserInfoRefresh(it, fragment, null).invokeSuspend(Unit) }
    }
}
