/*
 * Collects the user store's stream of user info and, for each value, runs the page's VIP check
 * inside the context of the given scope.
 */
package report

import app.health.report.KsBloodPressureVipCheck
import com.ralterix.android.health.ui.fragment.KSBloodPressureFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import kotlin.coroutines.Continuation

/** While the blood-pressure page lives, each change of the signed-in user goes through the page's VIP check. */
class LifecycleCollector(
    private val fragment: KSBloodPressureFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * collect handles one value at a time, so a new user waits until the previous check returns,
     * and the call stays suspended for as long as the stream lasts.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        GlobalContext.get().get<UserDataStoreImpl>().userInfoFlow().collect { user ->
            withContext(scope.coroutineContext, KsBloodPressureVipCheck(user, fragment, null) as suspend CoroutineScope.() -> Any)
        }
}
