/*
 * Loads blood-pressure counts for a date range through the fragment's view model and writes the
 * total, normal and warning counts into the fragment's bound text views; a failed load leaves the
 * views unchanged.
 */
package app.health.report

import com.ralterix.android.health.ui.fragment.BloodPressureSugarFragment
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel

internal suspend fun BloodPressureCountsLoader(fragment: BloodPressureSugarFragment, startDate: String, endDate: String) {
    // The lazy view model must be a BloodPressureViewModel, or the cast throws ClassCastException.
    val viewModel = fragment.viewModelLazy.value as BloodPressureViewModel
    when (val result = viewModel.loadCounts(startDate, endDate)) {
        is app.result.LoadSuccess -> {
            val countResponse = result.data
            fragment.mDataBinding.apply {
                tvTotalCount.text = countResponse.total_count.toString()
                tvNormalCount.text = countResponse.normal_count.toString()
                tvWarningCount.text = countResponse.warning_count.toString()
            }
        }
        is app.result.LoadFailure -> {/* ignore */}
    }
}
