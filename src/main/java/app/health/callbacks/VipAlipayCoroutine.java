package app.health.callbacks;

import com.alipay.sdk.app.PayTask;
import com.ralterix.android.health.ui.activity.VipBenefitsActivity;
import com.ralterix.android.repository.network.api.model.PayData;
import com.ralterix.android.repository.network.api.model.PayResponse;
import app.data.LoadResult;
import app.data.LoadSuccess;

/**
 * Starts the payment from a pay response and returns whatever payV2 returns as the coroutine's
 * result.
 */
public final class VipAlipayCoroutine extends q4.i_2 implements x4.o_2 {
    public final VipBenefitsActivity activity;
    public final LoadResult result;

    public VipAlipayCoroutine(VipBenefitsActivity activity, LoadResult result, o4.e_2 completion) {
        super(2, completion);
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final o4.e_2 create(Object value, o4.e_2 completion) {
        return new VipAlipayCoroutine(this.activity, this.result, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((VipAlipayCoroutine) this.create((G4.C_2) scope, (o4.e_2) completion)).invokeSuspend(k4.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        c0.b.v(value);
        PayTask payTask = new PayTask(this.activity);
        // The result must be a LoadSuccess holding a PayResponse or the cast fails.
        PayData payData = ((PayResponse) ((LoadSuccess) this.result).data).getPayData();
        // A response without pay data passes null as the order string.
        String orderInfo = payData != null ? payData.getApplyPayStr() : null;
        return payTask.payV2(orderInfo, true);
    }
}
