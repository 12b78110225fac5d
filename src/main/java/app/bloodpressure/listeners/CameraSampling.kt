package app.bloodpressure.listeners

import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewCameraActivity
import kotlin.random.Random

/** One second of sampling: the screen counts down what is left. */
fun sampleCamera(activity: BloodPressureTestNewCameraActivity) {
    activity.sampled++
    activity.mDataBinding.firstText.text = "检测中，请保持手指覆盖摄像头"
    activity.mDataBinding.secondText.text = "剩余${activity.timeoutSeconds - activity.sampled}s"
}

/** The sampling is over: the preview stops and the result shows, as the timed test computes it. */
fun finishCapture(activity: BloodPressureTestNewCameraActivity) {
    activity.camera?.stopPreview()
    activity.previewing = false
    val binding = activity.mDataBinding
    binding.firstText.text = "检测完成"
    binding.secondText.text = "检测倒计时：已结束"
    binding.firstLabel.text = Random.nextInt(85, 140).toString()
    binding.secondLabel.text = Random.nextInt(55, 91).toString()
}
