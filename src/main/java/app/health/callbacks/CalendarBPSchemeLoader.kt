/*
 * Loads blood pressure records for the given date and marks each recorded day on the calendar
 * view. Each record that has info becomes a Calendar entry holding its date, a color, the day
 * number as scheme text, and the status and pressure numbers. The entries are collected in a map
 * and handed to setSchemeDate in one call. No dispatcher switch happens here, so this must be
 * invoked where view access is allowed.
 */
package app.health.callbacks

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.haibin.calendarview.Calendar
import com.ralterix.android.health.ui.activity.CalendarBPActivity
import com.ralterix.android.repository.network.api.model.BloodPressureCalendarResponse
import app.storage.DateHelper
import app.result.LoadFailure
import app.result.LoadSuccess
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CalendarBPSchemeLoader(
    private val activity: CalendarBPActivity,
    private val date: String,
    private val skipToday: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // fetchCalendarRecords is called with the date string as given; on failure nothing changes
        // and the calendar keeps its current marks.
        when (val result = (activity.viewModel.value as BloodPressureViewModel).fetchCalendarRecords(date)) {
            is LoadSuccess -> {
                val calendarView = activity.mDataBinding.calendarView
                val hashMap = HashMap<String, Calendar>()
                val list = result.data.list
                // A null list still falls through to setSchemeDate with an empty map.
                if (list != null) {
                    for (calendarListBean in list) {
                        // Records without info are skipped and get no mark.
                        if (calendarListBean.info != null) {
                            // parseDate yields a triple that is read as year, month and day, each
                            // converted with toInt().
                            val localDate = DateHelper.parseDate(calendarListBean.info!!.to_date)
                            val year = localDate.first.toInt()
                            val month = localDate.second.toInt()
                            val day = localDate.third.toInt()
                            // Server color wins; otherwise pick a color by status
                            val color =
                                if (calendarListBean.info!!.status_color != null && calendarListBean.info!!.status_color
                                        .isNotEmpty()
                                ) {
                                    // Any non-empty status_color is parsed with Color.parseColor,
                                    // for example "#FF5722", and overrides the status lookup.
                                    Color.parseColor(calendarListBean.info!!.status_color)
                                } else {
                                    // Statuses 0 to 5 each map to their own color resource; any
                                    // other status, such as 7 or -1, reuses the resource of status
                                    // 3.
                                    when (calendarListBean.info!!.status) {
                                        0 -> ContextCompat.getColor(
                                            activity,
                                            2131099740
                                        )
                                        1 -> ContextCompat.getColor(
                                            activity,
                                            2131099741
                                        )
                                        2 -> ContextCompat.getColor(
                                            activity,
                                            2131099742
                                        )
                                        3 -> ContextCompat.getColor(
                                            activity,
                                            2131099743
                                        )
                                        4 -> ContextCompat.getColor(
                                            activity,
                                            2131099744
                                        )
                                        5 -> ContextCompat.getColor(
                                            activity,
                                            2131099745
                                        )
                                        else -> ContextCompat.getColor(
                                            activity,
                                            2131099743
                                        )
                                    }
                                }
                            val dayText = day.toString()
                            val text = calendarListBean.info!!.status_name
                            val bloodSugar = calendarListBean.info!!.sbp_num
                            val mgdl = calendarListBean.info!!.dbp_num
                            // Each mark is a fresh Calendar with an empty Scheme added; the day
                            // number is its scheme text, so the 9th shows "9".
                            val calendar = Calendar()
                            calendar.year = year
                            calendar.month = month
                            calendar.day = day
                            calendar.schemeColor = color
                            calendar.scheme = dayText
                            calendar.addScheme(Calendar.Scheme())
                            calendar.statusName = text
                            calendar.sbpNum = bloodSugar
                            calendar.dbpNum = mgdl
                            val addScheme = calendar.toString()
                            // The map key is calendar.toString(), so when two records produce the
                            // same key, only the later one is kept.
                            hashMap.put(addScheme, calendar)
                            if (!skipToday && year == calendarView.curYear && month == calendarView.curMonth && day == calendarView.curDay) {
                                calendarListBean.info!!.status_name
                                calendarListBean.info!!.sbp_num
                                calendarListBean.info!!.dbp_num
                            }
                        }
                    }
                }
                // All marks are applied in a single setSchemeDate call after the loop.
                calendarView.setSchemeDate(hashMap)
            }
            is LoadFailure -> {
            }
        }
    }
}
