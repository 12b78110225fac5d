/*
 * Coroutine body that, when run in a scope, launches a LoginStateCoroutine for the held
 * LoginActivity in that same scope and then returns. create builds a fresh instance with the same
 * activity and records the scope. invoke builds that instance and runs its body at once, and
 * invokeSuspend performs the launch.
 */
package app.health.callbacks;

import kotlin.ResultKt;
import com.ralterix.android.health.ui.activity.LoginActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LoginLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, and invokeSuspend casts it to CoroutineScope. The body must therefore
     * run on an instance made through create or invoke.
     */
    public Object scope;
    public final LoginActivity loginActivity;

    public LoginLaunchCoroutine(LoginActivity loginActivity2, Continuation continuation) {
        super(2, continuation);
        this.loginActivity = loginActivity2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoginLaunchCoroutine loginLaunchCoroutine = new LoginLaunchCoroutine(this.loginActivity, continuation);
        loginLaunchCoroutine.scope = value;
        return loginLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The body never suspends, so this runs it to completion on the caller's thread before
        // returning Unit.
        LoginLaunchCoroutine loginLaunchCoroutine = (LoginLaunchCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        loginLaunchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // EmptyCoroutineContext adds nothing, so the child inherits the scope's dispatcher and job
        // and is cancelled together with that scope.
        BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginStateCoroutine(this.loginActivity, null));

        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
