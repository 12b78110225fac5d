/*
 * Coroutine body with no state of its own that posts a new BloodPressureSugarEvent on the default
 * EventBus each time it runs. Each start goes through invoke, which makes a fresh instance with
 * create and runs invokeSuspend on it.
 */
package app.health.report;

import events.BloodPressureSugarEvent;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.greenrobot.eventbus.EventBus;

/** Posts a {@link BloodPressureSugarEvent} on the EventBus. */
public final class EventPostCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The caller picks the arity here, while create always uses 2 to match the scope and
     * continuation of invoke.
     */
    public EventPostCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Each run posts a fresh event object, and the thread each subscriber receives it on
        // follows that subscriber's thread mode.
        EventBus.getDefault().post(new BloodPressureSugarEvent());
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored, since the body needs nothing from it.
        return new EventPostCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((EventPostCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
