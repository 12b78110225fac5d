package app.storage

import android.app.Dialog
import android.view.View

/** The close button of a dialog (kind 8: a calendar day's record). */
class DialogClickListener(private val dialog: Dialog, @Suppress("UNUSED_PARAMETER") kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = dialog.dismiss()
}
