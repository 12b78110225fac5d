package report

import androidx.fragment.app.Fragment
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** Lazy initializers of the record pages; type picks what is made for the fragment: 15 and 16 its blood-pressure and blood-sugar view models. */
class ReportInitializer(private val fragment: Fragment, private val type: Int) : () -> Any {

    override fun invoke(): Any = when (type) {
        15 -> fragment.getViewModel<BloodPressureViewModel>()
        16 -> fragment.getViewModel<BloodSugarViewModel>()
        else -> error("no initializer $type for ${fragment.javaClass.simpleName}")
    }
}
