/*
 * Loads the VIP item list on the IO dispatcher and shows it in the screen's adapter with the first
 * entry preselected.
 */
package app.health.callbacks

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.repository.network.api.model.VipBean
import com.ralterix.android.repository.network.api.model.VipResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import requests.VipListRequest
import app.result.LoadSuccess

class VipBenefitsListLoader(private val activity: VipBenefitsActivity) {
    suspend operator fun invoke() {
        val result = withContext(
            Dispatchers.IO,
            VipListRequest(
                activity.viewModel,
                "2"
            )
        )
        // A failed load is ignored, leaving the adapter unchanged.
        if (result is LoadSuccess) {
            val arrayList = ArrayList<VipBean>()
            arrayList.addAll((result.data as VipResponse).list)
            // With a non-empty list, the first bean is selected and its id stored as extraText; an
            // empty list leaves extraText as it was.
            if (!arrayList.isEmpty()) {
                arrayList.get(0).select = true
                activity.extraText = arrayList.get(0).id.toString()
                arrayList.get(0).is_renew()
                val bean = arrayList.get(0)
            }
            val adapter = activity.mAdapter as BaseQuickAdapter<Any, *>
            // setList replaces the adapter's data, so an empty result clears it.
            adapter.setList(arrayList as List<Any?>)
        }
    }
}
