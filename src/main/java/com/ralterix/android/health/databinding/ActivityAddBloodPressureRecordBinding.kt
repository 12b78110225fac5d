/*
 * Holds the add-blood-pressure layout's views: two number fields, a status line, a time row and
 * the save button. inflate builds them together, and callers reach them through fields.
 */
package com.ralterix.android.health.databinding

import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ralterix.android.health.R

class ActivityAddBloodPressureRecordBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val etSystolic: EditText,
    @JvmField val etDiastolic: EditText,
    @JvmField val tvStatus: TextView,
    @JvmField val llRecordTime: LinearLayout,
    @JvmField val btnSave: Button,
) : ViewBinding {
    /**
     * The narrowed return type lets callers use the root as a LinearLayout without a cast.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityAddBloodPressureRecordBinding {
            val view = inflater.inflate(R.layout.activity_add_blood_pressure_record, null, false)
            // An id absent from the layout yields null, which the non-null constructor parameters
            // reject at once.
            return ActivityAddBloodPressureRecordBinding(
                view as LinearLayout, view.findViewById(R.id.etSystolic), view.findViewById(R.id.etDiastolic),
                view.findViewById(R.id.tvStatus), view.findViewById(R.id.llRecordTime), view.findViewById(R.id.btnSave),
            )
        }
    }
}
