package app.health.callbacks;

import android.graphics.Color;

import com.ralterix.android.health.databinding.ActivityBloodSugarDeviceBinding;
import com.ralterix.android.health.ui.activity.BloodSugarDeviceActivity;

/**
 * Updates the device screen after no device is found and counts each reconnect offer against
 * maxRetryCount.
 */
public final class BloodSugarNoDeviceCoroutine extends q4.i_2 implements x4.o_2 {
    public final BloodSugarDeviceActivity activity;

    public BloodSugarNoDeviceCoroutine(BloodSugarDeviceActivity activity, o4.e_2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final o4.e_2 create(Object value, o4.e_2 completion) {
        return new BloodSugarNoDeviceCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BloodSugarNoDeviceCoroutine) this.create((G4.C_2) scope, (o4.e_2) completion)).invokeSuspend(k4.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        c0.b.v(result);
        ActivityBloodSugarDeviceBinding binding = this.activity.binding;
        // Without a binding the method ends in the throw below and touches neither the views nor
        // retryCount.
        if (binding != null) {
            binding.ivDeviceStatus.setImageResource(2131231266);
            binding.tvDeviceStatus.setText((CharSequence) "暂无可用设备");
            c0.d.p(binding.llLoadingDot);
            // Offer a reconnect until the retry limit is reached
            if (this.activity.retryCount >= this.activity.maxRetryCount) {
                c0.d.p(binding.stvBsDeviceConnect);
                c0.d.x(binding.llBsNoDevice);
            } else {
                binding.stvBsDeviceConnect.setText((CharSequence) "重新连接");
                z0.c shapeBuilder = binding.stvBsDeviceConnect.getShapeBuilder();
                if (shapeBuilder != null) {
                    // The colour is set on the builder before c() applies it to the button.
                    // Swapping the order would apply the previous colour.
                    shapeBuilder.b = Color.parseColor("#3EC2AE");
                }

                shapeBuilder = binding.stvBsDeviceConnect.getShapeBuilder();
                if (shapeBuilder != null) {
                    shapeBuilder.c(binding.stvBsDeviceConnect);
                }

                binding.stvBsDeviceConnect.setEnabled(true);
                c0.d.x(binding.stvBsDeviceConnect);
                c0.d.p(binding.llBsNoDevice);
                BloodSugarDeviceActivity deviceActivity = this.activity;
                int count = deviceActivity.retryCount;
                deviceActivity.retryCount = count + 1;
            }

            return binding;
        }

        c0.a_2.N("mDataBinding");
        throw null;
    }
}
