/*
 * Fetches blood status records on the IO dispatcher and then replaces the fragment's status list
 * with them; a failed fetch leaves the list as it was.
 */
package app.health.report

import app.result.LoadFailure
import app.result.LoadSuccess
import com.ralterix.android.health.ui.fragment.HistoryFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BloodStatusLoader(
    private val fragment: HistoryFragment,
) {
    suspend fun load() {
        when (val result =
            withContext(Dispatchers.IO) { fragment.viewModel().requestBloodStatus() }) {
            is LoadSuccess -> {
                // Clearing first makes each successful load replace the list instead of appending
                // to it.
                fragment.statusList.clear()
                fragment.statusList.addAll(result.data.list)
            }
            is LoadFailure -> {
            }
        }
    }

}
