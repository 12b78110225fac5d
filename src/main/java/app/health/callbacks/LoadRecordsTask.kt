/*
 * Loads one page of records for whichever screen owns the task. The two calendar activities page
 * through their lists: the page counter advances only after a full page, and a state string is
 * passed to the activity for the loading footer. The two fragments only fill their adapter on
 * success and do not page.
 */
package app.health.callbacks

import app.result.LoadSuccess
import com.ralterix.android.health.adapter.BloodSugarRecordAdapter
import com.ralterix.android.health.ui.fragment.KSBloodPressureFragment
import com.ralterix.android.health.ui.activity.CalendarBPActivity
import com.ralterix.android.health.ui.activity.CalendarBSActivity
import com.ralterix.android.health.ui.fragment.KSBloodSugarFragment
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * One page of records under a calendar: the blood-pressure or blood-sugar calendar screen's list
 * (page 1 replaces it, later pages append), or the first page of the blood-pressure or blood-sugar page.
 */
class LoadRecordsTask(
    private val owner: Any,
    private val params: HashMap<String, *>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Allows the unchecked cast of the query map below.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast is not checked at runtime; the same map is passed on unchanged.
        val query = params as HashMap<String, Any>
        // The owner's runtime type decides the view model and the list to fill.
        when (owner) {
            is CalendarBPActivity -> {
                // Reading the lazy viewModel's value creates the view model if it has not been
                // created yet.
                val result = (owner.viewModel.value as BloodPressureViewModel).fetchBloodPressureList(query)
                // On failure the list is left as it is and the footer shows the failed state.
                if (result !is LoadSuccess) return CalendarBPActivity.handleLoadState(owner, "loadMoreFail")
                // The list is copied into an ArrayList before it is handed over.
                CalendarBPActivity.updateList(owner, ArrayList(result.data.list))
                // A short page means there are no more records. For example, with pageSize 20, a
                // page of 7 ends paging and pageIndex stays the same.
                if (result.data.list.size < owner.pageSize) return CalendarBPActivity.handleLoadState(owner, "loadMoreEnd")
                // A full page, for example 20 of 20, moves to the next page before the complete
                // state is reported.
                owner.pageIndex++
                CalendarBPActivity.handleLoadState(owner, "loadMoreComplete")
            }
            is CalendarBSActivity -> {
                // The blood-sugar calendar uses loadMore and its own page counter.
                val result = (owner.viewModel.value as BloodSugarViewModel).loadMore(query)
                if (result !is LoadSuccess) return CalendarBSActivity.handleLoadState(owner, "loadMoreFail")
                // The submit step comes first, so the records still show when the end state
                // follows.
                CalendarBSActivity.submitRecords(owner, ArrayList(result.data.list))
                // The same short-page rule applies: fewer than pageSize records ends paging.
                if (result.data.list.size < owner.pageSize) return CalendarBSActivity.handleLoadState(owner, "loadMoreEnd")
                // The page counter advances only after a full page.
                owner.page++
                CalendarBSActivity.handleLoadState(owner, "loadMoreComplete")
            }
            is KSBloodPressureFragment -> {
                // The panel makes a single request with the given query and no page counter.
                val result = owner.getBloodPressureViewModel().fetchBloodPressureList(query)
                // A failure leaves the adapter unchanged; on success setList replaces its
                // contents.
                if (result is LoadSuccess) owner.bloodPressureAdapter.setList(result.data.list)
            }
            else -> {
                // Any other owner is taken to be the blood-sugar fragment, and the cast fails if
                // it is not.
                val fragment = owner as KSBloodSugarFragment
                // The records come from the fragment's view model through loadMore.
                val result = fragment.getViewModel().loadMore(query)
                // The fragment's lazy adapter is created when first read here.
                if (result is LoadSuccess) (fragment.recordAdapter.value as BloodSugarRecordAdapter).setList(result.data.list)
            }
        }
    }
}
