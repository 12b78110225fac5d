/*
 * Fetches blood status data for the blood pressure screen and stores it in the fragment's
 * statusList.
 */
package app.health.report

import com.ralterix.android.health.ui.fragment.BloodPressureRecordFragment
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.repository.network.api.model.BloodStatusResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.LoadSuccess

suspend fun loadBloodStatusCoroutine(
    instance: BloodPressureRecordFragment
) {
    val viewModel = instance.viewModel.value as BloodPressureViewModel
    // The request runs on the IO dispatcher. The list is then changed after the call returns to
    // the caller's context.
    val it = withContext(Dispatchers.IO) { viewModel.requestBloodStatus() }
    // On success the list is replaced, not appended to. Any other result leaves the old contents
    // in place.
    if (it is LoadSuccess) {
        instance.statusList.clear()
        instance.statusList.addAll((it.data as BloodStatusResponse).list)
    }
}
