/*
 * Coroutine body that switches the blood-pressure test screen to its finished state and fills
 * three result fields. create builds a fresh instance bound to the same binding and the given
 * continuation. invoke calls create and then invokeSuspend on that instance. invokeSuspend never
 * suspends: it sets the status icon and texts, writes the numbers and returns Unit.
 */
package app.health.callbacks;

import com.ralterix.android.health.databinding.ActivityBloodPressureTestBinding;

public final class BloodPressureTestResultCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ActivityBloodPressureTestBinding binding;

    public BloodPressureTestResultCoroutine(ActivityBloodPressureTestBinding binding, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.binding = binding;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new BloodPressureTestResultCoroutine(this.binding, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BloodPressureTestResultCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows if the coroutine is resumed with a failure, so the views are
        // only changed on a normal start.
        kotlin.ResultKt.throwOnFailure(result);
        ActivityBloodPressureTestBinding binding = this.binding;
        binding.ivTestStatus.setImageResource(2131231263);
        binding.tvTestStatus.setText((CharSequence) "检测完成");
        binding.tvCountdown.setText((CharSequence) "检测倒计时：已结束");
        // Shows random values drawn from fixed ranges
        int systolic = kotlin.ranges.RangesKt.random(new kotlin.ranges.IntRange(85, 139), kotlin.random.Random.Default);
        binding.tvSystolic.setText((CharSequence) String.valueOf(systolic));
        int diastolic = kotlin.ranges.RangesKt.random(new kotlin.ranges.IntRange(55, 90), kotlin.random.Random.Default);
        binding.tvDiastolic.setText((CharSequence) String.valueOf(diastolic));
        // A whole number from 35 to 78 is divided by 10 in float arithmetic, giving one decimal:
        // 35 gives 3.5, 78 gives 7.8, 50 gives 5.0 and shows as "5.0".
        float bloodSugar = (float) kotlin.ranges.RangesKt.random(new kotlin.ranges.IntRange(35, 78), kotlin.random.Random.Default) / 10.0F;
        binding.tvBloodSugar.setText((CharSequence) String.valueOf(bloodSugar));
        return kotlin.Unit.INSTANCE;
    }
}
