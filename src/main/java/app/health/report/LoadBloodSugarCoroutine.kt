/*
 * Loads blood sugar records through the view model and shows the newest one in the fragment's
 * summary views. The class wraps this call as a coroutine body that can be launched.
 */
package app.health.report

import android.widget.TextView
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.fragment.FreeBloodSugarFragment
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.network.api.model.BloodSugarResponse
import app.result.LoadSuccess
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun loadBloodSugarCoroutine(
    instance: FreeBloodSugarFragment,
    params: HashMap<String, Any>
) {
    // loadMore runs in the caller's context, since no dispatcher switch is made here.
    val it = (instance.viewModel.value as BloodSugarViewModel).loadMore(params)
    if (it is LoadSuccess) {
        val dataList = (it.data as BloodSugarResponse).list
        // The first item of the list is taken as the latest record. An empty list puts placeholder
        // text in all three views.
        val latest = dataList.firstOrNull()
        if (latest == null) {
            instance.binding.tvBloodSugarValue.text = "暂无"
            // The level view is looked up inside the latest-record layout and written only if it
            // is found. It receives the record's creation time.
            instance.binding.layoutLatestRecord.findViewById<TextView>(R.id.level)?.text = "暂无"
            instance.binding.tvBloodSugarStatus.text = "未知"
        } else {
            instance.binding.tvBloodSugarValue.text = latest.mmol_num
            instance.binding.layoutLatestRecord.findViewById<TextView>(R.id.level)?.text = latest.created_time
            // Status 0 and 1 both show low, 2 shows normal and 3 shows high. Any other value
            // leaves the previous status text in place.
            when (latest.status) {
                0, 1 -> { instance.binding.tvBloodSugarStatus.text = "低血糖" }
                2 -> { instance.binding.tvBloodSugarStatus.text = "正常血糖" }
                3 -> { instance.binding.tvBloodSugarStatus.text = "高血糖" }
            }
        }
    }
}

/** The fragment's launch of the load above. */
class LoadBloodSugarCoroutine(
    private val instance: FreeBloodSugarFragment,
    private val params: HashMap<String, Any>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused, and the load runs in whatever scope launched this body.
     */
    override suspend fun invoke(scope: CoroutineScope) = loadBloodSugarCoroutine(instance, params)
}
