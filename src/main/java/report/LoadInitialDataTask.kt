/*
 * Loads the first page of blood-sugar records with a page size of one and writes that single
 * record into the page's header.
 */
package report

import app.result.LoadSuccess
import com.ralterix.android.health.ui.fragment.KSBloodSugarFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The blood-sugar page's head: the newest record's value, band and time. */
class LoadInitialDataTask(
    private val fragment: KSBloodSugarFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = fragment.getViewModel().loadMore(hashMapOf("page" to "1", "pageSize" to "1"))
        // A failed load or an empty list returns early and leaves the header as it was.
        val newest = (result as? LoadSuccess)?.data?.list?.firstOrNull() ?: return
        // A mmol_num of 5.6 shows as 5.6 mmol/L.
        fragment.binding.tvBloodSugarRecord.text = newest.mmol_num + " mmol/L"
        fragment.binding.tvBloodSugarSubtitle.text = newest.status_name
        fragment.binding.tvBloodSugarDate.text = newest.created_time
    }
}
