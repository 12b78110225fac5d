/*
 * Shows a two-button AlertDialog with the agreement text. Only the positive button runs onAgree;
 * the negative one simply closes the dialog. Once the dialog is shown, its message view is made to
 * respond to clickable spans.
 */
package agreement

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.appcompat.app.AlertDialog

/**
 * Holds no state; each call builds a new dialog.
 */
object AgreementDialog {

    /** Asks the user to accept the agreements in text; onAgree runs on acceptance. */
    @JvmStatic
    fun show(context: Context, text: CharSequence, onAgree: () -> Unit) {
        // show() creates and shows the dialog and returns it. The message view lookup below needs
        // a dialog that has already been shown.
        val dialog = AlertDialog.Builder(context)
            .setTitle("用户协议与隐私政策")
            .setMessage(text)
            .setPositiveButton("同意") { _, _ -> onAgree() }
            .setNegativeButton("不同意", null)
            .show()
        // Without LinkMovementMethod, taps on spans such as LinkSpan would do nothing. If the
        // message view is not found, the ?. call skips this step.
        dialog.findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
    }
}
