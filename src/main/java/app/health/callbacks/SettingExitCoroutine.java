package app.health.callbacks;

import app.event.BloodPressureSugarEvent;
import com.ralterix.android.health.ui.activity.SettingActivity;

/**
 * Runs the same steps as the logout coroutine: post a BloodPressureSugarEvent, then finish the
 * activity.
 */
public final class SettingExitCoroutine  extends q4.i_2 implements x4.o_2 {
    public final SettingActivity activity;

    public SettingExitCoroutine(SettingActivity activity, o4.e_2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final o4.e_2 create(Object value, o4.e_2 completion) {
        return new SettingExitCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SettingExitCoroutine) this.create((G4.C_2) scope, (o4.e_2) completion)).invokeSuspend(k4.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        c0.b.v(result);
        // The event goes out first, and finish() follows.
        g5.e_2.b().f(new BloodPressureSugarEvent());
        this.activity.finish();
        return k4.m_2.a;
    }
}
