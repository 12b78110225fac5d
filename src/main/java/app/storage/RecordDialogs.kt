/*
 * Both public entry points turn the reading into one value line, "sbp/dbp mmHg" or "mmol mmol/L",
 * and hand it to a single private builder. That builder fills the day-record layout and shows it
 * in a plain Dialog styled PermissionDialog.
 */
package app.storage

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.ralterix.android.health.R

/** The record of a tapped calendar day: its band in the band's colour and its value; a tap outside or on close dismisses it. */
object RecordDialogs {

    /**
     * Null readings print as "null" through the string template: sbp "120" with dbp null gives
     * "120/null mmHg".
     */
    @JvmStatic
    fun showBloodPressureDialog(context: Context, statusName: String?, sbp: String?, statusColor: Int, dbp: String?) =
        show(context, statusName, statusColor, "$sbp/$dbp mmHg")

    @JvmStatic
    fun showBloodSugarDialog(context: Context, statusColor: Int, statusName: String?, mmol: String?) =
        show(context, statusName, statusColor, "$mmol mmol/L")

    private fun show(context: Context, statusName: String?, statusColor: Int, value: String) {
        val dialog = Dialog(context, R.style.PermissionDialog)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_record_day, null)
        view.findViewById<TextView>(R.id.tvDialogStatus).text = statusName
        view.findViewById<TextView>(R.id.tvDialogStatus).setTextColor(statusColor)
        view.findViewById<TextView>(R.id.tvDialogValue).text = value
        view.findViewById<TextView>(R.id.tvDialogClose).setOnClickListener(DialogClickListener(dialog, 8))
        dialog.setContentView(view)
        // Along with the close view and a tap outside, the back key also cancels the dialog, since
        // a Dialog is cancelable by default.
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }
}
