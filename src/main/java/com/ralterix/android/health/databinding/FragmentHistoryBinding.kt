/*
 * Holds the history page's views and builds itself from the fragment_history layout. inflate
 * creates the layout under an optional parent and casts its root to NestedScrollView. It then
 * looks up each child by id and passes them to the constructor in parameter order. A root of any
 * other type fails the cast with a ClassCastException.
 */
package com.ralterix.android.health.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import com.haibin.calendarview.CalendarView
import com.ralterix.android.health.R

/** A history page: month arrows, the month title of blood sugar or blood pressure, the calendar, the export range and button. */
class FragmentHistoryBinding(
    @JvmField val rootView: NestedScrollView,
    @JvmField val ivLastMonth: ImageView,
    @JvmField val sugarText: TextView,
    @JvmField val pressureText: TextView,
    @JvmField val ivNextMonth: ImageView,
    @JvmField val calendarView: CalendarView,
    @JvmField val tvRangeWeek: TextView,
    @JvmField val tvRangeMonth: TextView,
    @JvmField val tvRangeThreeMonths: TextView,
    @JvmField val btnExport: Button,
) : ViewBinding {
    /**
     * Returns the inflated scroll view itself.
     */
    override fun getRoot(): NestedScrollView = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FragmentHistoryBinding {
            // attachToRoot is false, so parent only supplies layout params and the returned root
            // is not yet added to it; a null parent is allowed.
            val root = inflater.inflate(R.layout.fragment_history, parent, false) as NestedScrollView
            // The arguments are positional and must follow the constructor's order. An id missing
            // from the layout yields null, which the non-null parameter rejects with a
            // NullPointerException.
            return FragmentHistoryBinding(
                root, root.findViewById(R.id.ivLastMonth), root.findViewById(R.id.sugarText), root.findViewById(R.id.pressureText),
                root.findViewById(R.id.ivNextMonth), root.findViewById(R.id.calendarView), root.findViewById(R.id.tvRangeWeek),
                root.findViewById(R.id.tvRangeMonth), root.findViewById(R.id.tvRangeThreeMonths), root.findViewById(R.id.btnExport),
            )
        }
    }
}
