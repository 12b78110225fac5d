/*
 * Gives the blood-sugar panel's VIP hint, month arrows with a year-month text, the calendar and
 * the stats list. inflate builds it with an optional parent and leaves it detached.
 */
package com.ralterix.android.health.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralterix.android.health.R
import com.haibin.calendarview.CalendarView

/** The blood-sugar panel: VIP hint, month arrows, month calendar, the bands' counts. */
class FragmentBloodSugarBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val vipHint: TextView,
    @JvmField val ivLastMonth: ImageView,
    @JvmField val tvYearMonth: TextView,
    @JvmField val ivNextMonth: ImageView,
    @JvmField val calendarView: CalendarView,
    @JvmField val rvBloodSugarStats: RecyclerView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FragmentBloodSugarBinding {
            // Casting right after inflating types root as LinearLayout, so the lookups below and
            // the constructor take it without further casts. A different root type throws here.
            val root = inflater.inflate(R.layout.fragment_blood_sugar, parent, false) as LinearLayout
            // Ids must be in parameter order, and a missing one throws at construction.
            return FragmentBloodSugarBinding(
                root, root.findViewById(R.id.vipHint), root.findViewById(R.id.ivLastMonth), root.findViewById(R.id.tvYearMonth),
                root.findViewById(R.id.ivNextMonth), root.findViewById(R.id.calendarView), root.findViewById(R.id.rvBloodSugarStats),
            )
        }
    }
}
