/*
 * Holds the free blood-sugar page under a RelativeLayout root. Most views come in through the
 * constructor, and two more are looked up from rootView once, as the binding is created. A caller
 * must therefore pass a rootView whose tree already holds both of those ids.
 */
package com.ralterix.android.health.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.allen.library.shape.ShapeConstraintLayout
import com.allen.library.shape.ShapeLinearLayout
import com.allen.library.shape.ShapeTextView
import com.ralterix.android.health.R

/** The free blood-sugar page: latest reading, range tabs and status list, calendar entrance, VIP box, ad. */
class FragmentFreeBloodSugarBinding(
    @JvmField val rootView: RelativeLayout,
    @JvmField val clCalendar: ShapeConstraintLayout,
    @JvmField val flAd: FrameLayout,
    @JvmField val ivBloodSugarCloseVipWindow: ImageView,
    @JvmField val llBloodSugarVipContainer: LinearLayout,
    @JvmField val llBsStatus: ShapeLinearLayout,
    @JvmField val rvBloodSugarStatus: RecyclerView,
    @JvmField val sllBloodSugarAddRecordContainer: TextView,
    @JvmField val tvMonthTab: TextView,
    @JvmField val tvWeekTab: TextView,
    @JvmField val tvQuarterTab: TextView,
    @JvmField val stvMmolLabel: ShapeTextView,
    @JvmField val tvBloodSugarValue: TextView,
    @JvmField val stvBsStatusLabel: ShapeTextView,
    @JvmField val stvBsTimeLabel: ShapeTextView,
    @JvmField val tvBloodSugarViewDetails: TextView,
    @JvmField val tvTimeRange: TextView,
    @JvmField val tvPageTitle: TextView,
) : ViewBinding {
    /**
     * This runs during construction, after rootView is set, and the lookup searches rootView's
     * whole tree. A missing id makes the non-null TextView property throw at once.
     */
    @JvmField val tvBloodSugarStatus: TextView = rootView.findViewById(R.id.tvBloodSugarStatus)
    /**
     * Declared as plain View, so the clLatestCard id may be any view type in the layout, and only
     * a missing id fails.
     */
    @JvmField val layoutLatestRecord: View = rootView.findViewById(R.id.clLatestCard)

    override fun getRoot(): RelativeLayout = rootView
}
