package callbacks

import app.result.LoadSuccess
import com.ralterix.android.health.ui.fragment.FreeBloodSugarFragment
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The count of each blood-sugar band from start to end, shown in the free blood-sugar page's status list. */
class FetchStatisticsCoroutine(
    private val fragment: FreeBloodSugarFragment,
    private val start: String,
    private val end: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = (fragment.viewModel.value as BloodSugarViewModel).statistics(start, end)
        if (result is LoadSuccess) fragment.bloodSugarAdapter.setList(result.data.list)
    }
}
