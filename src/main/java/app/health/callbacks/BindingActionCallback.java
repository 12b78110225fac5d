package app.health.callbacks;

import androidx.viewbinding.ViewBinding;

import app.binding.BindingAction;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.ActivityAddBloodSugarRecordBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity;

/**
 * Holds a binding, an activity and a type, and declares nothing beyond them but the glucose
 * wheel's listener.
 */
public final class BindingActionCallback implements BindingAction {
    public final ViewBinding binding;
    public final BaseActivity activity;
    public final int type;

    public BindingActionCallback(ViewBinding binding, BaseActivity activity, int type) {
        this.type = type;
        this.binding = binding;
        this.activity = activity;
    }

    /** The glucose wheel of the add-sugar screen: the value picked goes into the glucose field. */
    public static final class WheelListener implements wheel.WheelListener {
        public final ActivityAddBloodSugarRecordBinding binding;
        public final AddBloodSugarRecordActivity activity;

        public WheelListener(ActivityAddBloodSugarRecordBinding binding, AddBloodSugarRecordActivity activity) {
            this.binding = binding;
            this.activity = activity;
        }

        @Override
        public void onItemSelected(int position, wheel.WheelItem item) {
            android.widget.EditText value = binding.getRoot().findViewById(R.id.et_blood_sugar_value);
            value.setText(item.getText());
        }
    }
}
