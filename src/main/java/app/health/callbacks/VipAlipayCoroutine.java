/*
 * Coroutine body that starts an Alipay payment for the VIP benefits screen. It builds a PayTask on
 * the activity and takes the pay string from the PayResponse inside the load result. It returns
 * whatever payV2 gives back as this coroutine's result. result must be a LoadSuccess holding a
 * PayResponse; otherwise a ClassCastException is thrown.
 */
package app.health.callbacks;

import com.alipay.sdk.app.PayTask;
import com.ralterix.android.health.ui.activity.VipBenefitsActivity;
import com.ralterix.android.repository.network.api.model.PayData;
import com.ralterix.android.repository.network.api.model.PayResponse;
import app.result.LoadResult;
import app.result.LoadSuccess;

public final class VipAlipayCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final VipBenefitsActivity activity;
    public final LoadResult result;

    public VipAlipayCoroutine(VipBenefitsActivity activity, LoadResult result, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new VipAlipayCoroutine(this.activity, this.result, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((VipAlipayCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
        // PayTask is built on the VIP activity, which the payment call then uses.
        PayTask payTask = new PayTask(this.activity);
        // Both casts assume a successful load carrying a PayResponse, so any other result type
        // throws here.
        PayData payData = ((PayResponse) ((LoadSuccess) this.result).data).getPayData();
        // With no PayData, orderInfo is null, and that null is passed to payV2 as it is.
        String orderInfo = payData != null ? payData.getApplyPayStr() : null;
        // payV2's return value becomes the coroutine's result, so whoever awaits this body
        // receives the payment outcome.
        return payTask.payV2(orderInfo, true);
    }
}
