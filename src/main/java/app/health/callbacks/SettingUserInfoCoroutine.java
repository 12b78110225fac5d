/*
 * Coroutine body that carries the settings activity and a user-info response. create passes both
 * to a new instance bound to the given continuation, ignoring its first argument. invoke runs that
 * new instance's invokeSuspend with Unit.
 */
package app.health.callbacks;

import com.ralterix.android.health.ui.activity.SettingActivity;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;

public final class SettingUserInfoCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SettingActivity activity;
    public final UserInfoResponse response;

    public SettingUserInfoCoroutine(SettingActivity activity, UserInfoResponse response, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = activity;
        // Both fields are final and set only here; create passes them on unchanged.
        this.response = response;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The value argument is ignored; the new instance gets this instance's activity and
        // response.
        return new SettingUserInfoCoroutine(this.activity, this.response, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SettingUserInfoCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /**
     * The only step is the throwOnFailure check on the incoming result, and it returns kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
