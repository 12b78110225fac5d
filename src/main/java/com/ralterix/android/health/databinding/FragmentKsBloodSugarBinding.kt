/*
 * Gives the blood-sugar page typed access to its views: the calendar with its month arrows, four
 * ShapeLinearLayout entries, a record list, the date and record texts, and the ad frame. No
 * factory is here, so whoever builds it passes every view, already found, in constructor order.
 */
package com.ralterix.android.health.databinding

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.allen.library.shape.ShapeLinearLayout
import com.haibin.calendarview.CalendarView

/** The blood-sugar page: the newest record, month calendar, entrances, the first records, ad. */
class FragmentKsBloodSugarBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val contentView: ConstraintLayout,
    @JvmField val cvBloodSugarCalendar: CalendarView,
    @JvmField val flBloodSugarFeedad: FrameLayout,
    @JvmField val ivBloodSugarLastMonth: ImageView,
    @JvmField val ivBloodSugarNextMonth: ImageView,
    @JvmField val llBloodPressureTypeContainer: LinearLayout,
    @JvmField val rvBloodPressureRecord: RecyclerView,
    @JvmField val rvBloodSugarFeatureOne: ConstraintLayout,
    @JvmField val sllAddBloodPressure: ShapeLinearLayout,
    @JvmField val sllAddBloodPressure2: ShapeLinearLayout,
    @JvmField val sllBloodSugarTest: ShapeLinearLayout,
    @JvmField val sllBloodSugarTest2: ShapeLinearLayout,
    @JvmField val tvBloodSugarDate: TextView,
    @JvmField val tvBloodSugarDateYear: TextView,
    @JvmField val tvBloodSugarViewDetails: TextView,
    @JvmField val tvBloodSugarSubtitle: TextView,
    @JvmField val tvBloodSugarRecord: TextView,
    @JvmField val tvRightType: TextView,
) : ViewBinding {
    /**
     * Returns rootView, the first argument; contentView is a separate ConstraintLayout and is
     * never the root here.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
