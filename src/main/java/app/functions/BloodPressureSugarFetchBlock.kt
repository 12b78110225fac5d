/*
 * Wraps the view model's latest-record request as a suspend function of a coroutine scope. The
 * scope and the continuation are both ignored, and the result passes through unchanged.
 */
package app.functions

import app.result.LoadResult
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.repository.network.api.model.LatestRecordResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Fetches the newest blood-pressure and blood-sugar values. */
class BloodPressureSugarFetchBlock(
    private val viewModel: BloodPressureViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> LoadResult<LatestRecordResponse> {

    /**
     * A failed LoadResult is returned to the caller as it is, without any handling here.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.latest()
}
