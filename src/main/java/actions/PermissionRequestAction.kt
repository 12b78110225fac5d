package actions

import android.app.Activity
import android.content.Intent
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewActivity
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewCameraActivity
import com.ralterix.android.health.ui.fragment.KnowledgeItemAdapter
import listeners.startCameraTest

/**
 * The actions that screens hand on: kind picks it; 5 closes the screen, 14 opens the camera test, 15 starts it once the
 * camera may be used, 19 makes the knowledge list's adapter.
 */
class PermissionRequestAction(private val owner: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        5 -> (owner as Activity).finish()
        14 -> (owner as BloodPressureTestNewActivity).startActivity(Intent(owner, BloodPressureTestNewCameraActivity::class.java))
        15 -> {
            val activity = owner as BloodPressureTestNewCameraActivity
            if (activity.mDataBinding.surfaceView.holder.surface?.isValid == true) startCameraTest(activity)
            Unit
        }
        19 -> KnowledgeItemAdapter(R.layout.item_knowledge, mutableListOf<Any>())
        else -> error("unknown action $kind")
    }
}
