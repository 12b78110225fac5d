/*
 * Gives the blood-pressure page typed access to its views: the calendar with its two month arrows,
 * two add entries, the record list, the no-data text and the ad frame. No factory is here, so
 * whoever builds it supplies every view in constructor order. Besides the root it holds two more
 * ConstraintLayouts, csBloodPressureRootLayout and slBloodPressureDetails.
 */
package com.ralterix.android.health.databinding

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.shape.ShapeTextView
import androidx.viewbinding.ViewBinding
import com.haibin.calendarview.CalendarView

/** The blood-pressure page: month calendar, entrances, the first records, ad. */
class FragmentKsBloodPressureBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val csBloodPressureRootLayout: ConstraintLayout,
    @JvmField val cvBloodPressure: CalendarView,
    @JvmField val flBloodPressureFeedad: FrameLayout,
    @JvmField val ivBloodPressureLastMonth: ImageView,
    @JvmField val ivBloodPressureNextMonth: ImageView,
    @JvmField val llBloodPressureTypeContainer: LinearLayout,
    @JvmField val rvBloodPressureRecords: RecyclerView,
    @JvmField val slBloodPressureDetails: ConstraintLayout,
    @JvmField val tvAddBloodPressure: ShapeTextView,
    @JvmField val tvAddBloodPressure2: ShapeTextView,
    @JvmField val tvBloodPressureCurrentDate: TextView,
    @JvmField val tvBloodPressureDateRecorded: TextView,
    @JvmField val tvBloodPressureViewDetails: TextView,
    @JvmField val tvBloodPressureRecordTime: TextView,
    @JvmField val tvBloodPressureHint: TextView,
    @JvmField val tvNoBloodPressureData: TextView,
) : ViewBinding {
    /**
     * Returns rootView, the first argument, and not csBloodPressureRootLayout, which is a separate
     * field despite its name.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
