package requests

import app.result.LoadResult
import com.ralterix.android.health.veiwmodel.VipBenefitsViewModel
import com.ralterix.android.repository.network.api.model.VipResponse
import kotlinx.coroutines.CoroutineScope

/** Asks the server for the VIP plans of a type. */
class VipListRequest(private val viewModel: VipBenefitsViewModel, private val type: String) : suspend (CoroutineScope) -> LoadResult<VipResponse> {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.plans(type)
}
