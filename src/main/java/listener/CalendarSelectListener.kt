/*
 * Handles two kinds of selection: a tap on a day opens a dialog with that day's values, and a
 * selection not made by a tap retitles the month header and loads that month's records in the
 * matching view model's scope. The fragment's binding and view models are read on each call, so
 * its view must exist.
 */
package listener

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.storage.DateHelper
import app.storage.RecordDialogs
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.ralterix.android.health.ui.fragment.bloodandpressure.NewRecordFragment
import kotlinx.coroutines.launch
import report.MonthRecordsLoader

/**
 * The record overview's calendars, type 0 blood pressure and 1 blood sugar: a tapped day with a
 * record shows it; a month shown gets its title and its records.
 */
class CalendarSelectListener(private val fragment: NewRecordFragment, private val type: Int) : CalendarView.OnCalendarSelectListener {

    override fun onCalendarOutOfRange(calendar: Calendar) {}

    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        val context = fragment.requireContext()
        if (isClick) {
            // A tap on a day where hasData is false does nothing.
            if (!calendar.hasData()) return
            if (type == 0) RecordDialogs.showBloodPressureDialog(context, calendar.statusName, calendar.sbpNum, calendar.schemeColor, calendar.dbpNum)
            else RecordDialogs.showBloodSugarDialog(context, calendar.schemeColor, calendar.statusName, calendar.mmolNum)
            return
        }
        // Any type other than 0 is handled as blood sugar here and below.
        val binding = fragment.binding
        (if (type == 0) binding.e else binding.j).text = "${calendar.year}年/${DateHelper.formatMonth(calendar.month)}月"
        // Cast to ViewModel only to reach its viewModelScope.
        val viewModel = (if (type == 0) fragment.bloodPressureViewModel else fragment.bloodSugarViewModel).value as ViewModel
        val month = DateHelper.formatYearMonth(calendar.year, calendar.month)
        // Type 0 fills binding.c, any other type binding.h; the job is cancelled when that view
        // model is cleared.
        viewModel.viewModelScope.launch(block = MonthRecordsLoader(Pair(if (type == 0) binding.c else binding.h, viewModel), month, true, null))
    }
}
