/*
 * Coroutine body that toggles the VIP hint on the blood sugar page, with a user info value as its
 * first argument. create copies that argument into the userInfo field of a fresh instance, and
 * invoke then runs invokeSuspend on it, so each call works on its own value. The hint is set to
 * GONE only for a non-null VIP user. Null user info and non-VIP users both make it visible.
 */
package app.health.report;

import com.ralterix.android.health.databinding.FragmentBloodSugarBinding;
import com.ralterix.android.health.ui.fragment.BloodSugarFragment;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import common.ChecksKt;

/** Hides the VIP hint for VIP users and shows it otherwise. */
public final class BloodSugarVipUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Not final because create sets it after construction; invokeSuspend reads it back as a
     * UserInfoResponse, and it may be null.
     */
    public Object userInfo;
    public final BloodSugarFragment fragment;

    public BloodSugarVipUpdater(BloodSugarFragment bloodSugarFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = bloodSugarFragment;
    }

    @Override
    public final Continuation create(Object userInfoResponse, Continuation continuation) {
        BloodSugarVipUpdater updater = new BloodSugarVipUpdater(this.fragment, continuation);
        // The argument is stored as given, with no cast until invokeSuspend.
        updater.userInfo = userInfoResponse;
        return updater;
    }

    @Override
    public final Object invoke(Object userInfoResponse, Object continuation) {
        // A first argument that is not a UserInfoResponse throws ClassCastException here.
        return ((BloodSugarVipUpdater) create((UserInfoResponse) userInfoResponse, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        UserInfoResponse userInfo = (UserInfoResponse) this.userInfo;
        BloodSugarFragment fragment = this.fragment;
        if (userInfo != null && userInfo.is_vip()) {
            FragmentBloodSugarBinding binding = fragment.binding;
            // A missing binding throws UninitializedPropertyAccessException, so the fragment's
            // view must be set up before this runs.
            if (binding == null) {
                ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            // 8 is View.GONE, which removes the hint from layout.
            binding.vipHint.setVisibility(8);
        } else {
            FragmentBloodSugarBinding binding = fragment.binding;
            if (binding == null) {
                ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            // 0 is View.VISIBLE; this branch also covers null user info.
            binding.vipHint.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
