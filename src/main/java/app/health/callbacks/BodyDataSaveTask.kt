package app.health.callbacks

import com.ralterix.android.health.ui.activity.BodyDataActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import requests.SaveBodyDataRequest
import results.LoadFailure
import results.LoadSuccess
import app.tip.ToastUtils

class BodyDataSaveTask(private val activity: BodyDataActivity) {
    suspend operator fun invoke() {
        // Fields are trimmed before sending, and empty fields are sent as empty strings.
        when (val result = withContext(
            Dispatchers.IO,
            SaveBodyDataRequest(
                activity.mDataBinding.etHeight.text.toString().trim(),
                activity.mDataBinding.etWeight.text.toString().trim(),
                activity.mDataBinding.etWaist.text.toString().trim(),
                activity.mDataBinding.etHip.text.toString().trim(),
                activity.mDataBinding.etAge.text.toString().trim(),
                activity.mDataBinding.etTargetWeight.text.toString().trim(),
                activity.viewModel.value
            )
        )) {
            is LoadSuccess -> {
                // The step 1 exit action finishes the activity after the 1000 ms toast.
                ToastUtils.showToast(activity, "保存成功",
                    1000L, BodyDataExitAction(activity, 1), 2) }

            is LoadFailure -> {
                // No follow-up action is passed, so the screen stays open; a null message shows as
                // "null".
                ToastUtils.showToast(activity, result.error.message.toString(), 0L, null, 14)
            }
        }
    }
}
