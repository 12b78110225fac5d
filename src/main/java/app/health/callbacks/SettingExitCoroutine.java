/*
 * Coroutine body for the settings screen. It posts a new BloodPressureSugarEvent on the default
 * EventBus and then finishes the settings activity. create binds a fresh instance to the same
 * activity, and invoke runs that instance's invokeSuspend with Unit.
 */
package app.health.callbacks;

import events.BloodPressureSugarEvent;
import com.ralterix.android.health.ui.activity.SettingActivity;

public final class SettingExitCoroutine  extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SettingActivity activity;

    public SettingExitCoroutine(SettingActivity activity, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new SettingExitCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SettingExitCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The event is posted before finish, so subscribers are notified even though the activity
        // then closes.
        org.greenrobot.eventbus.EventBus.getDefault().post(new BloodPressureSugarEvent());
        // finish only asks the activity to close; the method still returns Unit right after.
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
