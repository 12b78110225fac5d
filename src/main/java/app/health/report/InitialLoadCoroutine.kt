package app.health.report

import android.view.View
import com.ralterix.android.health.ui.fragment.FreeBloodPressureFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** While the page lives, its VIP box shows for users who are not VIP and hides for VIP users. */
class InitialLoadCoroutine(
    private val fragment: FreeBloodPressureFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) =
        (fragment.lazyDependency.value as UserDataStoreImpl).userInfoFlow().collect { user ->
            fragment.mDataBinding.llBloodPressureVipContainer.visibility = if (user?.is_vip == true) View.GONE else View.VISIBLE
        }
}
