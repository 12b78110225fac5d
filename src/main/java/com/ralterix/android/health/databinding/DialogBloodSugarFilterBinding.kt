/*
 * Gives the blood-sugar filter dialog's three lists, for meal time, date range and tags, plus
 * reset and confirm buttons. inflate builds the tree without a parent.
 */
package com.ralterix.android.health.databinding

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.allen.library.shape.ShapeTextView
import com.ralterix.android.health.R

class DialogBloodSugarFilterBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val rvMealTime: RecyclerView,
    @JvmField val rvDateRange: RecyclerView,
    @JvmField val rvTags: RecyclerView,
    @JvmField val tvReset: ShapeTextView,
    @JvmField val tvConfirm: ShapeTextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogBloodSugarFilterBinding {
            val view = inflater.inflate(R.layout.dialog_blood_sugar_filter, null, false)
            // The three RecyclerView ids are positional too: swapping rvMealTime and rvTags
            // compiles but fills each list in the other's place.
            return DialogBloodSugarFilterBinding(
                view as LinearLayout, view.findViewById(R.id.rvMealTime), view.findViewById(R.id.rvDateRange),
                view.findViewById(R.id.rvTags), view.findViewById(R.id.tvReset), view.findViewById(R.id.tvConfirm),
            )
        }
    }
}
