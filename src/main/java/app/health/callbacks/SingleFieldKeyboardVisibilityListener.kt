/*
 * Clears the edit text's focus when the soft keyboard goes away, judging keyboard height from the
 * visible window frame on every layout pass.
 */
package app.health.callbacks

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import kotlin.jvm.internal.Ref

class SingleFieldKeyboardVisibilityListener(
    private val rootView: View,
    private val previousKeyboardHeight: Ref.IntRef,
    private val editText: EditText?
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        val height = rootView.rootView.height
        val keyboardHeight = height - rect.bottom
        // Work runs only when the gap changes; with a root height of 2000, a gap of up to 300
        // counts as hidden.
        if (keyboardHeight != previousKeyboardHeight.element) {
            // Keyboard hidden: drop focus from the input
            if (keyboardHeight <= height * 0.15) {
                editText?.clearFocus()
            }
            previousKeyboardHeight.element = keyboardHeight
        }
    }
}
