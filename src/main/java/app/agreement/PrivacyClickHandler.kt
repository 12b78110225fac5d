package app.agreement

import android.view.View
import privacy.PrivacyResultCallback

/** The privacy dialog's buttons: modes 0 and 2 agree, 1 and 3 (close) decline; either closes the dialog. */
class PrivacyClickHandler(
    private val dialog: PrivacyDialog,
    private val callback: PrivacyResultCallback,
    private val mode: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dialog.dismiss()
        callback.onResult(mode == 0 || mode == 2)
    }
}
