package app.health.callbacks

import androidx.activity.ComponentActivity
import app.cache.CacheStore
import com.ralterix.android.health.veiwmodel.LoginViewModel
import com.ralterix.android.health.veiwmodel.MedicineViewModel
import com.ralterix.android.health.veiwmodel.TravelMemoViewModel
import com.ralterix.android.health.veiwmodel.VipBenefitsViewModel
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext

/** Lazy lookups of the screens: kind picks what the owner gets. */
class ChannelProviderLambda(private val owner: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        8 -> (owner as ComponentActivity).getViewModel<MedicineViewModel>()
        9, 10, 16 -> GlobalContext.get().get<UserDataStoreImpl>()
        11 -> GlobalContext.get().get<CacheStore>()
        12 -> (owner as ComponentActivity).getViewModel<LoginViewModel>()
        13 -> (owner as ComponentActivity).getViewModel<TravelMemoViewModel>()
        14 -> (owner as ComponentActivity).getViewModel<VipBenefitsViewModel>()
        else -> error("unknown lookup $kind")
    }
}
