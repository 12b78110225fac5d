package app.tip

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.coroutines.delay

/**
 * Waits delayMillis without blocking the thread, then dismisses the dialog.
 */
suspend fun DelayedTipDismissSecond(delayMillis: Long, dialog: QMUITipDialog) {
    delay(delayMillis)
    dialog.dismiss()
}
