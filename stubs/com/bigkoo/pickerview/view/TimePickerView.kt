// Stand-in for Android-PickerView's time picker (not served here): a dialog of a date and a time
// picker; returnData hands the picked moment to the listener, dismiss closes the dialog.
package com.bigkoo.pickerview.view

import android.app.Dialog
import android.content.Context
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TimePicker
import java.util.Calendar
import java.util.Date

class TimePickerView(context: Context, private val onTimeSelect: (Date) -> Unit) {
    private val date = DatePicker(context)
    private val time = TimePicker(context)
    private val dialog = Dialog(context).apply {
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(date)
            addView(time)
        })
    }

    fun returnData() {
        val picked = Calendar.getInstance()
        picked.set(date.year, date.month, date.dayOfMonth, time.hour, time.minute, 0)
        onTimeSelect(picked.time)
    }

    fun dismiss() = dialog.dismiss()
}
