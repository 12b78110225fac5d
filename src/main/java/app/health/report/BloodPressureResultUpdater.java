/*
 * Coroutine body that switches the test screen held by the given binding to its finished state.
 * invokeSuspend swaps the status icon, status text and countdown text. It fills the systolic,
 * diastolic and blood sugar fields with values drawn from fixed ranges. It then makes the
 * mustReloadAny view visible. All of this works directly on views, so it has to run on the main
 * thread.
 */
package app.health.report;

import android.view.View;

import com.ralterix.android.health.databinding.ActivityBloodPressureTestBinding;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import common.ChecksKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/** Shows the finished test state with randomly generated result values. */
public final class BloodPressureResultUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The binding is fixed at construction and passed unchanged to every copy made by create.
     */
    public final ActivityBloodPressureTestBinding binding;

    public BloodPressureResultUpdater(ActivityBloodPressureTestBinding binding, Continuation completion) {
        super(2, completion);
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored, and each start gets a new instance bound to the same
        // binding.
        return new BloodPressureResultUpdater(this.binding, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((BloodPressureResultUpdater) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any view changes.
        ResultKt.throwOnFailure(result);
        ActivityBloodPressureTestBinding fragmentBloodPressureTestBinding = this.binding;
        fragmentBloodPressureTestBinding.ivTestStatus.setImageResource(2131231263);
        fragmentBloodPressureTestBinding.tvTestStatus.setText("检测完成");
        fragmentBloodPressureTestBinding.tvCountdown.setText("检测倒计时：已结束");

        // Random systolic pressure in 85..139
        String systolicStr = String.valueOf(
                RangesKt.random(new IntRange(85, 139), Random.Default));
        fragmentBloodPressureTestBinding.tvSystolic.setText(systolicStr);

        // Random diastolic pressure in 55..90
        String diastolicStr = String.valueOf(
                RangesKt.random(new IntRange(55, 90), Random.Default));
        fragmentBloodPressureTestBinding.tvDiastolic.setText(diastolicStr);

        // IntRange is inclusive at both ends, and dividing by 10 gives one-decimal values from 3.5
        // to 7.8; for example, a draw of 52 becomes the text 5.2.
        int sugarInt = RangesKt.random(new IntRange(35, 78), Random.Default);
        String sugarStr = String.valueOf((float) sugarInt / 10.0f);
        fragmentBloodPressureTestBinding.tvBloodSugar.setText(sugarStr);

        View mustReloadAny = fragmentBloodPressureTestBinding.mustReloadAny;
        ChecksKt.checkNotNullExpressionValue(mustReloadAny, "mustReloadAny");
        // 0 is View.VISIBLE, so this view only appears once the results are filled in.
        mustReloadAny.setVisibility(0);
        return Unit.INSTANCE;
    }
}
