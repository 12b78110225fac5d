/*
 * Reads the saved body data through the activity's lazily created view model. On success it copies
 * the six values into the screen's edit fields.
 */
package app.health.callbacks

import app.result.LoadSuccess
import com.ralterix.android.health.ui.activity.BodyDataActivity
import com.ralterix.android.health.veiwmodel.BodyDataViewModel
import kotlinx.coroutines.CoroutineScope

/** Fills the screen with the body data the user saved before. */
class BodyDataLoader(private val activity: BodyDataActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reading lazyValue.value creates the view model on first use. The cast expects a
        // BodyDataViewModel.
        val result = (activity.lazyValue.value as BodyDataViewModel).load()
        // On failure the fields keep whatever they showed before.
        if (result !is LoadSuccess) return
        val saved = result.data
        val binding = activity.mDataBinding
        // Height, weight, blood sugar, systolic, diastolic and HbA1c each go into their own field.
        binding.etHeight.setText(saved.height)
        binding.etWieth.setText(saved.weight)
        binding.etBDATSprNum.setText(saved.blood_sugar)
        binding.etBpSbp.setText(saved.sbp)
        binding.etBpDbp.setText(saved.dbp)
        binding.etHbA1c.setText(saved.hba1c)
    }
}
