/*
 * One TextWatcher shared by several screens, where mode picks what afterTextChanged does. Mode 0
 * treats view as a FeedBackActivity: it updates a character counter and enables submit only while
 * the content field is non-empty. Mode 1 does nothing. Any other mode treats view as an EditText
 * and target as an AddBloodSugarRecordActivity, clamps the typed glucose value and asks the
 * activity to show its status. The two-argument constructor always yields mode 1.
 */
package app.health.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import common.ChecksKt;
import com.ralterix.android.health.databinding.ActivityFeedbackBinding;
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity;
import com.ralterix.android.health.ui.activity.FeedBackActivity;

public final class MultiTextWatcher implements TextWatcher {
    /**
     * Must match the types stored in view and target, because afterTextChanged casts them per mode
     * without checking.
     */
    public final int mode;
    public final KeyEvent.Callback view;
    public final Object target;

    public MultiTextWatcher(KeyEvent.Callback view, Object target, int mode) {
        this.mode = mode;
        this.view = view;
        this.target = target;
    }

    public MultiTextWatcher(ActivityFeedbackBinding binding, FeedBackActivity activity) {
        this.mode = 1;
        this.target = binding;
        this.view = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (this.mode) {
            case 0:
                FeedBackActivity feedBackActivity = (FeedBackActivity) this.view;
                FeedBackActivity feedBackActivity2 = (FeedBackActivity) feedBackActivity;
                ActivityFeedbackBinding counterBinding = feedBackActivity2.mDataBinding;
                if (counterBinding == null) {
                    ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                // The counter is looked up by id inside contentLayout and skipped if absent. It
                // shows the edited text's length over the fixed 200, for example 37/200, and a
                // null Editable counts as 0.
                TextView textView = (TextView) counterBinding.contentLayout.findViewById(2131296649);
                if (textView != null) {
                    textView.setText((s != null ? s.length() : 0) + "/" + 200);
                }
                ActivityFeedbackBinding contentBinding = feedBackActivity2.mDataBinding;
                if (contentBinding == null) {
                    ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                // Reads the content field from the binding instead of using s, so the button state
                // follows that field whatever edit triggered the call.
                String content = contentBinding.etContent.getText().toString();
                ActivityFeedbackBinding contactBinding = feedBackActivity2.mDataBinding;
                if (contactBinding == null) {
                    ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                String contact = contactBinding.etContact.getText().toString();

                // Empty content dims submit to half opacity and disables it, and any text restores
                // full opacity and enables it. Whitespace alone counts as content.
                if (content.length() <= 0 ) {
                    ActivityFeedbackBinding alphaBinding = feedBackActivity2.mDataBinding;
                    if (alphaBinding == null) {
                        ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                    alphaBinding.btnSubmit.setAlpha(0.5f);
                    ActivityFeedbackBinding enabledBinding = feedBackActivity2.mDataBinding;
                    if (enabledBinding == null) {
                        ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                    enabledBinding.btnSubmit.setEnabled(false);
                    return;
                } else {
                    ActivityFeedbackBinding alphaBinding = feedBackActivity2.mDataBinding;
                    if (alphaBinding == null) {
                        ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                    alphaBinding.btnSubmit.setAlpha(1.0f);
                    ActivityFeedbackBinding enabledBinding = feedBackActivity2.mDataBinding;
                    if (enabledBinding == null) {
                        ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                    enabledBinding.btnSubmit.setEnabled(true);
                    return;
                }
            case 1:
                return;
            default:
                // A null Editable skips everything. Otherwise the value comes from the EditText
                // itself, not from s.
                if (s != null) {
                    EditText editText = (EditText) this.view;
                    AddBloodSugarRecordActivity addBloodSugarRecordActivity = (AddBloodSugarRecordActivity) this.target;
                    int defaultFlag = AddBloodSugarRecordActivity.DEFAULT_FLAG;
                    Editable emptyText = null;
                    String input = String.valueOf(editText != null ? editText.getText() : emptyText);
                    // Empty input resets the value to 1.0.
                    if (input.length() > 0) {
                        try {
                            // Parsed values are clamped to the range 1.0 to 9.8. For example, 0.4
                            // becomes 1.0, 12 becomes 9.8 and 5.6 stays as it is.
                            double glucoseValue = Double.parseDouble(input);
                            if (glucoseValue < 1.0) {
                                glucoseValue = 1.0;
                            }
                            if (glucoseValue > 9.8) {
                                glucoseValue = 9.8;
                            }
                            addBloodSugarRecordActivity.currentGlucose = glucoseValue;
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } else {
                        addBloodSugarRecordActivity.currentGlucose = 1.0;
                    }
                    // Runs after every non-null change, including failed parses, so the shown
                    // status always follows currentGlucose.
                    addBloodSugarRecordActivity.showStatusForGlucose(addBloodSugarRecordActivity.currentGlucose);
                    return;
                }
                return;
        }
    }
}
