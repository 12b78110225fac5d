/*
 * Fetches calendar records for a date and marks each recorded day on the fragment's calendar view.
 * Each record that has info becomes a Calendar day carrying its parsed date, a status color
 * resolved by the fragment, the status name and both pressure numbers. All days go into one map
 * that is passed to setSchemeDate in a single call. On failure the calendar keeps its current
 * marks.
 */
package app.health.report

import app.storage.DateHelper
import com.haibin.calendarview.Calendar
import com.ralterix.android.health.ui.fragment.HistoryFragment

import java.util.HashMap

internal suspend fun HistoryCalendarLoader(fragment: HistoryFragment, date: String) {
    when (val result = fragment.viewModel().fetchCalendarRecords(date)) {
        is app.result.LoadSuccess -> {
            val response = result.data
            // A null list or null info is skipped, so a null list sets an empty map.
            fragment.mDataBinding.calendarView.setSchemeDate(HashMap<String, Calendar>().also { map ->
                response.list?.forEach { data ->
                    data.info?.let { info ->
                        val (year, month, day) = DateHelper.parseDate(info.to_date)
                        val color = HistoryFragment.resolveStatusColor(fragment = fragment, statusColor = info.status_color, status = info.status)
                        val calendarDayInfo = Calendar().apply {
                            this.year = year.toInt()
                            this.month = month.toInt()
                            this.day = day.toInt()
                            this.schemeColor = color
                            // If the parsed day is zero-padded text such as "07", the scheme shows
                            // "7".
                            this.scheme = day.toInt().toString()
                            this.addScheme(Calendar.Scheme())
                            this.statusName = info.status_name
                            this.sbpNum = info.sbp_num
                            this.dbpNum = info.dbp_num
                        }
                        // Records whose Calendar string forms match share a key, so the later
                        // record replaces the earlier one.
                        map[calendarDayInfo.toString()] = calendarDayInfo
                    }
                }

            })
        }
        is app.result.LoadFailure -> {/* ignore */}
    }
}
