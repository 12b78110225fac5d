/*
 * Saves the body data form on the IO dispatcher and, on success, shows a short toast whose
 * callback closes the screen.
 */
package app.health.callbacks

import com.ralterix.android.health.ui.activity.BodyDataActivity
import com.ralterix.android.health.veiwmodel.BodyDataViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import requests.SaveBodyDataRequest
import app.result.LoadFailure
import app.result.LoadSuccess
import app.tip.ToastUtils

class BodyDataSaveTask(private val activity: BodyDataActivity) {
    suspend operator fun invoke() {
        // Each of the six fields is trimmed, so " 72 " is sent as "72"; their order must match the
        // request's parameters.
        when (val result = withContext(
            Dispatchers.IO,
            SaveBodyDataRequest(
                activity.mDataBinding.etHeight.text.toString().trim(),
                activity.mDataBinding.etWieth.text.toString().trim(),
                activity.mDataBinding.etBDATSprNum.text.toString().trim(),
                activity.mDataBinding.etBpSbp.text.toString().trim(),
                activity.mDataBinding.etBpDbp.text.toString().trim(),
                activity.mDataBinding.etHbA1c.text.toString().trim(),
                activity.lazyValue.value as BodyDataViewModel
            )
        )) {
            is LoadSuccess -> {
                // The toast lasts 1000 ms, and BodyDataExitAction with step 1 finishes the
                // activity.
                ToastUtils.show(activity, "保存成功",
                    1000L, BodyDataExitAction(activity, 1)) }

            is LoadFailure -> {
                // toString() turns a null message into the text "null"; the form stays open on
                // failure.
                ToastUtils.show(activity, result.error.message.toString())
            }
        }
    }
}
