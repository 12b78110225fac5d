/*
 * Shows three wheels for hour, minute and AM/PM, keeping each wheel's current text in a shared Ref
 * box. The confirm click hands those boxes and the dialog to TimeConfirmHandler, and
 * onTimeSelected forwards a Date to onPicked. The boxes are filled while the wheels are set up, so
 * confirming without touching a wheel gives the start values.
 */
package com.ralterix.android.health.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import app.agreement.TimeConfirmHandler
import com.ralterix.android.health.R
import common.setOnClick
import java.text.DateFormatSymbols
import java.util.Date
import kotlin.jvm.internal.Ref

/** Picks a time of day (hour, minute, AM/PM); confirming hands it to onPicked. */
class TimeSelectDialog : DialogFragment() {

    /**
     * If this is left null, a selected time is dropped without error.
     */
    var onPicked: ((Date) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_time_select, container, false)
        // Starts as "08", which the hour wheel then rewrites with its start entry, the same text.
        val hour = Ref.ObjectRef<String>().apply { element = "08" }
        val minute = Ref.ObjectRef<String>().apply { element = "00" }
        // Stays null until the AM/PM wheel sets it from its first entry.
        val amPm = Ref.ObjectRef<String>()
        // Hours run 01 to 12, so start index 7 is "08"; minutes start at index 0, which is "00".
        wheel(view.findViewById(R.id.npHour), (1..12).map { "%02d".format(it) }, 7, hour)
        wheel(view.findViewById(R.id.npMinute), (0..59).map { "%02d".format(it) }, 0, minute)
        // The AM/PM labels come from the default locale, so the held text varies with the device
        // language.
        wheel(view.findViewById(R.id.npAmPm), DateFormatSymbols.getInstance().amPmStrings.toList(), 0, amPm)
        view.findViewById<View>(R.id.tvConfirm).setOnClick(TimeConfirmHandler(hour, minute, amPm, this))
        return view
    }

    /**
     * minValue 0 and maxValue size-1 make each picker index a direct index into values; start must
     * lie in that range.
     */
    private fun wheel(picker: NumberPicker, values: List<String>, start: Int, holder: Ref.ObjectRef<String>) {
        picker.minValue = 0
        picker.maxValue = values.size - 1
        picker.displayedValues = values.toTypedArray()
        picker.value = start
        // Sets the box now, because the change listener fires only on a later move.
        holder.element = values[start]
        // index is the picker's new value, used as the list index.
        picker.setOnValueChangedListener { _, _, index -> holder.element = values[index] }
    }

    fun onTimeSelected(date: Date) {
        onPicked?.invoke(date)
    }
}
