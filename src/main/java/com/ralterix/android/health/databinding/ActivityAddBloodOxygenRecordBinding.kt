/*
 * Bundles the add-blood-oxygen layout's views as fields. inflate reads the layout once, finds each
 * child by id, and getRoot returns the top view for display.
 */
package com.ralterix.android.health.databinding

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ralterix.android.health.R
import wheel.WheelPickerView

/** Adding a blood-oxygen record: the value wheel, the status of the value, the save. */
class ActivityAddBloodOxygenRecordBinding(
    private val rootView: LinearLayout,
    @JvmField val tvStatus: TextView,
    @JvmField val tvStatusInfo: TextView,
    @JvmField val wheelPicker: WheelPickerView,
    @JvmField val btnSave: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityAddBloodOxygenRecordBinding {
            // A null parent means the root's own layout width and height are not turned into
            // params until the view is attached.
            val v = inflater.inflate(R.layout.activity_add_blood_oxygen_record, null, false)
            // If an id is absent, findViewById gives null and the non-null constructor parameter
            // throws here.
            return ActivityAddBloodOxygenRecordBinding(
                v as LinearLayout, v.findViewById(R.id.tvStatus), v.findViewById(R.id.tvStatusInfo), v.findViewById(R.id.wheelPicker), v.findViewById(R.id.btnSave),
            )
        }
    }
}
