package agreement

import android.view.View
import com.ralterix.android.health.databinding.ActivityBloodPressureTestNewCameraBinding
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewCameraActivity
import listeners.startCameraTest

/** Runs the camera test again (kind 9): the result clears and the sampling starts over. */
class RestartClickListener(
    private val kind: Int,
    private val binding: ActivityBloodPressureTestNewCameraBinding,
    private val activity: BloodPressureTestNewCameraActivity,
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (activity.previewing) return
        binding.firstLabel.text = "--"
        binding.secondLabel.text = "--"
        startCameraTest(activity)
    }
}
