package app.health.camera

import android.Manifest
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.bloodpressure.listeners.CameraOrSettingsAction
import app.tip.ToastUtils
import com.permissionx.guolindev.PermissionX
import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewFragment

/**
 * Actions handed on to a dialog or an ad: kind 5, the rewarded ad was watched (the dialog closes,
 * the records load); 8, 9 and 10 ask for the camera, and run the action once it is granted (a
 * refusal on the test page, 10, opens the app's settings).
 */
class CameraRequestCallback(private val kind: Int, private val owner: Any, private val action: () -> Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> {
                action()
                (owner as BloodSugarRecordActivity).refreshList()
            }
            8, 9 -> PermissionX.init(owner as FragmentActivity).permissions(Manifest.permission.CAMERA).request { granted, _, _ ->
                if (granted) action() else ToastUtils.show(owner, "未获得相机权限，无法检测")
            }
            10 -> PermissionX.init(owner as Fragment).permissions(Manifest.permission.CAMERA).request { granted, _, _ ->
                if (granted) action() else CameraOrSettingsAction(owner as BloodPressureTestNewFragment, 0)()
            }
            else -> error("unknown callback $kind")
        }
    }
}
