/*
 * Turns a picked date into record time text on the add-blood-pressure screen, stored in the
 * activity's recordTime as "yyyy-MM-dd HH:mm:ss". The type given at construction picks the path.
 * Type 0 only stores that text. Any other type also looks up a TextView by numeric resource id in
 * the binding's root view, writes a Chinese-locale year-month-day hour:minute form into it, and
 * then stores the time.
 */
package app.health.callbacks;

import android.widget.TextView;

import app.listener.DatePickedListener;
import com.ralterix.android.health.databinding.ActivityAddBloodPressureRecordBinding;
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class BloodPressureDateCallback implements DatePickedListener {
    public final AddBloodPressureRecordActivity activity;
    public final int type;

    public BloodPressureDateCallback(AddBloodPressureRecordActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onDatePicked(Date date) {
        // type never changes after construction, so each instance always takes the same branch;
        // every value other than 0 lands in default.
        switch (type) {
            case 0:
                activity.recordTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date);
                break;
            default:
                ActivityAddBloodPressureRecordBinding binding = activity.binding;
                // A null binding ends in Kotlin's uninitialized-property exception; the helper
                // always throws, so the following throw only satisfies the compiler's flow checks.
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                TextView view = (TextView) binding.rootView.findViewById(2131310522);
                // If the layout has no view with that id, the label is skipped, but recordTime
                // below is still set.
                if (view != null) {
                    String formatted = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINESE).format(date);
                    view.setText(formatted);
                }
                // This format has no explicit locale, so it uses the default one, as the type-0
                // branch does.
                String formatted2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
                activity.recordTime = formatted2;
                break;
        }
    }
}
