/*
 * Collects the add-blood-sugar layout's views: four text options, a status block with name and
 * range, three level icons, a value wheel and a save text. inflate fills every field from one
 * inflated tree, so all the views belong to the same screen instance.
 */
package com.ralterix.android.health.databinding

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ralterix.android.health.R
import wheel.WheelPickerView

class ActivityAddBloodSugarRecordBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val tvAddBloodSugarNoDiabetic: TextView,
    @JvmField val tvAddBloodSugarYesDiabetic: TextView,
    @JvmField val tvAddBloodSugarLimosis: TextView,
    @JvmField val tvAddBloodSuagrAfterMeal: TextView,
    @JvmField val llAddBloodSugarRecordStatusNameContainer: LinearLayout,
    @JvmField val tvAddBloodSugarRecordStatusName: TextView,
    @JvmField val tvAddBloodSugarRecordStatusRange: TextView,
    @JvmField val ivAddBloodSugarRecordLow: ImageView,
    @JvmField val ivAddBloodSugarRecordNormal: ImageView,
    @JvmField val ivAddBloodSugarRecordHigh: ImageView,
    @JvmField val wheelPicker: WheelPickerView,
    @JvmField val tvAddBloodSugarRecordSave: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityAddBloodSugarRecordBinding {
            // The layout is inflated with no parent and left detached, so the caller must set it
            // as content or add it to a container.
            val view = inflater.inflate(R.layout.activity_add_blood_sugar_record, null, false)
            // Arguments are positional. Swapping two TextView ids, say tvAddBloodSugarLimosis and
            // tvAddBloodSuagrAfterMeal, still compiles but wires each field to the other's view. A
            // root that is not a LinearLayout fails the cast with ClassCastException.
            return ActivityAddBloodSugarRecordBinding(
                view as LinearLayout, view.findViewById(R.id.tvAddBloodSugarNoDiabetic), view.findViewById(R.id.tvAddBloodSugarYesDiabetic),
                view.findViewById(R.id.tvAddBloodSugarLimosis), view.findViewById(R.id.tvAddBloodSuagrAfterMeal),
                view.findViewById(R.id.llAddBloodSugarRecordStatusNameContainer), view.findViewById(R.id.tvAddBloodSugarRecordStatusName),
                view.findViewById(R.id.tvAddBloodSugarRecordStatusRange), view.findViewById(R.id.ivAddBloodSugarRecordLow),
                view.findViewById(R.id.ivAddBloodSugarRecordNormal), view.findViewById(R.id.ivAddBloodSugarRecordHigh),
                view.findViewById(R.id.wheelPicker), view.findViewById(R.id.tvAddBloodSugarRecordSave),
            )
        }
    }
}
