/*
 * Wraps the view model's add call as a suspend block for a coroutine to run, passing the three
 * typed values through unchanged.
 */
package requests

import app.result.LoadResult
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import kotlinx.coroutines.CoroutineScope

/** Saves a blood-pressure record on the server. */
class AddBloodPressureRequest(
    private val viewModel: BloodPressureViewModel,
    private val systolic: String,
    private val diastolic: String,
    private val recordTime: String,
) : suspend (CoroutineScope) -> LoadResult<Any> {
    /**
     * The given scope is not used; the result comes straight from the view model.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.add(systolic, diastolic, recordTime)
}
