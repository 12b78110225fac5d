package app.health.callbacks;

import com.ralterix.android.health.ui.activity.SettingActivity;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;

/**
 * Holds the activity and response. create copies both into a new instance for each completion.
 */
public final class SettingUserInfoCoroutine extends q4.i_2 implements x4.o_2 {
    public final SettingActivity activity;
    public final UserInfoResponse response;

    public SettingUserInfoCoroutine(SettingActivity activity, UserInfoResponse response, o4.e_2 completion) {
        super(2, completion);
        this.activity = activity;
        this.response = response;
    }

    @Override
    public final o4.e_2 create(Object value, o4.e_2 completion) {
        return new SettingUserInfoCoroutine(this.activity, this.response, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SettingUserInfoCoroutine) this.create((G4.C_2) scope, (o4.e_2) completion)).invokeSuspend(k4.m_2.a);
    }

    /**
     * The only step is the c0.b.v check on the incoming result, and it returns k4.m_2.a.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        c0.b.v(result);
        return k4.m_2.a;
    }
}
