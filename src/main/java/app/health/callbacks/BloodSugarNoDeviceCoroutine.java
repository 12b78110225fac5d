/*
 * Coroutine body run when no blood-sugar device is available. It shows the no-device icon and text
 * and hides the loading dots. It then compares the activity's retryCount with maxRetryCount. Below
 * the limit, it turns the connect button into a green reconnect button and adds one to retryCount.
 * At or above the limit, it hides the button and shows the no-device panel. The count lives on the
 * activity, so it carries over from one run to the next, and each run is a new instance made by
 * create.
 */
package app.health.callbacks;

import android.graphics.Color;

import com.allen.library.helper.ShapeBuilder;

import com.ralterix.android.health.databinding.ActivityBloodSugarDeviceBinding;
import com.ralterix.android.health.ui.activity.BloodSugarDeviceActivity;

public final class BloodSugarNoDeviceCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BloodSugarDeviceActivity activity;

    public BloodSugarNoDeviceCoroutine(BloodSugarDeviceActivity activity, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new BloodSugarNoDeviceCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BloodSugarNoDeviceCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here before any view is touched.
        kotlin.ResultKt.throwOnFailure(result);
        // A null binding skips the whole block and reaches the exception at the end of the method.
        ActivityBloodSugarDeviceBinding binding = this.activity.binding;
        if (binding != null) {
            binding.ivDeviceStatus.setImageResource(2131231266);
            binding.tvDeviceStatus.setText((CharSequence) "暂无可用设备");
            common.ViewExtKt.gone(binding.llLoadingDot);
            // Offer a reconnect until the retry limit is reached
            if (this.activity.retryCount >= this.activity.maxRetryCount) {
                // With maxRetryCount 3, runs that start with retryCount 0, 1 and 2 offer reconnect
                // and raise it to 3, and the fourth run takes this branch. A maxRetryCount of 0 or
                // less takes this branch on the first run.
                common.ViewExtKt.gone(binding.stvBsDeviceConnect);
                common.ViewExtKt.visible(binding.llBsNoDevice);
            } else {
                binding.stvBsDeviceConnect.setText((CharSequence) "重新连接");
                // getShapeBuilder may return null; the fill colour is then skipped, and the button
                // keeps its current look.
                ShapeBuilder shapeBuilder = binding.stvBsDeviceConnect.getShapeBuilder();
                if (shapeBuilder != null) {
                    // The colour is set on the builder before apply() applies it to the button.
                    // Swapping the order would apply the previous colour.
                    shapeBuilder.fillColor = Color.parseColor("#3EC2AE");
                }

                shapeBuilder = binding.stvBsDeviceConnect.getShapeBuilder();
                if (shapeBuilder != null) {
                    shapeBuilder.apply(binding.stvBsDeviceConnect);
                }

                // The button is enabled and shown and the no-device panel hidden, the reverse of
                // the limit branch.
                binding.stvBsDeviceConnect.setEnabled(true);
                common.ViewExtKt.visible(binding.stvBsDeviceConnect);
                common.ViewExtKt.gone(binding.llBsNoDevice);
                BloodSugarDeviceActivity deviceActivity = this.activity;
                // The count goes up only after the reconnect UI is set, and only in this branch,
                // so reaching the limit stops further increments.
                int count = deviceActivity.retryCount;
                deviceActivity.retryCount = count + 1;
            }

            // The coroutine's result is the binding, not Unit.
            return binding;
        }

        // Only reached when the activity's binding is null; the helper always throws.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }
}
