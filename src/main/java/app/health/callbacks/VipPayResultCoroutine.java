package app.health.callbacks;

import app.data.LoadResult;
import app.data.LoadSuccess;
import com.ralterix.android.health.ui.activity.VipBenefitsActivity;
import com.ralterix.android.repository.network.api.model.PayResponse;

/**
 * Hands a successful pay response to the view model. create passes the same result to each new
 * instance.
 */
public final class VipPayResultCoroutine  extends q4.i_2 implements x4.o_2 {
    public final LoadResult result;
    public final VipBenefitsActivity activity;

    public VipPayResultCoroutine(VipBenefitsActivity activity, LoadResult result, o4.e_2 completion) {
        super(2, completion);
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final o4.e_2 create(Object value, o4.e_2 completion) {
        return new VipPayResultCoroutine(this.activity, this.result, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((VipPayResultCoroutine) this.create((G4.C_2) scope, (o4.e_2) completion)).invokeSuspend(k4.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        c0.b.v(value);
        // The result must be a LoadSuccess whose data is a PayResponse. Any other shape fails the
        // cast.
        this.activity.getViewModel().handlePayResult((PayResponse) ((LoadSuccess) this.result).data);
        return k4.m_2.a;
    }
}
