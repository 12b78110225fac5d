package lambdas

import app.result.LoadSuccess
import com.ralterix.android.health.ui.fragment.MineFragment
import com.ralterix.android.repository.network.ApiClient
import events.TotalCountEvent
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import org.koin.core.context.GlobalContext

/** Reads the user and the user's record counts from the server; the counts go out as a TotalCountEvent. */
class UserInfoRefresher(private val fragment: MineFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getUserStore().refreshUser()
        val counts = GlobalContext.get().get<ApiClient>().post("/api/record/count", emptyMap(), TotalCountEvent::class.java)
        if (counts is LoadSuccess) EventBus.getDefault().post(counts.data)
    }
}
