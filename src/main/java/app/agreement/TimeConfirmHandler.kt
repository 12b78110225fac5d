/*
 * Confirms a time picked in TimeSelectDialog by joining today's date with the held hour, minute
 * and AM/PM text. It then parses the result, passes the date to the dialog and closes it.
 */
package app.agreement

import android.view.View
import com.ralterix.android.health.dialog.TimeSelectDialog
import java.util.Calendar
import kotlin.jvm.internal.Ref
import app.storage.DateHelper

/**
 * 时间选择确认点击处理.
 */
internal class TimeConfirmHandler(
    private val hourHolder: Ref.ObjectRef<String>,
    private val minuteHolder: Ref.ObjectRef<String>,
    private val amPmHolder: Ref.ObjectRef<String>,
    private val dialog: TimeSelectDialog,
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        val dateStr = DateHelper.date2Str(
            Calendar.getInstance().timeInMillis, "yyyy-MM-dd",
        )
        // Gives text such as "07:30 PM", which must fit the 12-hour "hh:mm a" pattern used below.
        val timeStr = "${hourHolder.element}:${minuteHolder.element} ${amPmHolder.element}"
        val fullTime = "$dateStr $timeStr"
        val date = DateHelper.parse(fullTime, "yyyy-MM-dd hh:mm a")
        dialog.onTimeSelected(date)
        // Closes the dialog even after its state was saved, where a plain dismiss would throw.
        dialog.dismissAllowingStateLoss()
    }
}
