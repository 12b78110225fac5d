package app.health.report

import app.storage.DateHelper
import app.health.widget.CalendarDayInfo
import app.health.widget.CalendarScheme
import com.ralterix.android.health.ui.fragment.HistoryFragment

import java.util.HashMap

internal suspend fun HistoryCalendarLoader(fragment: HistoryFragment, date: String) {
    when (val result = fragment.viewModel().loadCalendar(date)) {
        is app.tip.network.LoadSuccess -> {
            val response = result.data
            // A fresh map replaces all scheme dates. Entries with null info are skipped, and a
            // null list yields an empty map.
            fragment.mDataBinding.calendarView.setSchemeDate(HashMap<String, CalendarDayInfo>().also { map ->
                response.list?.forEach { data ->
                    data.info?.let { info ->
                        val (year, month, day) = DateHelper.parseDate(info.to_date)
                        val color = HistoryFragment.resolveStatusColor(fragment = fragment, statusColor = info.status_color, status = info.status)
                        val calendarDayInfo = CalendarDayInfo().apply {
                            this.year = year
                            this.month = month
                            this.day = day
                            this.color = color
                            this.dayText = day.toString()
                            this.addScheme(CalendarScheme())
                            this.statusName = info.status_name
                            this.sbpNum = info.sbp_num
                            this.dbpNum = info.dbp_num
                        }
                        // Entries are keyed by toString(), so records producing the same key keep
                        // only the last one.
                        map[calendarDayInfo.toString()] = calendarDayInfo
                    }
                }

            })
        }
        is app.tip.network.LoadFailure -> {/* ignore */}
    }
}
