/*
 * Holds the blood-pressure panel's views under a ConstraintLayout root: month arrows with a
 * calendar, a VIP box with its close icon, three range options, and date, status, label, count and
 * time texts. It also has a view-details text, a record RecyclerView, an add-record row, a banner
 * image and a CardView ad slot. It is built only through its constructor, in this exact order.
 * Most parameters are TextView, so a swap compiles unnoticed.
 */
package com.ralterix.android.health.databinding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.allen.library.shape.ShapeLinearLayout
import com.haibin.calendarview.CalendarView

/** The blood-pressure panel: date, VIP box, month calendar, entrances, range stats, banner, ad. */
class FragmentBloodPressureBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val calendarView: CalendarView,
    @JvmField val flBloodPressureFeedad: CardView,
    @JvmField val ivBanner: ImageView,
    @JvmField val ivBloodPressureCloseVipWindow: ImageView,
    @JvmField val ivBloodPressureLastMonth: ImageView,
    @JvmField val ivBloodPressureNextMonth: ImageView,
    @JvmField val llBloodPressureTypeContainer: ShapeLinearLayout,
    @JvmField val llBloodPressureVipContainer: LinearLayout,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val sllBloodPressureAddRecordContainer: ShapeLinearLayout,
    @JvmField val stvBloodPressureNearlyAMonth: TextView,
    @JvmField val stvBloodPressureNearlyAWeek: TextView,
    @JvmField val stvBloodPressureNearlyThreeMonths: TextView,
    @JvmField val tvBloodPressureDay: TextView,
    @JvmField val tvBloodPressureYear: TextView,
    @JvmField val tvBloodPressureStatus: TextView,
    @JvmField val stvSbpLabel: TextView,
    @JvmField val tvBloodPressureMonthYear: TextView,
    @JvmField val stvStatusLabel: TextView,
    @JvmField val stvTimeLabel: TextView,
    @JvmField val tvBloodPressureCount: TextView,
    @JvmField val tvBloodPressureTime: TextView,
    @JvmField val tvBloodPressureViewDetails: TextView,
) : ViewBinding {
    /**
     * Returns the ConstraintLayout type, the same object as the public rootView.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
