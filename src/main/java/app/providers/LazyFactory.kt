package app.providers

import androidx.activity.ComponentActivity
import com.ralterix.android.health.veiwmodel.BodyDataViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** Lazy view models of the screens: kind 2 the body data's. */
class LazyFactory(private val owner: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        2 -> (owner as ComponentActivity).getViewModel<BodyDataViewModel>()
        else -> error("unknown lookup $kind")
    }
}
