package app.health.callbacks

import android.app.Dialog
import android.view.View

/** A dialog's button that only closes it (the mode tells which dialog and button). */
class DialogDismissClickListener(private val dialog: Dialog, private val mode: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
