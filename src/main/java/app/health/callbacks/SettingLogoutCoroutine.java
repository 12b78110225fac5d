/*
 * Coroutine body for the settings screen. It posts a new BloodPressureSugarEvent on the default
 * EventBus and then finishes the settings activity. It does the same as the exit coroutine, with
 * its own create and invoke wiring.
 */
package app.health.callbacks;

import events.BloodPressureSugarEvent;
import com.ralterix.android.health.ui.activity.SettingActivity;

public final class SettingLogoutCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SettingActivity activity;

    public SettingLogoutCoroutine(SettingActivity activity, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new SettingLogoutCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SettingLogoutCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The event is posted first, so subscribers are notified before the settings activity is
        // asked to close.
        org.greenrobot.eventbus.EventBus.getDefault().post(new BloodPressureSugarEvent());
        // After finish the method returns Unit; nothing else runs in this body.
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
