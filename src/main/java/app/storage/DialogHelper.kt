package app.storage

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** Dialogs that end in an action: a confirmation, the measuring tips. */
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

    /** The measuring tips; 知道了 runs the action. */
    @JvmStatic
    fun show(context: Context, action: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle("测量提示")
            .setMessage("测量前静坐5分钟，不吸烟、不喝咖啡；测量时坐直，手臂与心脏同高；每次测两遍，间隔1~2分钟，取平均值。")
            .setPositiveButton("知道了") { _, _ -> action() }
            .show()
    }
}
