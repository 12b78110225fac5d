/*
 * Focus listener for record input fields. When a field loses focus, it writes the activity's
 * stored value back into it and replaces what was typed. type 0 uses the blood-pressure screen's
 * systolic value, 1 its diastolic value, and any other value the blood-sugar screen's current
 * glucose. Gaining focus changes nothing.
 */
package app.health.callbacks;

import android.view.View;
import android.widget.EditText;

import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity;
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity;

public final class RecordFocusChangeListener implements View.OnFocusChangeListener {
    public final EditText editText;
    public final BaseActivity activity;
    public final int type;

    public RecordFocusChangeListener(EditText editText, BaseActivity activity, int type) {
        this.type = type;
        this.editText = editText;
        this.activity = activity;
    }

    // Restores the stored value when the field loses focus
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Each branch casts before checking hasFocus, so a mismatched activity throws on focus
        // gain as well as loss.
        switch (type) {
            case 0:
                AddBloodPressureRecordActivity context = (AddBloodPressureRecordActivity) activity;
                if (!hasFocus) {
                    // The field text becomes String.valueOf of the stored systolic value, so a
                    // value of 120 shows as "120".
                    editText.setText(String.valueOf(context.systolicValue));
                }
                break;
            case 1:
                AddBloodPressureRecordActivity pressureActivity = (AddBloodPressureRecordActivity) activity;
                if (!hasFocus) {
                    editText.setText(String.valueOf(pressureActivity.diastolicValue));
                }
                break;
            default:
                // Every type other than 0 and 1 reads currentGlucose from the blood-sugar screen.
                AddBloodSugarRecordActivity sugarActivity = (AddBloodSugarRecordActivity) activity;
                if (!hasFocus) {
                   editText.setText(String.valueOf(sugarActivity.currentGlucose));
                }
                break;
        }
    }
}
