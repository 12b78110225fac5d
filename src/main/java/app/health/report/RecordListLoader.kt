/*
 * Fetches the user's blood-pressure records with the given query. The first entry of the list
 * fills the page's latest-reading fields, and the view writes switch to the main dispatcher.
 */
package app.health.report

import app.result.LoadSuccess
import com.ralterix.android.health.ui.fragment.FreeBloodPressureFragment
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** The user's records; the newest is shown as the latest reading, or "暂无" when there is none. */
class RecordListLoader(
    private val fragment: FreeBloodPressureFragment,
    private val params: HashMap<String, String>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope that is passed in is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The String map is copied into a HashMap<String, Any> for the view model, so the caller's
        // map is not handed over itself.
        val result = (fragment.viewModel.value as BloodPressureViewModel).fetchBloodPressureList(HashMap<String, Any>(params))
        // On failure the fields keep their previous text.
        if (result !is LoadSuccess) return
        // An empty list gives null, which leads to the placeholders below.
        val latest = result.data.list.firstOrNull()
        // View writes happen on the main thread, whatever dispatcher this coroutine runs on.
        withContext(Dispatchers.Main) {
            val binding = fragment.mDataBinding
            // For example, sbp_num 120 and dbp_num 80 show as "120/80".
            binding.tvBloodPressureValue.text = latest?.let { "${it.sbp_num}/${it.dbp_num}" } ?: "暂无"
            // A reading without a time also shows "暂无".
            binding.tvBloodPressureTime.text = latest?.created_time ?: "暂无"
            // The status falls back to "未知" both when there is no reading and when the reading has
            // no status name.
            binding.tvBloodPressureStatus.text = latest?.status_name ?: "未知"
        }
    }
}
