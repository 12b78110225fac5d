package app.health.report

import app.result.LoadSuccess
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralterix.android.health.ui.fragment.BloodPressureFragment
import com.ralterix.android.health.ui.fragment.FreeBloodPressureFragment
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.network.api.model.StatusListBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The count of each band from start to end, shown in the status list of the free or the panel
 * blood-pressure page, or of a pair of a status list and the view model of its records.
 */
class RangeDataLoader(
    private val owner: Any,
    private val start: String,
    private val end: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val (adapter, viewModel) = when (owner) {
            is FreeBloodPressureFragment -> owner.mAdapter to owner.viewModel.value
            is BloodPressureFragment -> owner.statusAdapter to owner.viewModel
            else -> owner as Pair<*, *>
        }
        val result = if (viewModel is BloodSugarViewModel) viewModel.statistics(start, end) else (viewModel as BloodPressureViewModel).statistics(start, end)
        if (result is LoadSuccess) withContext(Dispatchers.Main) {
            (adapter as BaseQuickAdapter<StatusListBean, *>).setList(result.data.list)
        }
    }
}
