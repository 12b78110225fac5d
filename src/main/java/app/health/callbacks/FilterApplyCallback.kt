package app.health.callbacks

import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity
import com.ralterix.android.repository.network.api.model.BloodStatusBean

class FilterApplyCallback(
    private val activity: BloodSugarRecordActivity,
    private val type: Int
) : (Int, List<BloodStatusBean>, Int) -> Unit {

    /**
     * Stores the chosen filter, then reloads. `type` does not change the outcome.
     */
    override fun invoke(filterMode: Int, statuses: List<BloodStatusBean>, filterRange: Int) {
        when (type) {
            else -> {
                activity.filterMode = filterMode
                activity.filterStatuses = statuses
                activity.filterRange = filterRange
                // Resetting to page 1 makes the reload start over under the new filter.
                activity.page = 1
                activity.reloadData()
            }
        }
    }
}
