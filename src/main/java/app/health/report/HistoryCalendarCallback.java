/*
 * Calendar select listener shared by the blood sugar and blood pressure calendars of the history
 * page, with mode choosing the branch. A select call with the flag true opens the matching record
 * dialog, but only for a day that has data. A call with the flag false rewrites that calendar's
 * month title and launches a month load in the matching view model's scope. The sugar branch runs
 * MonthRecordsLoader and the pressure branch runs HistoryCalendarLoader, both keyed by
 * DateHelper.formatYearMonth.
 */
package app.health.report;

import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import com.ralterix.android.health.databinding.FragmentHistoryBinding;
import com.ralterix.android.health.ui.fragment.HistoryFragment;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import app.storage.DateHelper;
import app.storage.RecordDialogs;
import kotlin.coroutines.EmptyCoroutineContext;
import common.ChecksKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import report.MonthRecordsLoader;

/**
 * Calendar listener of the history page: mode 0 serves the blood sugar calendar, any other mode the blood pressure
 * calendar. A selected day with a record is passed on to {@link RecordDialogs}; otherwise the month title is updated
 * and that month's records are loaded.
 */
public final class HistoryCalendarCallback implements CalendarView.OnCalendarSelectListener {
    /**
     * 0 selects the sugar views and view model, and any other value, not only 1, selects the
     * pressure ones.
     */
    public final int mode;
    public final HistoryFragment fragment;
    /**
     * Holds both month titles, sugarText and pressureText, so one instance per calendar can share
     * it.
     */
    public final FragmentHistoryBinding binding;

    public HistoryCalendarCallback(HistoryFragment fragment, FragmentHistoryBinding binding, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.binding = binding;
    }

    /**
     * Days out of range are ignored on both calendars.
     */
    @Override
    public final void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public final void onCalendarSelect(Calendar calendar, boolean isSelected) {
        ChecksKt.checkNotNullParameter(calendar, "calendar");

        if (mode == 0) {
            // With the flag true only the dialog is considered, and the title and records stay as
            // they are.
            if (isSelected) {
                if (calendar.hasData()) {
                    Context context = fragment.requireContext();
                    ChecksKt.checkNotNullExpressionValue(context, "requireContext(...)");
                    // schemeColor is passed on as the dialog's status code.
                    int statusCode = calendar.schemeColor;
                    String statusName = calendar.statusName;
                    ChecksKt.checkNotNullExpressionValue(statusName, "getStatusName(...)");
                    String mmolNum = calendar.mmolNum;
                    ChecksKt.checkNotNullExpressionValue(mmolNum, "getMmolNum(...)");
                    RecordDialogs.showBloodSugarDialog(context, statusCode, statusName, mmolNum);
                }
            } else {
                // With the flag false, the sugar title is rebuilt from the calendar's year and the
                // month formatted by DateHelper.
                TextView textView = this.binding.sugarText;
                int i = calendar.year;
                textView.setText(i + "年/" + DateHelper.formatMonth(calendar.month) + "月");
                // The load is keyed by this year-month text, which is built separately from the
                // title text.
                String yearMonth = DateHelper.formatYearMonth(calendar.year, calendar.month);
                int defaultPage = HistoryFragment.defaultPage;
                // The load runs in the sugar view model's scope, so it is cancelled when that view
                // model is cleared.
                BuildersKt.launch(
                        ViewModelKt.getViewModelScope(fragment.sugarViewModel()),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new MonthRecordsLoader(fragment, yearMonth, false, null));
            }
        } else {
            // The pressure calendar checks the flag in the opposite order, with the same outcome
            // as the sugar branch.
            if (!isSelected) {
                TextView textView2 = this.binding.pressureText;
                int year = calendar.year;
                textView2.setText(year + "年/" + DateHelper.formatMonth(calendar.month) + "月");
                String keyA = DateHelper.formatYearMonth(calendar.year, calendar.month);
                int defaultPage = HistoryFragment.defaultPage;
                // The same kind of month load for pressure, launched in the pressure view model's
                // scope with the key built above.
                BuildersKt.launch(
                        ViewModelKt.getViewModelScope(fragment.pressureViewModel()),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> HistoryCalendarLoaderKt.HistoryCalendarLoader(fragment, keyA, continuation));
            } else if (calendar.hasData()) {
                // Only a day with data opens the pressure dialog, and a selected day without data
                // does nothing.
                Context context2 = fragment.requireContext();
                ChecksKt.checkNotNullExpressionValue(context2, "requireContext(...)");
                int statusCode2 = calendar.schemeColor;
                String statusName = calendar.statusName;
                ChecksKt.checkNotNullExpressionValue(statusName, "getStatusName(...)");
                String sbpNum = calendar.sbpNum;
                ChecksKt.checkNotNullExpressionValue(sbpNum, "getSbpNum(...)");
                String dbpNum = calendar.dbpNum;
                ChecksKt.checkNotNullExpressionValue(dbpNum, "getDbpNum(...)");
                // The argument order differs from the sugar call and must match
                // showBloodPressureDialog's parameters.
                RecordDialogs.showBloodPressureDialog(context2, statusName, sbpNum, statusCode2, dbpNum);
            }
        }
    }
}
