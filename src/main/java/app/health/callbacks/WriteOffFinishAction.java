/*
 * Coroutine body that posts a BloodPressureSugarEvent on the default EventBus and then finishes
 * the given activity. Kotlin's coroutine machinery drives it by calling create and invokeSuspend.
 * It has no suspension points, so it runs to completion in a single step.
 */
package app.health.callbacks;

import com.ralterix.android.health.ui.activity.WriteOffActivity;

public final class WriteOffFinishAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WriteOffActivity activity;

    /**
     * The arity 2 passed to the parent matches the Function2 interface: a scope and a completion.
     */
    public WriteOffFinishAction(WriteOffActivity writeOffActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = writeOffActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each start gets a fresh instance bound to its own continuation, so one instance is never
        // resumed twice.
        return new WriteOffFinishAction(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is cast but not used by the body.
        return ((WriteOffFinishAction) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure delivered as the resume value, before any event is posted or the
        // activity is closed.
        kotlin.ResultKt.throwOnFailure(result);
        // The event is posted before finish, so it goes out while the activity still exists.
        org.greenrobot.eventbus.EventBus.getDefault().post(new events.BloodPressureSugarEvent());
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
