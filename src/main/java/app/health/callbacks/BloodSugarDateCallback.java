/*
 * Turns a picked date into record time text on the add-blood-sugar screen, stored in the
 * activity's statusText as "yyyy-MM-dd HH:mm:ss". Type 0 only stores that text. Any other type
 * also writes a Chinese-locale year-month-day hour:minute form into a TextView. That view is found
 * by numeric resource id in mDataBinding's root view, and statusText is stored afterwards.
 */
package app.health.callbacks;

import android.widget.TextView;

import app.listener.DatePickedListener;
import com.ralterix.android.health.databinding.ActivityAddBloodSugarRecordBinding;
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class BloodSugarDateCallback implements DatePickedListener {
    public final AddBloodSugarRecordActivity activity;
    public final int type;

    public BloodSugarDateCallback(AddBloodSugarRecordActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onDatePicked(Date date) {
        // type is fixed at construction; 0 takes the store-only branch and every other value takes
        // default.
        switch (type) {
            case 0:
                activity.statusText = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date);
                break;
            default:
                ActivityAddBloodSugarRecordBinding binding = this.activity.mDataBinding;
                // A null binding raises Kotlin's uninitialized-property exception, which always
                // throws, so nothing after it runs.
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }

                TextView view = (TextView) binding.rootView.findViewById(2131310522);
                // A missing view only skips the label text; statusText is still assigned below.
                if (view != null) {
                    String formatted = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINESE).format(date);
                    view.setText(formatted);
                }

                // This formatter uses the default locale, so the stored text matches the type-0
                // branch.
                String formatted2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
                activity.statusText = formatted2;
                break;
        }
    }
}
