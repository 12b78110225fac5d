/*
 * Coroutine body that passes the PayResponse from a successful load result to handlePayResult on
 * the VIP activity's view model. create binds a fresh instance to the same activity and result,
 * and invoke runs it with Unit.
 */
package app.health.callbacks;

import app.result.LoadResult;
import app.result.LoadSuccess;
import com.ralterix.android.health.ui.activity.VipBenefitsActivity;
import com.ralterix.android.repository.network.api.model.PayResponse;

public final class VipPayResultCoroutine  extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LoadResult result;
    public final VipBenefitsActivity activity;

    public VipPayResultCoroutine(VipBenefitsActivity activity, LoadResult result, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The value argument is ignored; the activity and result move to the new instance
        // unchanged.
        return new VipPayResultCoroutine(this.activity, this.result, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((VipPayResultCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
        // result must be a LoadSuccess whose data is a PayResponse; any other shape throws
        // ClassCastException before the view model is called.
        this.activity.getViewModel().handlePayResult((PayResponse) ((LoadSuccess) this.result).data);
        return kotlin.Unit.INSTANCE;
    }
}
