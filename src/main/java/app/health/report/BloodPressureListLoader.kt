package app.health.report

import com.ralterix.android.health.ui.fragment.BloodPressureSugarFragment
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel

import java.util.ArrayList
import java.util.HashMap

internal suspend fun BloodPressureListLoader(fragment: BloodPressureSugarFragment, params: HashMap<String, Any>) {
    val viewModel = fragment.viewModelLazy.value as BloodPressureViewModel
    when (val result = viewModel.loadList(params)) {
        is app.tip.network.LoadSuccess -> {
            val recordResponse = result.data
            fragment.adapter?.r(recordResponse.list)
        }
        else -> {
            fragment.adapter?.r(ArrayList())
        }
    }
}
