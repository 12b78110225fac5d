package app.health.callbacks;

import androidx.viewbinding.ViewBinding;

import app.binding.BindingAction;
import com.ralterix.android.health.ui.BaseActivity;

/**
 * Holds a binding, an activity and a type, and declares nothing beyond them.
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
}
