package app.health.callbacks;

import com.ralterix.android.health.ui.activity.WriteOffActivity;

/**
 * Coroutine body that notifies listeners and then closes the write-off screen.
 */
public final class WriteOffFinishAction extends coroutinesinternal.SuspendLambda implements lambdas.SuspendCallback2 {
    public final WriteOffActivity activity;

    public WriteOffFinishAction(WriteOffActivity writeOffActivity, coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = writeOffActivity;
    }

    @Override
    public final coroutines.Continuation create(Object obj, coroutines.Continuation continuation) {
        return new WriteOffFinishAction(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each run builds a fresh instance through create.
        return ((WriteOffFinishAction) create((app.functions.CoroutineScope) obj, (coroutines.Continuation) obj2)).invokeSuspend(lang.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        runtime.ResultChecks.throwOnFailure(obj);
        // The event is posted before finish so subscribers refresh while the activity still
        // exists.
        eventbus.EventDispatcher.getDefault().post(new event.BloodPressureSugarEvent());
        this.activity.finish();
        return lang.Unit.INSTANCE;
    }
}
