/*
 * Holds the blood-oxygen panel's views under a LinearLayout root. rootView is public, so it and
 * getRoot return the same view. The binding is built only through its constructor, so the caller
 * passes every view.
 */
package com.ralterix.android.health.databinding

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.haibin.calendarview.CalendarView

/** The blood-oxygen panel: month arrows and title, month calendar, ad. */
class FragmentBloodOxygenBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val calendarView: CalendarView,
    @JvmField val flBloodOxygenFeedad: FrameLayout,
    @JvmField val ivBloodOxygenLastMonth: ImageView,
    @JvmField val ivBloodOxygenNextMonth: ImageView,
    @JvmField val tvYearMonth: TextView,
    @JvmField val tvBloodOxygenTitle: TextView,
    @JvmField val tvBloodOxygenStatusInfo: TextView,
) : ViewBinding {
    /**
     * The narrowed return spares callers a cast.
     */
    override fun getRoot(): LinearLayout = rootView
}
