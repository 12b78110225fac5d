package app.health.report

import app.result.LoadSuccess
import androidx.fragment.app.Fragment
import com.ralterix.android.health.ui.fragment.BloodPressureFragment
import com.ralterix.android.health.ui.fragment.FreeBloodPressureFragment
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** The count of each band from start to end, shown in the status list of the free or the panel blood-pressure page. */
class RangeDataLoader(
    private val fragment: Fragment,
    private val start: String,
    private val end: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = if (fragment is FreeBloodPressureFragment) fragment.viewModel.value else (fragment as BloodPressureFragment).viewModel
        val result = (viewModel as BloodPressureViewModel).statistics(start, end)
        if (result is LoadSuccess) withContext(Dispatchers.Main) {
            (if (fragment is FreeBloodPressureFragment) fragment.mAdapter else (fragment as BloodPressureFragment).statusAdapter).setList(result.data.list)
        }
    }
}
