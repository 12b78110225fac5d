/*
 * Pairs a LinearLayout root with the calendar, month arrows, back icon, toolbar and title, and the
 * ad slot is a CardView. It is built only through its constructor, so the caller finds every view.
 */
package com.ralterix.android.health.databinding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import com.haibin.calendarview.CalendarView

/** The blood-pressure calendar screen: toolbar, month arrows, calendar, ad, record list. */
class ActivityCalendarBpBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val calendarView: CalendarView,
    @JvmField val flAd: CardView,
    @JvmField val ivBack: ImageView,
    @JvmField val ivBloodSugarLastMonth: ImageView,
    @JvmField val ivBloodSugarNextMonth: ImageView,
    @JvmField val rlToolbar: RelativeLayout,
    @JvmField val tvTitle: TextView,
) : ViewBinding {
    /**
     * Returns the same object that is also public as rootView.
     */
    override fun getRoot(): LinearLayout = rootView
}
