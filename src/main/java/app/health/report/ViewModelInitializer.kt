/*
 * Resolves a dependency for a free page by kind. View models come from the owning fragment, and
 * the user store and channel info come from Koin's global container.
 */
package app.health.report

import androidx.fragment.app.Fragment
import channel.ChannelInfo
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext

/** Lazy lookups of the free pages: kind picks what the owner gets. */
class ViewModelInitializer(private val owner: Any, private val kind: Int) : () -> Any {
    /**
     * The owner must be a Fragment for the view-model kinds. Other kinds ignore the owner.
     */
    override fun invoke(): Any = when (kind) {
        // Kinds 10 and 19 both resolve to the blood-pressure view model.
        10, 19 -> (owner as Fragment).getViewModel<BloodPressureViewModel>()
        24 -> (owner as Fragment).getViewModel<BloodSugarViewModel>()
        // All three kinds get the same global user data store.
        20, 25, 27 -> GlobalContext.get().get<UserDataStoreImpl>()
        // Any kind not listed throws IllegalStateException.
        23, 28 -> GlobalContext.get().get<ChannelInfo>()
        else -> error("unknown lookup $kind")
    }
}
