/*
 * Fetches one month of calendar records for the calendar that belongs to the owner and turns them
 * into day markers. invoke picks the calendar view and the view model by the owner's class. show
 * then builds a map of marked days and hands it to the view in one call.
 */
package report

import android.graphics.Color
import app.result.LoadSuccess
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.ralterix.android.health.ui.activity.CalendarBSActivity
import com.ralterix.android.health.ui.fragment.BloodOxygenFragment
import com.ralterix.android.health.ui.fragment.BloodPressureFragment
import com.ralterix.android.health.ui.fragment.BloodSugarFragment
import com.ralterix.android.health.ui.fragment.HistoryFragment
import com.ralterix.android.health.ui.fragment.KSBloodPressureFragment
import com.ralterix.android.health.ui.fragment.KSBloodSugarFragment
import com.ralterix.android.health.veiwmodel.BloodOxygenViewModel
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.network.api.model.BloodPressureCalendarResponse
import app.storage.DateHelper
import app.result.LoadResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The month ("yyyy-MM") of a panel's calendar: each day with records gets a marker in its band's
 * colour, holding the day's last record for the day's dialog. The owner is the page, or, on a page
 * with two calendars, a pair of the calendar and the view model of its records.
 */
class MonthRecordsLoader(
    private val owner: Any,
    private val month: String,
    @Suppress("UNUSED_PARAMETER") skipToday: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any owner not matched above is cast to BloodOxygenFragment, so an unexpected owner
        // throws. In a Pair the first element must be a CalendarView, and the second is read as a
        // blood-sugar model unless it is a blood-pressure one.
        val (calendarView, result) = when (owner) {
            is BloodPressureFragment -> owner.dataBinding.calendarView to owner.viewModel.fetchCalendarRecords(month)
            is KSBloodPressureFragment -> owner.dataBinding.cvBloodPressure to owner.getBloodPressureViewModel().fetchCalendarRecords(month)
            is BloodSugarFragment -> owner.binding.calendarView to (owner.viewModel.value as BloodSugarViewModel).fetchCalendarRecords(month)
            is KSBloodSugarFragment -> owner.binding.cvBloodSugarCalendar to owner.getViewModel().fetchCalendarRecords(month)
            is HistoryFragment -> owner.mDataBinding.calendarView to owner.sugarViewModel().fetchCalendarRecords(month)
            is CalendarBSActivity -> owner.binding.calendarView to (owner.viewModel.value as BloodSugarViewModel).fetchCalendarRecords(month)
            is Pair<*, *> -> owner.first as CalendarView to when (val viewModel = owner.second) {
                is BloodPressureViewModel -> viewModel.fetchCalendarRecords(month)
                else -> (viewModel as BloodSugarViewModel).fetchCalendarRecords(month)
            }
            else -> (owner as BloodOxygenFragment).binding.calendarView to (owner.viewModel.value as BloodOxygenViewModel).fetchCalendarRecords(month)
        }
        show(calendarView, result)
    }

    private fun show(calendarView: CalendarView, result: LoadResult<BloodPressureCalendarResponse>) {
        // On a failed load the calendar keeps whatever markers it had.
        if (result !is LoadSuccess) return
        val schemes = HashMap<String, Calendar>()
        for (bean in result.data.list.orEmpty()) {
            // Records without info are skipped.
            val info = bean.info ?: continue
            val (year, month, day) = DateHelper.parseDate(info.to_date)
            val calendar = Calendar()
            calendar.year = year.toInt()
            calendar.month = month.toInt()
            calendar.day = day.toInt()
            // A null or empty colour falls back to gray; any other text goes to Color.parseColor,
            // which throws on a colour string it cannot parse.
            calendar.schemeColor = if (info.status_color.isNullOrEmpty()) Color.GRAY else Color.parseColor(info.status_color)
            // The scheme text is the day without leading zeros, so a day of 07 becomes 7.
            calendar.scheme = day.toInt().toString()
            calendar.addScheme(Calendar.Scheme())
            calendar.statusName = info.status_name
            calendar.sbpNum = info.sbp_num
            calendar.dbpNum = info.dbp_num
            calendar.mmolNum = info.mmol_num ?: info.rate
            // The key is the calendar's string form; when two records give the same key, the later
            // one in the list replaces the earlier.
            schemes[calendar.toString()] = calendar
        }
        calendarView.setSchemeDate(schemes)
    }
}
