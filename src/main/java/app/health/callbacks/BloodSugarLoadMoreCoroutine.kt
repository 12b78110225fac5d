/*
 * Loads the next page of blood sugar records with the given parameters, tells the activity the
 * load-more state and passes it the page's list. The page counter advances only on success.
 */
package app.health.callbacks

import app.result.LoadSuccess
import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.network.api.model.BloodSugarResponse

suspend fun BloodSugarRecordActivity.BloodSugarLoadMoreCoroutine(params: HashMap<String, Any>) {
    val vm = viewModel.value as BloodSugarViewModel
    when (val result = vm.loadMore(params)) {
        is LoadSuccess -> {
            val response = result.data as BloodSugarResponse
            // With pageSize 20 and page 2, a total of 45 exceeds 40, so more remain; a total of 40
            // ends loading.
            if (response.total > pageSize * page) {
                showLoadState("loadMoreComplete")
            } else {
                showLoadState("loadMoreEnd")
            }
            setList(response.list.toMutableList())
            page++
        }

        else -> {
            showLoadState("loadMoreFail")
            // Page stays unchanged here, so a retry asks for the same page again.
            setList(mutableListOf())
        }
    }
}
