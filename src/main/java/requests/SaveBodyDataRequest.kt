/*
 * Packs six typed text values into one body-data bean and saves it through the view model as a
 * suspend block.
 */
package requests

import app.result.LoadResult
import com.ralterix.android.health.veiwmodel.BodyDataViewModel
import com.ralterix.android.repository.network.api.model.BodyDataBean
import kotlinx.coroutines.CoroutineScope

/** Saves the body data typed on the screen. */
class SaveBodyDataRequest(
    private val height: String,
    private val weight: String,
    private val bloodSugar: String,
    private val systolic: String,
    private val diastolic: String,
    private val hba1c: String,
    private val viewModel: BodyDataViewModel,
) : suspend (CoroutineScope) -> LoadResult<BodyDataBean> {
    /**
     * Values reach the bean in the constructor's order, so swapping two constructor arguments
     * swaps those fields in the saved record.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.save(BodyDataBean(height, weight, bloodSugar, systolic, diastolic, hba1c))
}
