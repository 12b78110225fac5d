/*
 * Loads the first blood-pressure record on a one-item page and passes its values to the panel's
 * header update.
 */
package report

import app.result.LoadSuccess
import com.ralterix.android.health.ui.fragment.BloodPressureFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The panel's head: the newest blood-pressure record, its band and its time. */
class RefreshRecordsLoader(
    private val fragment: BloodPressureFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = fragment.viewModel.fetchBloodPressureList(hashMapOf("page" to "1", "pageSize" to "1"))
        // A failure or an empty list leaves the header unchanged.
        val newest = (result as? LoadSuccess)?.data?.list?.firstOrNull() ?: return
        // A missing band name or time becomes empty text; values of 120 and 80 give 120/80 mmHg.
        BloodPressureFragment.updateTopView(
            fragment, newest.status, newest.status_name ?: "", newest.sbp_num + "/" + newest.dbp_num + " mmHg", newest.created_time ?: "", 0
        )
    }
}
