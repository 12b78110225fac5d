/*
 * Keeps the VIP box of a page in step with the user store. The box is shown or hidden on each user
 * value the store emits. The fragment's type decides which binding holds the box.
 */
package app.health.report

import android.view.View
import androidx.fragment.app.Fragment
import com.ralterix.android.health.ui.fragment.BloodPressureFragment
import com.ralterix.android.health.ui.fragment.FreeBloodPressureFragment
import com.ralterix.android.health.ui.fragment.FreeBloodSugarFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext
import kotlin.coroutines.Continuation

/** While a free page or the blood-pressure panel lives, its VIP box shows for users who are not VIP and hides for VIP users. */
class InitialLoadCoroutine(
    private val fragment: Fragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * collect suspends and runs its block for every user value, so this call only returns when the
     * flow completes or the coroutine is cancelled. Any fragment that is not one of the free pages
     * is cast to BloodPressureFragment.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        GlobalContext.get().get<UserDataStoreImpl>().userInfoFlow().collect { user ->
            val box = when (fragment) {
                is FreeBloodPressureFragment -> fragment.mDataBinding.llBloodPressureVipContainer
                is FreeBloodSugarFragment -> fragment.binding.llBloodSugarVipContainer
                else -> (fragment as BloodPressureFragment).dataBinding.llBloodPressureVipContainer
            }
            // A null user and a null is_vip both count as not VIP and show the box.
            box.visibility = if (user?.is_vip == true) View.GONE else View.VISIBLE
        }
}
