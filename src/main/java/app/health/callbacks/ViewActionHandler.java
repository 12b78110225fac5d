/*
 * One class serves several unrelated callback roles, picked by the int kind and an untyped target
 * whose runtime type must match that role. The kinds are: lunar year and month wheel updates;
 * calendar day selection for the blood pressure, blood sugar and blood oxygen screens; a Gson
 * serialization context; a Glide bitmap-to-bytes transcoder; a window insets listener; and a
 * HashMap cache. What kind means depends on which interface method is called. For calendar and
 * wheel roles it picks a branch, but for the transcoder it is the compression quality. Each method
 * casts target without checking, so the constructor call must pair a target of the right type with
 * the kind that method expects.
 */
package app.health.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.Layout;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import common.ChecksKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.Gson;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.utils.ChinaDate;
import com.bigkoo.pickerview.view.WheelTime;
import com.contrarywind.listener.OnItemSelectedListener;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.ralterix.android.health.databinding.ActivityCalendarBpBinding;
import com.ralterix.android.health.databinding.ActivityCalendarBsBinding;
import com.ralterix.android.health.databinding.FragmentBloodOxygenBinding;
import com.ralterix.android.health.databinding.FragmentBloodPressureBinding;
import com.ralterix.android.health.databinding.FragmentBloodSugarBinding;
import com.ralterix.android.health.databinding.FragmentKsBloodPressureBinding;
import com.ralterix.android.health.databinding.FragmentKsBloodSugarBinding;
import com.ralterix.android.health.ui.activity.CalendarBPActivity;
import com.ralterix.android.health.ui.activity.CalendarBSActivity;
import com.ralterix.android.health.ui.fragment.BloodOxygenFragment;
import com.ralterix.android.health.ui.fragment.BloodPressureFragment;
import com.ralterix.android.health.ui.fragment.BloodSugarFragment;
import com.ralterix.android.health.ui.fragment.KSBloodPressureFragment;
import com.ralterix.android.health.ui.fragment.KSBloodSugarFragment;
import report.MonthRecordsLoader;
import com.ralterix.android.health.veiwmodel.BloodOxygenViewModel;
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel;
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel;
import com.qmuiteam.qmui.arch.SwipeBackLayout;
import com.qmuiteam.qmui.widget.QMUINotchConsumeLayout;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Type;
import java.util.HashMap;

public final class ViewActionHandler implements CalendarView.OnCalendarSelectListener, OnItemSelectedListener, ResourceTranscoder<Bitmap, byte[]>, JsonSerializationContext, JsonDeserializationContext, OnApplyWindowInsetsListener {
	/**
	 * Branch selector for most callbacks, but compression quality for transcode.
	 */
	public int kind;
	/**
	 * A WheelTime, activity, fragment, Gson, CompressFormat, layout or HashMap, depending on the
	 * role; set once by a constructor.
	 */
	public Object target;

	/**
	 * Creates the cache role. Any kind except 6 gets a fresh HashMap as target, while kind 6
	 * leaves target null.
	 */
	public ViewActionHandler(int kind) {
        this.kind = kind;
        if (kind != 6) {
            this.target = new HashMap();
            return;
        }
    }

    /**
     * Turns the event's view coordinates into layout coordinates by removing total padding and
     * adding the current scroll. For example, a tap at x=50 with 10 px left padding and 5 px
     * horizontal scroll is looked up at x=45. The method returns the first QMUITouchableSpan at
     * the resulting character offset, or null.
     */
    public static QMUITouchableSpan findClickedSpan(TextView textView, Spannable buffer, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int totalPaddingLeft = x - textView.getTotalPaddingLeft();
        int totalPaddingTop = y - textView.getTotalPaddingTop();
        int scrollX = totalPaddingLeft + textView.getScrollX();
        int scrollY = totalPaddingTop + textView.getScrollY();
        Layout layout = textView.getLayout();
        // The vertical position picks the line first, so the horizontal lookup only searches
        // within that one line.
        int line = layout.getLineForVertical(scrollY);
        float touchX = scrollX;
        try {
            int offset = layout.getOffsetForHorizontal(line, touchX);
            // A touch beside the text of the line hits no span
            if (touchX < layout.getLineLeft(line) || touchX > layout.getLineRight(line)) {
                offset = -1;
            }
            QMUITouchableSpan[] spans = buffer.getSpans(offset, offset, QMUITouchableSpan.class);
            if (spans.length > 0) {
                return spans[0];
            }
            return null;
        } catch (IndexOutOfBoundsException ignored) {
            return null;
        }
    }

	@Override
	public final void onItemSelected(int i) {
        int kind = this.kind;
        switch (kind) {
			case 0:
				WheelTime yearPicker = (WheelTime) target;
                // The selected index is an offset from the picker's first year, so with startYear
                // 1900 and i=124 the year is 2024.
                int year = yearPicker.startYear + i;
                yearPicker.monthWheel.setAdapter(new ArrayWheelAdapter(ChinaDate.getMonths(year)));
                // In a year with a leap month, a month index at or past leapMonth moves forward by
                // one; otherwise the index is kept. For example, with leapMonth 4, index 5 becomes
                // 6 and index 3 stays 3.
                if (ChinaDate.leapMonth(year) == 0 || yearPicker.monthWheel.getCurrentItem() <= ChinaDate.leapMonth(year) - 1) {
                    yearPicker.monthWheel.setCurrentItem(yearPicker.monthWheel.getCurrentItem());
                } else {
                    yearPicker.monthWheel.setCurrentItem(yearPicker.monthWheel.getCurrentItem() + 1);
                }
                // The old day index is saved before the day adapter is replaced, so it can be
                // clamped afterwards.
                int currentItem = yearPicker.dayWheel.getCurrentItem();
                // Picks the day count by month index, and i is reused to hold it. With leapMonth
                // 4: index 2 uses monthDays(year, 3), index 5 uses leapDays(year), and index 4 or
                // 6 uses monthDays with the index itself.
                if (ChinaDate.leapMonth(year) == 0 || yearPicker.monthWheel.getCurrentItem() <= ChinaDate.leapMonth(year) - 1) {
                    yearPicker.dayWheel.setAdapter(new ArrayWheelAdapter(ChinaDate.getLunarDays(ChinaDate.monthDays(year, yearPicker.monthWheel.getCurrentItem() + 1))));
                    i = ChinaDate.monthDays(year, yearPicker.monthWheel.getCurrentItem() + 1);
                } else if (yearPicker.monthWheel.getCurrentItem() == ChinaDate.leapMonth(year) + 1) {
                    yearPicker.dayWheel.setAdapter(new ArrayWheelAdapter(ChinaDate.getLunarDays(ChinaDate.leapDays(year))));
                    i = ChinaDate.leapDays(year);
                } else {
                    yearPicker.dayWheel.setAdapter(new ArrayWheelAdapter(ChinaDate.getLunarDays(ChinaDate.monthDays(year, yearPicker.monthWheel.getCurrentItem()))));
                    i = ChinaDate.monthDays(year, yearPicker.monthWheel.getCurrentItem());
                }
                // Clamps the day to the new month's last day. For example, a saved index of 29
                // against a 29-day month becomes 28.
                if (currentItem > i - 1) {
                    yearPicker.dayWheel.setCurrentItem(i - 1);
                    return;
                }
                return;
            case 1:
                WheelTime monthPicker = (WheelTime) target;
                // The year comes from the year wheel's current position, while i here is the newly
                // selected month index.
                int currentYear = monthPicker.startYear + monthPicker.yearWheel.getCurrentItem();
                int currentItem2 = monthPicker.dayWheel.getCurrentItem();
                // Same three-way choice as kind 0, except that the first and last branches use i
                // and the middle test reads the month wheel's current item.
                if (ChinaDate.leapMonth(currentYear) == 0 || i <= ChinaDate.leapMonth(currentYear) - 1) {
                    monthPicker.dayWheel.setAdapter(new ArrayWheelAdapter(ChinaDate.getLunarDays(ChinaDate.monthDays(currentYear, i + 1))));
                    i = ChinaDate.monthDays(currentYear, i + 1);
                } else if (monthPicker.monthWheel.getCurrentItem() == ChinaDate.leapMonth(currentYear) + 1) {
                    monthPicker.dayWheel.setAdapter(new ArrayWheelAdapter(ChinaDate.getLunarDays(ChinaDate.leapDays(currentYear))));
                    i = ChinaDate.leapDays(currentYear);
                } else {
                    monthPicker.dayWheel.setAdapter(new ArrayWheelAdapter(ChinaDate.getLunarDays(ChinaDate.monthDays(currentYear, i))));
                    i = ChinaDate.monthDays(currentYear, i);
                }
                // Same clamp as kind 0, against the day count picked for the new month.
                if (currentItem2 > i - 1) {
                    monthPicker.dayWheel.setCurrentItem(i - 1);
                    return;
                }
                return;
            default:
                ((WheelTime) target).getClass();
                throw null;
        }
    }

	@Override
	public final void onCalendarSelect(Calendar calendar, boolean isClick) {
        int kind = this.kind;
        switch (kind) {
			case 0:
				// Throws at once on a null calendar, before any cast or UI work.
				ChecksKt.checkNotNullParameter(calendar, "calendar");
                // A click on a day without data does nothing, and a click never triggers the month
                // reload below.
                if (isClick) {
                    if (calendar.hasData()) {
                        CalendarBPActivity calendarBPActivity = (CalendarBPActivity) target;
                        app.storage.RecordDialogs.showBloodPressureDialog(calendarBPActivity, calendar.statusName, calendar.sbpNum, calendar.schemeColor, calendar.dbpNum);
                        return;
                    }
                    return;
                }
                CalendarBPActivity calendarBPActivity2 = (CalendarBPActivity) target;
                ActivityCalendarBpBinding activityCalendarBpBinding = calendarBPActivity2.mDataBinding;
                // The binding is only set once the screen has built its views, so a selection
                // arriving earlier throws instead of writing to a null view.
                if (activityCalendarBpBinding == null) {
                    ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                // Header text is the year, then the month as formatted by DateHelper.formatMonth,
                // with the Chinese year and month characters after each.
                activityCalendarBpBinding.tvTitle.setText(calendar.year + "年/" + app.storage.DateHelper.formatMonth(calendar.month) + "月");
                String monthKey = app.storage.DateHelper.formatYearMonth(calendar.year, calendar.month);
                // The load runs in the view model's scope, so it is cancelled when that view model
                // is cleared. This kind uses CalendarBPSchemeLoader, while the others use
                // MonthRecordsLoader.
                BuildersKt.launch(ViewModelKt.getViewModelScope((BloodPressureViewModel) calendarBPActivity2.viewModel.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CalendarBPSchemeLoader(calendarBPActivity2, monthKey, true, null));
                return;
            case 1:
                ChecksKt.checkNotNullParameter(calendar, "calendar");
                if (isClick) {
                    if (calendar.hasData()) {
                        CalendarBSActivity calendarBSActivity = (CalendarBSActivity) target;
                        app.storage.RecordDialogs.showBloodSugarDialog(calendarBSActivity, calendar.schemeColor, calendar.statusName, calendar.mmolNum);
                        return;
                    }
                    return;
                }
                CalendarBSActivity calendarBSActivity2 = (CalendarBSActivity) target;
                ActivityCalendarBsBinding activityCalendarBsBinding = calendarBSActivity2.binding;
                if (activityCalendarBsBinding == null) {
                    ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                activityCalendarBsBinding.tvYearMonth.setText(calendar.year + "年/" + app.storage.DateHelper.formatMonth(calendar.month) + "月");
                String monthKey2 = app.storage.DateHelper.formatYearMonth(calendar.year, calendar.month);
                // Same reload as kind 0, but keyed to the blood sugar view model and
                // MonthRecordsLoader.
                BuildersKt.launch(ViewModelKt.getViewModelScope((BloodSugarViewModel) calendarBSActivity2.viewModel.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MonthRecordsLoader(calendarBSActivity2, monthKey2, true, null));
                return;
            case 2:
                ChecksKt.checkNotNullParameter(calendar, "calendar");
                if (isClick) {
                    if (calendar.hasData()) {
                        BloodOxygenFragment bloodOxygenFragment = (BloodOxygenFragment) target;
                        Context requireContext = bloodOxygenFragment.requireContext();
                        ChecksKt.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        int statusColor = calendar.schemeColor;
                        String statusName = calendar.statusName;
                        ChecksKt.checkNotNullExpressionValue(statusName, "getStatusName(...)");
                        String mmolNum = calendar.mmolNum;
                        ChecksKt.checkNotNullExpressionValue(mmolNum, "getMmolNum(...)");
                        // Unlike the other kinds, the oxygen detail dialog is built here directly
                        // rather than through RecordDialogs.
                        Dialog dialog = new Dialog(requireContext, 2131886517);
                        // Inflating with a null parent means the root's own layout params are not
                        // applied.
                        View view = LayoutInflater.from(requireContext).inflate(2131504945, (ViewGroup) null);
                        ((TextView) view.findViewById(2131298334)).setText(statusName);
                        ((TextView) view.findViewById(2131298334)).setTextColor(statusColor);
                        ((TextView) view.findViewById(2131298400)).setText(mmolNum + "%");
                        // The click listener on this view is given the dialog and the code 8.
                        view.findViewById(2131296822).setOnClickListener(new app.storage.DialogClickListener(dialog, 8));
                        dialog.setContentView(view);
                        // The dialog can be closed both by the back key and by touching outside
                        // it.
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setCancelable(true);
                        dialog.show();
                        return;
                    }
                    return;
                }
                BloodOxygenFragment bloodOxygenFragment2 = (BloodOxygenFragment) target;
                FragmentBloodOxygenBinding fragmentBloodOxygenBinding = bloodOxygenFragment2.binding;
                if (fragmentBloodOxygenBinding == null) {
                    ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                fragmentBloodOxygenBinding.tvYearMonth.setText(calendar.year + "年/" + app.storage.DateHelper.formatMonth(calendar.month) + "月");
                String monthKey3 = app.storage.DateHelper.formatYearMonth(calendar.year, calendar.month);
                BuildersKt.launch(ViewModelKt.getViewModelScope((BloodOxygenViewModel) bloodOxygenFragment2.viewModel.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MonthRecordsLoader(bloodOxygenFragment2, monthKey3, true, null));
                return;
            case 3:
                ChecksKt.checkNotNullParameter(calendar, "calendar");
                if (isClick) {
                    if (calendar.hasData()) {
                        BloodPressureFragment bloodPressureFragment = (BloodPressureFragment) target;
                        Context requireContext2 = bloodPressureFragment.requireContext();
                        ChecksKt.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                        app.storage.RecordDialogs.showBloodPressureDialog(requireContext2, calendar.statusName, calendar.sbpNum, calendar.schemeColor, calendar.dbpNum);
                        return;
                    }
                    return;
                }
                BloodPressureFragment bloodPressureFragment2 = (BloodPressureFragment) target;
                FragmentBloodPressureBinding fragmentBloodPressureBinding = bloodPressureFragment2.dataBinding;
                if (fragmentBloodPressureBinding == null) {
                    ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                fragmentBloodPressureBinding.tvBloodPressureMonthYear.setText(calendar.year + "年/" + app.storage.DateHelper.formatMonth(calendar.month) + "月");
                String monthKey4 = app.storage.DateHelper.formatYearMonth(calendar.year, calendar.month);
                // This fragment exposes its view model through a getter rather than a lazy
                // viewModel field.
                BuildersKt.launch(ViewModelKt.getViewModelScope(bloodPressureFragment2.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MonthRecordsLoader(bloodPressureFragment2, monthKey4, true, null));
                return;
            case 4:
                ChecksKt.checkNotNullParameter(calendar, "calendar");
                if (isClick) {
                    if (calendar.hasData()) {
                        BloodSugarFragment bloodSugarFragment = (BloodSugarFragment) target;
                        Context requireContext3 = bloodSugarFragment.requireContext();
                        ChecksKt.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                        int statusColor2 = calendar.schemeColor;
                        String statusName2 = calendar.statusName;
                        ChecksKt.checkNotNullExpressionValue(statusName2, "getStatusName(...)");
                        String mmolNum2 = calendar.mmolNum;
                        ChecksKt.checkNotNullExpressionValue(mmolNum2, "getMmolNum(...)");
                        app.storage.RecordDialogs.showBloodSugarDialog(requireContext3, statusColor2, statusName2, mmolNum2);
                        return;
                    }
                    return;
                }
                BloodSugarFragment bloodSugarFragment2 = (BloodSugarFragment) target;
                FragmentBloodSugarBinding fragmentBloodSugarBinding = bloodSugarFragment2.binding;
                if (fragmentBloodSugarBinding == null) {
                    ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                fragmentBloodSugarBinding.tvYearMonth.setText(calendar.year + "年/" + app.storage.DateHelper.formatMonth(calendar.month) + "月");
                String monthKey5 = app.storage.DateHelper.formatYearMonth(calendar.year, calendar.month);
                BuildersKt.launch(ViewModelKt.getViewModelScope((BloodSugarViewModel) bloodSugarFragment2.viewModel.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MonthRecordsLoader(bloodSugarFragment2, monthKey5, true, null));
                return;
            case 5:
                ChecksKt.checkNotNullParameter(calendar, "calendar");
                if (isClick) {
                    if (calendar.hasData()) {
                        KSBloodPressureFragment kSBloodPressureFragment = (KSBloodPressureFragment) target;
                        Context requireContext4 = kSBloodPressureFragment.requireContext();
                        ChecksKt.checkNotNullExpressionValue(requireContext4, "requireContext(...)");
                        app.storage.RecordDialogs.showBloodPressureDialog(requireContext4, calendar.statusName, calendar.sbpNum, calendar.schemeColor, calendar.dbpNum);
                        return;
                    }
                    return;
                }
                KSBloodPressureFragment kSBloodPressureFragment2 = (KSBloodPressureFragment) target;
                FragmentKsBloodPressureBinding fragmentKsBloodPressureBinding = kSBloodPressureFragment2.dataBinding;
                if (fragmentKsBloodPressureBinding == null) {
                    ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                fragmentKsBloodPressureBinding.tvBloodPressureCurrentDate.setText(calendar.year + "年/" + app.storage.DateHelper.formatMonth(calendar.month) + "月");
                String monthKey6 = app.storage.DateHelper.formatYearMonth(calendar.year, calendar.month);
                BuildersKt.launch(ViewModelKt.getViewModelScope(kSBloodPressureFragment2.getBloodPressureViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MonthRecordsLoader(kSBloodPressureFragment2, monthKey6, true, null));
                return;
            default:
                ChecksKt.checkNotNullParameter(calendar, "calendar");
                if (isClick) {
                    if (calendar.hasData()) {
                        KSBloodSugarFragment kSBloodSugarFragment = (KSBloodSugarFragment) target;
                        Context requireContext5 = kSBloodSugarFragment.requireContext();
                        ChecksKt.checkNotNullExpressionValue(requireContext5, "requireContext(...)");
                        int statusColor3 = calendar.schemeColor;
                        String statusName3 = calendar.statusName;
                        ChecksKt.checkNotNullExpressionValue(statusName3, "getStatusName(...)");
                        String mmolNum3 = calendar.mmolNum;
                        ChecksKt.checkNotNullExpressionValue(mmolNum3, "getMmolNum(...)");
                        app.storage.RecordDialogs.showBloodSugarDialog(requireContext5, statusColor3, statusName3, mmolNum3);
                        return;
                    }
                    return;
                }
                KSBloodSugarFragment kSBloodSugarFragment2 = (KSBloodSugarFragment) target;
                FragmentKsBloodSugarBinding fragmentKsBloodSugarBinding = kSBloodSugarFragment2.binding;
                if (fragmentKsBloodSugarBinding == null) {
                    ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                // The default branch covers every kind above 5, and also negative kinds, all
                // treated as the KS blood sugar fragment.
                fragmentKsBloodSugarBinding.tvBloodSugarDateYear.setText(calendar.year + "年/" + app.storage.DateHelper.formatMonth(calendar.month) + "月");
                String monthKey7 = app.storage.DateHelper.formatYearMonth(calendar.year, calendar.month);
                BuildersKt.launch(ViewModelKt.getViewModelScope(kSBloodSugarFragment2.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MonthRecordsLoader(kSBloodSugarFragment2, monthKey7, true, null));
                return;
        }
    }

	@Override
	public final void onCalendarOutOfRange(Calendar calendar) {
    }

	/**
	 * Only valid on instances made by the kind-only constructor with a kind other than 6, whose
	 * target is the HashMap. Synchronizing on this instance orders the clear against other
	 * synchronized calls on it.
	 */
	public final synchronized void clearCache() {
        ((HashMap) this.target).clear();
    }

	@Override
	public final Object deserialize(JsonElement jsonElement, Type type) {
        // Delegates to the wrapped Gson, so nested values are read with the same adapters as the
        // outer document.
        return ((Gson) this.target).fromJson(jsonElement, type);
    }

	@Override
	public final Resource<byte[]> transcode(Resource<Bitmap> resource, Options options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        resource.get().compress((Bitmap.CompressFormat) this.target, this.kind, byteArrayOutputStream);
        // The bitmap resource is recycled only after compress has copied its pixels into the
        // stream. Recycling it earlier would hand Glide's pool a bitmap still being read.
        resource.recycle();
        byte[] toByteArray = byteArrayOutputStream.toByteArray();
        // The bytes are wrapped so Glide can manage them like any other decoded resource.
        return new BytesResource(toByteArray);
    }

	@Override
	public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.kind) {
            case 4:
                // Zero means no insets type. This covers both a missing provider and a provider
                // that returns 0.
                int i = 0;
                SwipeBackLayout.InsetsTypeProvider insetsTypeProvider = ((SwipeBackLayout) this.target).insetsTypeProvider;
                if (insetsTypeProvider != null) {
                    i = insetsTypeProvider.getInsetsType();
                }
                if (i != 0) {
                    Insets insets = windowInsetsCompat.getInsets(i);
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                } else {
                    // With no type, the padding is reset to zero so old inset padding does not
                    // linger.
                    view.setPadding(0, 0, 0, 0);
                }
                return windowInsetsCompat;
            default:
                ((QMUINotchConsumeLayout) this.target).notifyInsetMaybeChanged();
                return windowInsetsCompat;
        }
    }

	@Override
	public final JsonElement serialize(Object obj) {
        // The type comes from the object's runtime class, so generic type arguments are not
        // available here.
        return ((Gson) this.target).toJsonTree(obj);
    }

	@Override
	public final JsonElement serialize(Object obj, Type type) {
        // The explicit type keeps generic information, such as a list's element type, that the
        // runtime class loses.
        return ((Gson) this.target).toJsonTree(obj, type);
    }

	/**
	 * Kind 2 is the Gson serialization context role backed by the Gson instance.
	 */
	public ViewActionHandler(Gson gson) {
        this(gson, 2);
    }

	/**
	 * General constructor. The caller must pair the target's type with the kind the invoked method
	 * expects, or that method's cast fails.
	 */
	public ViewActionHandler(Object context, int i) {
        this.kind = i;
        this.target = context;
    }
}
