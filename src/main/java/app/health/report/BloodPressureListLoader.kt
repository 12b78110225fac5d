/*
 * Fetches a blood-pressure record list with caller-supplied query params and hands it to the
 * fragment's adapter.
 */
package app.health.report

import com.ralterix.android.health.ui.fragment.BloodPressureSugarFragment
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel

import java.util.ArrayList
import java.util.HashMap

internal suspend fun BloodPressureListLoader(fragment: BloodPressureSugarFragment, params: HashMap<String, Any>) {
    val viewModel = fragment.viewModelLazy.value as BloodPressureViewModel
    when (val result = viewModel.fetchBloodPressureList(params)) {
        is app.result.LoadSuccess -> {
            val recordResponse = result.data
            fragment.adapter?.setList(recordResponse.list)
        }
        else -> {
            // Any non-success result replaces the list with an empty one. A null adapter skips
            // both calls.
            fragment.adapter?.setList(ArrayList())
        }
    }
}
