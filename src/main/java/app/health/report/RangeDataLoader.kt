package app.health.report

import app.result.LoadSuccess
import com.ralterix.android.health.ui.fragment.FreeBloodPressureFragment
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** The count of each band from start to end, shown in the page's status list. */
class RangeDataLoader(
    private val fragment: FreeBloodPressureFragment,
    private val start: String,
    private val end: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = (fragment.viewModel.value as BloodPressureViewModel).statistics(start, end)
        if (result is LoadSuccess) withContext(Dispatchers.Main) { fragment.mAdapter.setList(result.data.list) }
    }
}
