/*
 * Dismisses a dialog and runs an optional callback when a view is clicked, with the mode deciding
 * the order.
 */
package app.bloodpressure.listeners

import android.app.Dialog
import android.view.View

class DialogButtonClickListener(
    private val dialog: Dialog,
    private val callback: (() -> Unit)?,
    private val mode: Int
) : (View) -> Unit {

    /**
     * Same as the primary constructor, with the first two arguments swapped.
     */
    constructor(callback: (() -> Unit)?, dialog: Dialog, mode: Int) : this(dialog, callback, mode)

    fun handleClick(view: View) {
        when (mode) {
            // Dismiss first, then call. The callback must be non-null here, or !! throws.
            0, 1, 2 -> {
                dialog.dismiss()
                callback!!.invoke()
            }
            // These modes may be created without a callback
            3, 4, 5 -> {
                callback?.invoke()
                dialog.dismiss()
            }
            else -> {
                // Other modes call first, then dismiss, and also need a non-null callback.
                callback!!.invoke()
                dialog.dismiss()
            }
        }
    }

    override fun invoke(view: View) {
        handleClick(view)
    }
}
