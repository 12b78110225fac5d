package app.health.report;

import continuation.Continuation;
import coroutines.SuspendLambda;
import event.BloodPressureSugarEvent;
import eventbus.EventHub;
import functions.SuspendCallback2;
import runtime.ResultChecks;
import app.functions.CoroutineScope;
import stdlib.Unit;

/** Posts a {@link BloodPressureSugarEvent} to the event hub. */
public final class EventPostCoroutine extends SuspendLambda implements SuspendCallback2 {
    /**
     * The arity is passed through. create always uses 2, matching the other coroutines here.
     */
    public EventPostCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.check(result);
        // Every run posts a new event with no payload, so subscribers only learn that something
        // changed.
        EventHub.getDefault().post(new BloodPressureSugarEvent());
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value is ignored because the event carries no data.
        return new EventPostCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((EventPostCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
