package app.tip

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** Tells the user what a permission is for before the action that uses it runs. */
object TipHelper {
    const val tipType = 0

    @JvmStatic
    fun showTip(activity: Activity, type: Int, title: String, description: String, denied: String, action: () -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(description)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> action() }
            .show()
    }
}
