/*
 * Matches the blood-pressure calendar binding, but with a title bar and a year-month text instead.
 * It is built only through its constructor, so callers pass views found beforehand.
 */
package com.ralterix.android.health.databinding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import com.haibin.calendarview.CalendarView

/** The blood-sugar calendar screen: title bar, month arrows, calendar, ad, record list. */
class ActivityCalendarBsBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val calendarView: CalendarView,
    @JvmField val flAd: CardView,
    @JvmField val ivBack: ImageView,
    @JvmField val ivBloodSugarLastMonth: ImageView,
    @JvmField val ivBloodSugarNextMonth: ImageView,
    @JvmField val rlTitle: RelativeLayout,
    @JvmField val tvYearMonth: TextView,
) : ViewBinding {
    /**
     * rootView is public too, so getRoot and the field give the same object.
     */
    override fun getRoot(): LinearLayout = rootView
}
