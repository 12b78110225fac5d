package app.health.report;

import com.ralterix.android.health.ui.fragment.KSBloodPressureFragment;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;

import continuation.Continuation;
import coroutines.SuspendLambda;
import functions.SuspendCallback2;
import runtime.ChecksKt;
import runtime.ResultChecks;
import app.functions.CoroutineScope;
import stdlib.Unit;

/** Only verifies that the fragment's data binding is initialized once user info is available. */
public final class KsBloodPressureVipCheck extends SuspendLambda implements SuspendCallback2 {
    public final UserInfoResponse userInfo;
    public final KSBloodPressureFragment fragment;

    public KsBloodPressureVipCheck(UserInfoResponse userInfoResponse, KSBloodPressureFragment kSBloodPressureFragment, Continuation continuation) {
        this.userInfo = userInfoResponse;
        this.fragment = kSBloodPressureFragment;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new KsBloodPressureVipCheck(this.userInfo, this.fragment, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((KsBloodPressureVipCheck) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Nothing on screen changes. Both branches only throw when the binding is null.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.check(result);

        UserInfoResponse userInfo = this.userInfo;
        // Without user info the binding is not checked at all.
        if (userInfo != null) {
            KSBloodPressureFragment fragment = this.fragment;
            // The VIP and non-VIP branches perform the same check.
            if (userInfo.is_vip()) {
                if (fragment.mDataBinding == null) {
                    ChecksKt.throwUninitialized("mDataBinding");
                    throw null;
                }
            } else if (fragment.mDataBinding == null) {
                ChecksKt.throwUninitialized("mDataBinding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
