package app.tip

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** Tips before an action runs: what a permission is for, or what the next step needs. */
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

    /** Tells the user what comes next; 确定 runs the action. */
    @JvmStatic
    fun show(activity: Activity, action: () -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle("提示")
            .setMessage("查看全部血糖记录为VIP会员功能")
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> action() }
            .show()
    }
}
