/*
 * Runs as a coroutine body. It asks MedicineViewModel for a list with the fixed params, passes the
 * records to the activity's updateList, and reports one of three load states to handleLoadState.
 */
package callbacks

import app.result.LoadFailure
import app.result.LoadSuccess
import app.tip.ToastUtils
import com.ralterix.android.health.ui.activity.MedicineRecordActivity
import com.ralterix.android.health.veiwmodel.MedicineViewModel
import kotlinx.coroutines.CoroutineScope

/** Loads a page of reminders into the list; a full page moves the list to the next page. */
class MedicineRecordLoader(
    private val activity: MedicineRecordActivity,
    private val params: Map<String, String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = (activity.viewModel.value as MedicineViewModel).list(params)) {
            is LoadSuccess -> {
                MedicineRecordActivity.updateList(activity, ArrayList(result.data))
                // A short page ends loading. With pageSize 10, 7 records give "loadMoreEnd", while
                // 10 records increment page for the next load and give "loadMoreComplete".
                if (result.data.size < activity.pageSize) {
                    MedicineRecordActivity.handleLoadState(activity, "loadMoreEnd")
                } else {
                    activity.page++
                    MedicineRecordActivity.handleLoadState(activity, "loadMoreComplete")
                }
            }
            is LoadFailure -> {
                // A failure leaves page unchanged and shows the error message as a toast.
                ToastUtils.show(activity, result.error.message)
                MedicineRecordActivity.handleLoadState(activity, "loadMoreFail")
            }
        }
    }
}
