package listeners

import android.Manifest
import android.hardware.Camera
import android.view.SurfaceHolder
import androidx.lifecycle.lifecycleScope
import app.bloodpressure.listeners.captureCamera
import com.permissionx.guolindev.PermissionX
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewCameraActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The camera preview of the test: it starts once the surface exists and the camera may be used. */
class CameraSurfaceCallback(private val activity: BloodPressureTestNewCameraActivity) : SurfaceHolder.Callback {
    override fun surfaceCreated(holder: SurfaceHolder) {
        if (PermissionX.isGranted(activity, Manifest.permission.CAMERA)) startCameraTest(activity)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        activity.camera?.stopPreview()
        activity.previewing = false
    }
}

/** Opens the camera on the preview surface and runs the sampling, unless it runs already. */
fun startCameraTest(activity: BloodPressureTestNewCameraActivity) {
    if (activity.previewing) return
    val camera = activity.camera ?: Camera.open().also { activity.camera = it }
    camera.setPreviewDisplay(activity.mDataBinding.surfaceView.holder)
    camera.startPreview()
    activity.previewing = true
    activity.sampled = 0
    activity.lifecycleScope.launch(Dispatchers.IO) { captureCamera(activity) }
}
