/*
 * Text watcher shared by the systolic and diastolic inputs of the add-blood-pressure screen. After
 * each edit it asks the activity to recompute its status from both fields. The before and on hooks
 * do nothing, and afterTextChanged does the same work for every type value.
 */
package app.health.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity;

public final class BloodPressureTextWatcher implements TextWatcher {
    public final EditText systolicInput;
    public final EditText diastolicInput;
    public final AddBloodPressureRecordActivity activity;
    public final int type;

    public BloodPressureTextWatcher(EditText systolicInput, EditText diastolicInput, AddBloodPressureRecordActivity activity, int type) {
        this.type = type;
        this.systolicInput = systolicInput;
        this.diastolicInput = diastolicInput;
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Both branches make the same call, so type changes nothing in what this watcher does.
        switch (type) {
            case 0:
                // A null Editable is ignored, so no status update runs for it.
                if (s != null) {
                    // Both inputs are passed every time, so the status is always worked out from
                    // the pair, whichever field was edited.
                    AddBloodPressureRecordActivity.updateStatus(systolicInput, diastolicInput, activity);
                }
                break;
            default:
                if (s != null) {
                    AddBloodPressureRecordActivity.updateStatus(systolicInput, diastolicInput, activity);
                }
                break;
        }
    }
}
