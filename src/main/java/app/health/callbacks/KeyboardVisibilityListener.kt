/*
 * Watches global layout changes of a root view to work out the soft keyboard's height from the
 * visible display frame. When the keyboard is judged hidden, it clears focus from up to two edit
 * texts. The shared int ref holds the last height seen, so the work runs only when that height
 * changes.
 */
package app.health.callbacks

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import kotlin.jvm.internal.Ref

class KeyboardVisibilityListener(
    private val rootView: View,
    private val previousKeyboardHeight: Ref.IntRef,
    private val firstEditText: EditText?,
    private val secondEditText: EditText?
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        val screenHeight = rootView.rootView.height
        val keyboardHeight = screenHeight - rect.bottom
        if (keyboardHeight != previousKeyboardHeight.element) {
            // On a 2000-pixel-tall root, the keyboard counts as visible only above 300 pixels, so
            // small insets such as a navigation bar read as hidden.
            val isKeyboardVisible = keyboardHeight > screenHeight * 0.15
            if (!isKeyboardVisible) {
                firstEditText?.clearFocus()
                secondEditText?.clearFocus()
            }
            previousKeyboardHeight.element = keyboardHeight
        }
    }
}
