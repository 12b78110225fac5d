package app.storage

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** Asks the user to confirm; 确定 runs the action. */
object DialogHelper {
    @JvmStatic
    fun showConfirm(context: Context, message: String?, action: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle("提示")
            .setMessage(message)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> action() }
            .show()
    }
}
