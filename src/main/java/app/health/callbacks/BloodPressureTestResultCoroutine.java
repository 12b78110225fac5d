package app.health.callbacks;

import com.ralterix.android.health.databinding.ActivityBloodPressureTestBinding;

/**
 * Fills the finished-test state into the binding it was built with, and keeps no other state.
 */
public final class BloodPressureTestResultCoroutine extends q4.i_2 implements x4.o_2 {
    public final ActivityBloodPressureTestBinding binding;

    public BloodPressureTestResultCoroutine(ActivityBloodPressureTestBinding binding, o4.e_2 completion) {
        super(2, completion);
        this.binding = binding;
    }

    /**
     * Every create call returns a new instance tied to the given completion and sharing the same
     * binding.
     */
    @Override
    public final o4.e_2 create(Object value, o4.e_2 completion) {
        return new BloodPressureTestResultCoroutine(this.binding, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BloodPressureTestResultCoroutine) this.create((G4.C_2) scope, (o4.e_2) completion)).invokeSuspend(k4.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        c0.b.v(result);
        ActivityBloodPressureTestBinding binding = this.binding;
        binding.ivTestStatus.setImageResource(2131231263);
        binding.tvTestStatus.setText((CharSequence) "检测完成");
        binding.tvCountdown.setText((CharSequence) "检测倒计时：已结束");
        // Shows random values drawn from fixed ranges
        int systolic = c0.f_2.F(A4.d.a, new C4.d(85, 139, 1));
        binding.tvSystolic.setText((CharSequence) String.valueOf(systolic));
        int diastolic = c0.f_2.F(A4.d.a, new C4.d(55, 90, 1));
        binding.tvDiastolic.setText((CharSequence) String.valueOf(diastolic));
        // The integer result is divided by 10.0 to get one decimal place, so a drawn 52 shows as
        // 5.2.
        float bloodSugar = (float) c0.f_2.F(A4.d.a, new C4.d(35, 78, 1)) / 10.0F;
        binding.tvBloodSugar.setText((CharSequence) String.valueOf(bloodSugar));
        return k4.m_2.a;
    }
}
