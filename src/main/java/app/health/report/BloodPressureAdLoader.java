package app.health.report;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.ralterix.android.health.databinding.FragmentBloodPressureTestBinding;
import com.ralterix.android.health.ui.fragment.BloodPressureTestFragment;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;

import ads.AdManager;
import continuation.Continuation;
import coroutines.SuspendLambda;
import functions.SuspendCallback2;
import runtime.ChecksKt;
import runtime.ResultChecks;
import runtime.ViewExtKt;
import app.functions.CoroutineScope;
import stdlib.Unit;

/** Hides the ad container for VIP users, otherwise shows it and loads an ad into it once. */
public final class BloodPressureAdLoader extends SuspendLambda implements SuspendCallback2 {
    public final UserInfoResponse userInfo;
    public final BloodPressureTestFragment bloodPressureFragment;

    public BloodPressureAdLoader(UserInfoResponse userInfoResponse, BloodPressureTestFragment bloodPressureTestFragment, Continuation completion) {
        this.userInfo = userInfoResponse;
        this.bloodPressureFragment = bloodPressureTestFragment;
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BloodPressureAdLoader(this.userInfo, this.bloodPressureFragment, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((BloodPressureAdLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Without user info nothing changes, and the container keeps its current visibility.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.check(result);

        UserInfoResponse userInfo = this.userInfo;
        if (userInfo != null) {
            BloodPressureTestFragment fragment = this.bloodPressureFragment;
            // VIP users get the container hidden, and no ad is requested.
            if (userInfo.is_vip()) {
                FragmentBloodPressureTestBinding binding = fragment.mDataBinding;
                if (binding == null) {
                    ChecksKt.throwUninitialized("mDataBinding");
                    throw null;
                }
                FrameLayout adContainer = binding.flAd;
                ChecksKt.requireNotNullValue(adContainer, "flAd");
                ViewExtKt.hide(adContainer);
            } else {
                FragmentBloodPressureTestBinding binding = fragment.mDataBinding;
                if (binding == null) {
                    ChecksKt.throwUninitialized("mDataBinding");
                    throw null;
                }
                FrameLayout adContainer = binding.flAd;
                ChecksKt.requireNotNullValue(adContainer, "flAd");
                // 0 is View.VISIBLE. The container is shown again even when it was hidden by an
                // earlier run.
                adContainer.setVisibility(0);
                // A banner is only requested while the container is empty. Later runs keep the
                // existing ad instead of stacking another.
                if (adContainer.getChildCount() == 0) {
                    // requireActivity throws when the fragment is not attached to an activity.
                    FragmentActivity activity = fragment.requireActivity();
                    ChecksKt.requireNotNullValue(activity, "requireActivity(...)");
                    AdManager.loadBanner(activity, adContainer);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
