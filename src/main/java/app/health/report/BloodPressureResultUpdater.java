package app.health.report;

import android.view.View;

import com.ralterix.android.health.databinding.FragmentBloodPressureTestBinding;

import continuation.Continuation;
import coroutines.SuspendLambda;
import functions.SuspendCallback2;
import random.RandomHolder;
import range.NumberRange;
import runtime.ChecksKt;
import runtime.ListsKt;
import runtime.ResultChecks;
import app.functions.CoroutineScope;
import stdlib.Unit;

/** Shows the finished test state with randomly generated result values. */
public final class BloodPressureResultUpdater extends SuspendLambda implements SuspendCallback2 {
    public final FragmentBloodPressureTestBinding binding;

    public BloodPressureResultUpdater(FragmentBloodPressureTestBinding binding, Continuation completion) {
        this.binding = binding;
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BloodPressureResultUpdater(this.binding, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((BloodPressureResultUpdater) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The values are random, not measured, and every run picks new ones.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.check(result);
        FragmentBloodPressureTestBinding fragmentBloodPressureTestBinding = this.binding;
        fragmentBloodPressureTestBinding.resultIcon.setImageResource(2131231263);
        fragmentBloodPressureTestBinding.resultTitle.setText("检测完成");
        fragmentBloodPressureTestBinding.countdownText.setText("检测倒计时：已结束");

        // Random systolic pressure in 85..139
        String systolicStr = String.valueOf(
                ListsKt.randomInRange(RandomHolder.defaultRandom, new NumberRange(85, 139, 1)));
        fragmentBloodPressureTestBinding.systolicText.setText(systolicStr);

        // Random diastolic pressure in 55..90
        String diastolicStr = String.valueOf(
                ListsKt.randomInRange(RandomHolder.defaultRandom, new NumberRange(55, 90, 1)));
        fragmentBloodPressureTestBinding.diastolicText.setText(diastolicStr);

        // The whole number from 35..78 is divided by 10 to get one decimal, so 52 shows as "5.2"
        // and 40 as "4.0".
        int sugarInt = ListsKt.randomInRange(RandomHolder.defaultRandom, new NumberRange(35, 78, 1));
        String sugarStr = String.valueOf((float) sugarInt / 10.0f);
        fragmentBloodPressureTestBinding.sugarText.setText(sugarStr);

        View mustReloadAny = fragmentBloodPressureTestBinding.mustReloadAny;
        ChecksKt.requireNotNullValue(mustReloadAny, "mustReloadAny");
        // 0 is View.VISIBLE; the reload view appears only after the results are filled in.
        mustReloadAny.setVisibility(0);
        return Unit.INSTANCE;
    }
}
