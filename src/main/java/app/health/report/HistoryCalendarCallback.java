package app.health.report;

import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import com.ralterix.android.health.databinding.FragmentHistoryBinding;
import com.ralterix.android.health.ui.fragment.HistoryFragment;

import calendar.CalendarDay;
import calendar.DayClickListener;
import app.storage.DateHelper;
import helper.RecordFormatter;
import launcher.CoroutineLaunchers;
import runtime.ChecksKt;
import stdlib.Lazy;

/**
 * Calendar listener of the history page: mode 0 serves the blood sugar calendar, any other mode the blood pressure
 * calendar. A selected day with a record is passed on to {@link RecordFormatter}; otherwise the month title is updated
 * and that month's records are loaded.
 */
public final class HistoryCalendarCallback implements DayClickListener {
    public final int mode;
    public final HistoryFragment fragment;
    public final FragmentHistoryBinding binding;

    public HistoryCalendarCallback(HistoryFragment fragment, FragmentHistoryBinding binding, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.binding = binding;
    }

    /**
     * Long clicks are ignored on both calendars.
     */
    @Override
    public final void onDayLongClick(CalendarDay calendar) {
    }

    /**
     * A selected click shows details only for a day with a record. An unselected click means the
     * shown month changed: it updates the title and loads that month.
     */
    @Override
    public final void onDayClick(CalendarDay calendar, boolean isSelected) {
        ChecksKt.requireParam(calendar, "calendar");

        if (mode == 0) {
            if (isSelected) {
                // A selected day without a record does nothing.
                if (calendar.hasRecord()) {
                    Context context = fragment.requireContext();
                    ChecksKt.requireNotNullValue(context, "requireContext(...)");
                    int statusCode = calendar.statusCode;
                    String statusName = calendar.statusName;
                    ChecksKt.requireNotNullValue(statusName, "getStatusName(...)");
                    String mmolNum = calendar.mmolNum;
                    ChecksKt.requireNotNullValue(mmolNum, "getMmolNum(...)");
                    RecordFormatter.formatSugarRecord(context, statusCode, statusName, mmolNum);
                }
            } else {
                TextView textView = this.binding.sugarText;
                int i = calendar.year;
                Lazy lazyFormat = DateHelper.lazyFormat;
                textView.setText(i + "年/" + DateHelper.formatMonth(calendar.month) + "月");
                String yearMonth = DateHelper.formatYearMonth(calendar.year, calendar.month);
                int defaultPage = HistoryFragment.defaultPage;
                // The load runs in the view model's scope, so it is cancelled when that view model
                // is cleared, not when the fragment view goes away.
                CoroutineLaunchers.launch(
                        ViewModelKt.getViewModelScope(fragment.sugarViewModel()),
                        null, 0,
                        new SugarHistoryLoader(fragment, yearMonth, null), 3);
            }
        } else {
            // Here the unselected case is tested first; the behaviour matches the sugar branch.
            if (!isSelected) {
                TextView textView2 = this.binding.pressureText;
                int year = calendar.year;
                Lazy lazyFormat = DateHelper.lazyFormat;
                textView2.setText(year + "年/" + DateHelper.formatMonth(calendar.month) + "月");
                String keyA = DateHelper.formatYearMonth(calendar.year, calendar.month);
                int defaultPage = HistoryFragment.defaultPage;
                CoroutineLaunchers.launch(
                        ViewModelKt.getViewModelScope(fragment.pressureViewModel()),
                        null, 0,
                        new HistoryCalendarLoader(fragment, keyA, null), 3);
            } else if (calendar.hasRecord()) {
                Context context2 = fragment.requireContext();
                ChecksKt.requireNotNullValue(context2, "requireContext(...)");
                int statusCode2 = calendar.statusCode;
                String statusName = calendar.statusName;
                ChecksKt.requireNotNullValue(statusName, "getStatusName(...)");
                String sbpNum = calendar.sbpNum;
                ChecksKt.requireNotNullValue(sbpNum, "getSbpNum(...)");
                String dbpNum = calendar.dbpNum;
                ChecksKt.requireNotNullValue(dbpNum, "getDbpNum(...)");
                // The argument order differs from the sugar call and must match
                // formatPressureRecord's parameters.
                RecordFormatter.formatPressureRecord(context2, statusName, sbpNum, statusCode2, dbpNum);
            }
        }
    }
}
