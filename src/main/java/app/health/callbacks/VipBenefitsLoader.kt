/*
 * Collects the view model's state with collectLatest, so a newer value cancels the handler still
 * running for the previous one.
 */
package app.health.callbacks

import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import kotlinx.coroutines.flow.collectLatest

class VipBenefitsLoader(private val activity: VipBenefitsActivity) {
    suspend operator fun invoke() {
        activity.viewModel.stateFlow.collectLatest { value ->
            VipBenefitsStateHandler(activity).invoke(value)
        }
    }
}
