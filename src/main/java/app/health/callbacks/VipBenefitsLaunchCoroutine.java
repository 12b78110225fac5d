/*
 * Coroutine body that starts the VIP benefits loader as a child job. create stores the scope it is
 * given in the new instance. invokeSuspend then launches a VipBenefitsLoader for the activity in
 * that scope and returns Unit without waiting for it.
 */
package app.health.callbacks;

import com.ralterix.android.health.ui.activity.VipBenefitsActivity;

public final class VipBenefitsLaunchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to CoroutineScope, so the instance that runs must
     * be the one create built, as invoke ensures.
     */
    public Object scope;
    public final VipBenefitsActivity activity;

    public VipBenefitsLaunchCoroutine(VipBenefitsActivity activity, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        VipBenefitsLaunchCoroutine coroutine = new VipBenefitsLaunchCoroutine(this.activity, completion);
        // The scope has to be kept here because invokeSuspend receives only the resume result, not
        // the scope.
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((VipBenefitsLaunchCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Starts the loader in the scope handed to create()
        kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new VipBenefitsLoader(this.activity).invoke(continuation));
        return kotlin.Unit.INSTANCE;
    }
}
