/*
 * Runs VipBenefitsLaunchCoroutine each time the screen reaches CREATED, cancelling it when the
 * lifecycle drops below that state.
 */
package app.health.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralterix.android.health.ui.activity.VipBenefitsActivity

class VipBenefitsLifecycleCollector(private val activity: VipBenefitsActivity) {
    suspend operator fun invoke() {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            VipBenefitsLaunchCoroutine(activity, null).invoke(this, null)
        }
    }
}
