/*
 * Coroutine body that sets up the ad slot of the blood pressure test page from the given user
 * info. Each start goes through invoke, which builds a fresh copy with create and runs
 * invokeSuspend on it. Null user info leaves the container untouched. VIP users get the container
 * hidden through gone. Other users get it made visible, with a banner requested only while it
 * holds no child yet. The fragment's mDataBinding must already be set, or an
 * UninitializedPropertyAccessException fails the coroutine.
 */
package app.health.report;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.ralterix.android.health.databinding.ActivityBloodPressureTestBinding;
import com.ralterix.android.health.ui.fragment.BloodPressureTestFragment;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;

import ads.AdManager;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import common.ChecksKt;
import kotlin.ResultKt;
import common.ViewExtKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/** Hides the ad container for VIP users, otherwise shows it and loads an ad into it once. */
public final class BloodPressureAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null means no user info is known yet, and invokeSuspend then changes nothing.
     */
    public final UserInfoResponse userInfo;
    public final BloodPressureTestFragment bloodPressureFragment;

    public BloodPressureAdLoader(UserInfoResponse userInfoResponse, BloodPressureTestFragment bloodPressureTestFragment, Continuation completion) {
        // Arity 2 matches the two arguments of invoke, the coroutine scope and the continuation.
        super(2, completion);
        this.userInfo = userInfoResponse;
        this.bloodPressureFragment = bloodPressureTestFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored, and each new instance carries the same user info and
        // fragment.
        return new BloodPressureAdLoader(this.userInfo, this.bloodPressureFragment, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((BloodPressureAdLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so no view is touched in that
        // case.
        ResultKt.throwOnFailure(result);

        UserInfoResponse userInfo = this.userInfo;
        if (userInfo != null) {
            BloodPressureTestFragment fragment = this.bloodPressureFragment;
            if (userInfo.is_vip()) {
                ActivityBloodPressureTestBinding binding = fragment.mDataBinding;
                // A binding that is not yet set throws here instead of failing later on a null
                // view.
                if (binding == null) {
                    ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                FrameLayout adContainer = binding.flAd;
                ChecksKt.checkNotNullExpressionValue(adContainer, "flAd");
                ViewExtKt.gone(adContainer);
            } else {
                ActivityBloodPressureTestBinding binding = fragment.mDataBinding;
                if (binding == null) {
                    ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                FrameLayout adContainer = binding.flAd;
                ChecksKt.checkNotNullExpressionValue(adContainer, "flAd");
                // 0 is View.VISIBLE, so a container hidden during an earlier VIP state shows
                // again.
                adContainer.setVisibility(0);
                // The banner load only runs while the container is empty, so repeated runs do not
                // request another banner once it holds a view.
                if (adContainer.getChildCount() == 0) {
                    // requireActivity throws IllegalStateException if the fragment is not attached
                    // to an activity at this point.
                    FragmentActivity activity = fragment.requireActivity();
                    ChecksKt.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    AdManager.loadBanner(activity, adContainer);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
