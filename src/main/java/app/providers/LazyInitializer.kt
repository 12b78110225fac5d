package app.providers

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import channel.ChannelInfo
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext

/**
 * Lazy lookups of the screens: 13 the blood-sugar view model of a page, 16 the channel, 27 and 29 the
 * user store, 28 the blood-pressure view model of a screen.
 */
class LazyInitializer(private val owner: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        13 -> (owner as Fragment).getViewModel<BloodSugarViewModel>()
        16 -> GlobalContext.get().get<ChannelInfo>()
        27, 29 -> GlobalContext.get().get<UserDataStoreImpl>()
        28 -> (owner as ComponentActivity).getViewModel<BloodPressureViewModel>()
        else -> error("unknown lookup $kind")
    }
}
