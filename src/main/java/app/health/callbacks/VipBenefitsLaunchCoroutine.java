package app.health.callbacks;

import com.ralterix.android.health.ui.activity.VipBenefitsActivity;

/**
 * The scope field is set only in create(). invokeSuspend casts it, so it must run on an instance
 * made by create, as invoke does.
 */
public final class VipBenefitsLaunchCoroutine extends q4.i_2 implements x4.o_2 {
    public Object scope;
    public final VipBenefitsActivity activity;

    public VipBenefitsLaunchCoroutine(VipBenefitsActivity activity, o4.e_2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final o4.e_2 create(Object value, o4.e_2 completion) {
        VipBenefitsLaunchCoroutine coroutine = new VipBenefitsLaunchCoroutine(this.activity, completion);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((VipBenefitsLaunchCoroutine) this.create((G4.C_2) scope, (o4.e_2) completion)).invokeSuspend(k4.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        c0.b.v(result);
        // Starts the loader in the scope handed to create()
        Q.a_2.y((G4.C_2) this.scope, null, 0, new VipBenefitsLoader(this.activity, null), 3);
        return k4.m_2.a;
    }
}
