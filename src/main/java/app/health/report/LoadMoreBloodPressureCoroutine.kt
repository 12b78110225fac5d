/*
 * Loads the next page of blood pressure records, passes it to the fragment's displayList, and sets
 * the load state from the total count.
 */
package app.health.report

import com.ralterix.android.health.ui.fragment.BloodPressureRecordFragment
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.repository.network.api.model.BloodPressureResponse
import app.result.LoadSuccess

suspend fun loadMoreBloodPressureCoroutine(
    instance: BloodPressureRecordFragment,
    params: HashMap<String, Any>
) {
    val it = (instance.viewModel.value as BloodPressureViewModel).fetchBloodPressureList(params)
    if (it is LoadSuccess) {
        val bloodPressureList = (it.data as BloodPressureResponse).list
        // More pages remain while total is greater than pageSize × currentPage. With total 45 and
        // pageSize 20, page 2 gives 45 > 40, so loading continues. Page 3 gives 45 > 60, which is
        // false, so loading ends.
        if ((it.data as BloodPressureResponse).total > instance.pageSize * instance.currentPage) {
            instance.setLoadState("loadMoreComplete")
        } else {
            instance.setLoadState("loadMoreEnd")
        }
        instance.displayList(bloodPressureList.toMutableList())
        // The counter advances only on success, so after a failure the same page is requested
        // again.
        instance.currentPage++
    } else {
        instance.setLoadState("loadMoreFail")
        instance.displayList(mutableListOf())
    }
}
