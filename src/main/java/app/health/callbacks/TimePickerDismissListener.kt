/*
 * Handles clicks on the time picker's buttons through a shared reference to the picker. Types 0
 * and 2 return the selected data and then dismiss, and every other type only dismisses. While the
 * ref holds null, clicks do nothing, and the ref lets the picker be set after this listener is
 * built.
 */
package app.health.callbacks

import android.view.View
import com.bigkoo.pickerview.view.TimePickerView
import kotlin.jvm.internal.Ref

class TimePickerDismissListener(
    private val type: Int,
    private val timePickerView: Ref.ObjectRef<TimePickerView?>
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                timePickerView.element?.returnData()
                timePickerView.element?.dismiss()
            }
            1 -> timePickerView.element?.dismiss()
            2 -> {
                timePickerView.element?.returnData()
                timePickerView.element?.dismiss()
            }
            else -> timePickerView.element?.dismiss()
        }
    }
}
