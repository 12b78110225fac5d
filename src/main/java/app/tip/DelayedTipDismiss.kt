/*
 * Suspends for the given milliseconds, then dismisses the tip dialog.
 */
package app.tip

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.coroutines.delay

suspend fun DelayedTipDismiss(delayMillis: Long, dialog: QMUITipDialog) {
    delay(delayMillis)
    dialog.dismiss()
}
