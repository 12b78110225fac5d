/*
 * Handles clicks on the privacy dialog's action row. Mode 1 flips the checkbox of the strict
 * layout, and every other mode closes the dialog and reports a refusal. The binding is kept as a
 * plain ViewBinding and is cast to the strict layout only when mode 1 needs the box.
 */
package actions

import android.view.View
import androidx.viewbinding.ViewBinding
import app.agreement.PrivacyDialog
import com.ralterix.android.health.databinding.LayoutPrivacyActionDefaultBinding
import com.ralterix.android.health.databinding.LayoutPrivacyActionStrictBinding
import privacy.PrivacyResultCallback

/** The privacy dialog's action row: mode 1 (strict) ticks or unticks the box; mode 2 (default) declines. */
class PrivacyActionClickHandler(
    private val mode: Int,
    private val binding: ViewBinding,
    private val dialog: PrivacyDialog,
    private val callback: PrivacyResultCallback,
) : (View) -> Unit {

    /**
     * Only swaps the order of the callback and dialog arguments before calling the main
     * constructor.
     */
    constructor(mode: Int, binding: LayoutPrivacyActionDefaultBinding, callback: PrivacyResultCallback, dialog: PrivacyDialog) :
        this(mode, binding, dialog, callback)

    override fun invoke(view: View) {
        // Only mode 1 goes into this branch; all other values, not just 2, fall to the decline
        // branch.
        if (mode == 1) {
            // The cast fails unless the binding really is the strict layout's binding.
            val box = (binding as LayoutPrivacyActionStrictBinding).cbCheck
            // Flips whatever state the box has now, so two taps bring it back to where it started.
            box.isChecked = !box.isChecked
        } else {
            // The dialog is dismissed before the result is reported, so the callback runs after
            // the dialog has closed.
            dialog.dialog.dismiss()
            // false reports that the user declined.
            callback.onResult(false)
        }
    }
}
