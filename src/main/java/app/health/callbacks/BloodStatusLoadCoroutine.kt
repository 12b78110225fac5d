/*
 * Queries blood status options through the view model. On success it replaces the activity's
 * status list with the response list, and any other result leaves that list as it was.
 */
package app.health.callbacks

import app.result.LoadSuccess
import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.network.api.model.BloodStatusResponse

suspend fun BloodSugarRecordActivity.BloodStatusLoadCoroutine() {
    val vm = viewModel.value as BloodSugarViewModel
    when (val result = vm.query()) {
        is LoadSuccess -> {
            val response = result.data as BloodStatusResponse
            // Clearing first stops entries from an earlier query from staying beside the new ones.
            statusList.clear()
            statusList.addAll(response.list)
        }

        else -> {
        }
    }
}
