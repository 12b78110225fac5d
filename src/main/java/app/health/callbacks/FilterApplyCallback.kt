/*
 * Receives the chosen filter range, statuses and mode, stores them on the record activity and
 * reloads its data; the type value never changes what happens.
 */
package app.health.callbacks

import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity
import listeners.FilterResultListener

class FilterApplyCallback(
    private val activity: BloodSugarRecordActivity,
    private val type: Int
) : FilterResultListener {

    override fun invoke(filterRange: Int, statuses: List<*>, filterMode: Int) {
        when (type) {
            else -> {
                activity.filterMode = filterMode
                activity.filterStatuses = statuses
                activity.filterRange = filterRange
                // Resetting to page 1 makes the reload start from the first page under the new
                // filter.
                activity.page = 1
                activity.reloadData()
            }
        }
    }
}
