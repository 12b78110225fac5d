package callbacks

import app.health.callbacks.MineUserInfoUpdater
import com.ralterix.android.health.ui.activity.MineActivity
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlinx.coroutines.CoroutineScope

/** The profile screen follows the user: it asks the server again, then shows each user info that arrives. */
class MineDataLoader(private val activity: MineActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = activity.userDataStore.value as UserDataStoreImpl
        store.refreshUser()
        store.userInfoFlow().collect { MineUserInfoUpdater(it, activity, null).invokeSuspend(Unit) }
    }
}
