package app.health.camera

import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity

/** Actions handed on to a dialog or an ad: kind 5, the rewarded ad was watched (the dialog closes, the records load). */
class CameraRequestCallback(private val kind: Int, private val owner: Any, private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> {
                action()
                (owner as BloodSugarRecordActivity).refreshList()
            }
            else -> error("unknown callback $kind")
        }
    }
}
