/*
 * Holds the add-medicine layout's views: an image, name and dosage fields, a remind-time row with
 * its text, and a save button. inflate fills them all from one fresh layout tree.
 */
package com.ralterix.android.health.databinding

import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ralterix.android.health.R

class ActivityAddMedicineRecordBinding(
    private val rootView: LinearLayout,
    @JvmField val ivMedicineImage: ImageView,
    @JvmField val etMedicineName: EditText,
    @JvmField val etMedicineDosage: EditText,
    @JvmField val llRemindTime: LinearLayout,
    @JvmField val tvRemindTime: TextView,
    @JvmField val btnSave: Button,
) : ViewBinding {
    /**
     * Narrowed to LinearLayout so callers avoid casting the root.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityAddMedicineRecordBinding {
            val view = inflater.inflate(R.layout.activity_add_medicine_record, null, false)
            // Each findViewById result must be non-null, or the constructor's parameter check
            // throws before the binding exists.
            return ActivityAddMedicineRecordBinding(
                view as LinearLayout, view.findViewById(R.id.ivMedicineImage), view.findViewById(R.id.etMedicineName),
                view.findViewById(R.id.etMedicineDosage), view.findViewById(R.id.llRemindTime), view.findViewById(R.id.tvRemindTime),
                view.findViewById(R.id.btnSave),
            )
        }
    }
}
