/*
 * Requests sugar counts for the dateFrom to dateTo range and shows the total, normal and warning
 * counts as text in the fragment's binding; on failure the previous text stays.
 */
package app.health.report

import app.result.LoadFailure
import app.result.LoadSuccess
import com.ralterix.android.health.ui.fragment.BloodPressureSugarFragment

class SugarCountsLoader (
    private val fragment: BloodPressureSugarFragment,
    private val dateFrom: String, private val dateTo: String,
) {

    suspend fun load() {
        // No dispatcher switch here, so the counts are written on whatever context calls load.
        when (val result = fragment.bloodSugarViewModel.value.fetchSugarCounts(dateFrom, dateTo)) {
            is LoadSuccess -> {
                val data = result.data
                val b = fragment.mDataBinding
                b.tvTotalCount.text = data.total_count.toString()
                b.tvNormalCount.text = data.normal_count.toString()
                b.tvWarningCount.text = data.warning_count.toString()
            }
            is LoadFailure -> {
            }
        }
    }
}
