/*
 * Holds the panel board's views as public fields, so callers reach them directly instead of
 * looking each one up by id. Nothing here inflates the layout or finds the views, so whoever
 * builds this passes every view, already found, in constructor order.
 */
package com.ralterix.android.health.databinding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.allen.library.shape.ShapeLinearLayout

/** The panel board: the title with the panel chooser, and the panels' pager. */
class FragmentHealthyBoardBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val ivTitleIcon: ImageView,
    @JvmField val tvMonitorBloodOxygen: TextView,
    @JvmField val tvMonitorBloodPressure: TextView,
    @JvmField val tvMonitorBloodSugar: TextView,
    @JvmField val tvMonitoringContainer: ShapeLinearLayout,
    @JvmField val tvMonitoringLl: LinearLayout,
    @JvmField val tvWalkCount: TextView,
    @JvmField val vpBasicInformation: ViewPager2,
) : ViewBinding {
    /**
     * Meets the ViewBinding contract by returning the same ConstraintLayout that was given as
     * rootView.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
