/*
 * Submits a new blood pressure reading from the entry screen and reports the outcome with a toast.
 */
package app.health.callbacks

import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity
import events.BloodPressureSugarEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import requests.AddBloodPressureRequest
import app.result.LoadFailure
import app.result.LoadSuccess
import app.tip.ToastUtils

class BloodPressureSaveTask(private val activity: AddBloodPressureRecordActivity) {
    suspend operator fun invoke() {
        // The request runs on the IO dispatcher with the screen's view model, both pressure values
        // as text and the record time.
        when (val result = withContext(
            Dispatchers.IO,
            AddBloodPressureRequest(
                activity.viewModel.value,
                activity.systolicValue.toString(),
                activity.diastolicValue.toString(),
                activity.recordTime
            )
        )) {
            is LoadSuccess -> {
                // The event is posted before the toast is shown, so EventBus subscribers receive
                // it first.
                EventBus.getDefault().post(BloodPressureSugarEvent())
                // The finish action is passed to the toast call, which is how a successful save
                // closes the screen.
                ToastUtils.show(
                    activity,
                    activity.resources.getText(2131821173),
                    2000L,
                    AddBloodPressureFinishAction(activity)
                )
            }
            is LoadFailure -> {
                // On failure the screen stays open with its entered values.
                ToastUtils.show(activity, result.error.message)
            }
        }
    }
}
