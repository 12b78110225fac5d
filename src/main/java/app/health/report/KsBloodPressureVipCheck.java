/*
 * Coroutine body that, when user info is present, only checks that the fragment's dataBinding is
 * set. The VIP branch and the non-VIP branch make the same check, and neither changes any view.
 * Null user info skips the check. Each start goes through invoke, which makes a fresh copy with
 * create and runs invokeSuspend on it.
 */
package app.health.report;

import com.ralterix.android.health.ui.fragment.KSBloodPressureFragment;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import common.ChecksKt;
import kotlinx.coroutines.CoroutineScope;

/** Only verifies that the fragment's data binding is initialized once user info is available. */
public final class KsBloodPressureVipCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * May be null, and in that case invokeSuspend returns without reading the fragment.
     */
    public final UserInfoResponse userInfo;
    public final KSBloodPressureFragment fragment;

    public KsBloodPressureVipCheck(UserInfoResponse userInfoResponse, KSBloodPressureFragment kSBloodPressureFragment, Continuation continuation) {
        super(2, continuation);
        this.userInfo = userInfoResponse;
        this.fragment = kSBloodPressureFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored, and each new instance gets the same user info and
        // fragment.
        return new KsBloodPressureVipCheck(this.userInfo, this.fragment, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((KsBloodPressureVipCheck) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before the check.
        ResultKt.throwOnFailure(result);

        UserInfoResponse userInfo = this.userInfo;
        if (userInfo != null) {
            KSBloodPressureFragment fragment = this.fragment;
            if (userInfo.is_vip()) {
                // A null dataBinding throws UninitializedPropertyAccessException and fails the
                // coroutine; a set binding is left untouched.
                if (fragment.dataBinding == null) {
                    ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
            } else if (fragment.dataBinding == null) {
                ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
