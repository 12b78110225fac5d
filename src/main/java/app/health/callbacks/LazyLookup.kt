/*
 * Resolves an object chosen by kind. View models come from the owner, which must be an activity or
 * a fragment as each kind expects. The shared user store, cache store and channel info come from
 * Koin's global container.
 */
package app.health.callbacks

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import app.cache.CacheStore
import channel.ChannelInfo
import com.ralterix.android.health.veiwmodel.BloodOxygenViewModel
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.health.veiwmodel.LoginViewModel
import com.ralterix.android.health.veiwmodel.MedicineViewModel
import com.ralterix.android.health.veiwmodel.TravelMemoViewModel
import com.ralterix.android.health.veiwmodel.VipBenefitsViewModel
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext

/** Lazy lookups of the screens: kind picks what the owner gets. */
class LazyLookup(private val owner: Any, private val kind: Int) : () -> Any {
    /**
     * The owner is cast to match each kind. If the owner is the wrong type, the cast throws
     * ClassCastException.
     */
    override fun invoke(): Any = when (kind) {
        // The view model is obtained through the activity that owns it.
        8 -> (owner as ComponentActivity).getViewModel<MedicineViewModel>()
        // Four kinds all resolve to the same global user data store.
        9, 10, 16, 26 -> GlobalContext.get().get<UserDataStoreImpl>()
        // The cache store is fetched from the global container, not from the owner.
        11 -> GlobalContext.get().get<CacheStore>()
        12 -> (owner as ComponentActivity).getViewModel<LoginViewModel>()
        13 -> (owner as ComponentActivity).getViewModel<TravelMemoViewModel>()
        14 -> (owner as ComponentActivity).getViewModel<VipBenefitsViewModel>()
        // Kind 0 returns the blood-sugar view model of an activity.
        0 -> (owner as ComponentActivity).getViewModel<BloodSugarViewModel>()
        // Kinds 20 and 23 need the owner to be a Fragment, not an activity.
        20 -> (owner as Fragment).getViewModel<BloodOxygenViewModel>()
        23 -> (owner as Fragment).getViewModel<BloodPressureViewModel>()
        // Channel info also comes from the global container. Any kind not listed throws
        // IllegalStateException.
        28 -> GlobalContext.get().get<ChannelInfo>()
        else -> error("unknown lookup $kind")
    }
}
