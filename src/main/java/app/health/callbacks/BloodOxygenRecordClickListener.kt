/*
 * Handles a tap on the add-blood-oxygen-record screen, choosing the action by the type it was
 * built with. Type 0 opens a status list dialog in the activity's lifecycle scope. Any other type
 * saves the activity's selected value through its view model. On a LoadSuccess it posts a
 * RecordChangedEvent and shows a success toast, and on a LoadFailure it toasts the error message.
 */
package app.health.callbacks

import android.view.View
import actions.PermissionRequestAction
import app.storage.StatusListDialog
import app.tip.ToastUtils
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.AddBloodOxygenRecordActivity
import events.RecordChangedEvent
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import app.result.LoadFailure
import app.result.LoadSuccess

/**
 * Used as a plain (View) -> Unit, so one instance per button, each fixed to one type.
 */
class BloodOxygenRecordClickListener(
    private val activity: AddBloodOxygenRecordActivity,
    private val type: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (type) {
            0 -> {
                activity.lifecycleScope.launch {
                    StatusListDialog.show(
                        activity,
                        activity.statusStore.value.getStatusList()
                    )
                }
            }

            else -> {
                // Launched in the view model's scope, not the activity's lifecycle scope, so the
                // save is bound to the view model's lifetime.
                activity.viewModel.value.viewModelScope.launch {
                    // selectedValue is sent as its toString form, whatever its type.
                    val result = activity.viewModel.value.addRecord(activity.selectedValue.toString())
                    // Any result that is neither LoadSuccess nor LoadFailure reaches the empty
                    // else and shows nothing.
                    when (result) {
                        is LoadSuccess -> {
                            // Notifies every RecordChangedEvent subscriber on the default bus
                            // before the toast appears.
                            EventBus.getDefault().post(RecordChangedEvent())
                            // The success toast gets a 2000L duration and a
                            // PermissionRequestAction built from the activity and 5.
                            ToastUtils.show(
                                activity,
                                activity.resources.getText(R.string.record_success),
                                2000L,
                                PermissionRequestAction(activity, 5)
                            )
                        }

                        is LoadFailure -> {
                            ToastUtils.show(activity, result.error.message)
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
