/*
 * Holds the free blood-pressure page under a RelativeLayout root: calendar and detection entries,
 * an ad frame, a VIP box with its close icon, and a select-data row with week, month and
 * three-month texts. It also has a status RecyclerView, an add-record text, and the latest
 * reading's value, time, status and labels.
 */
package com.ralterix.android.health.databinding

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

/** The free blood-pressure page: latest reading, range tabs and status list, entrances, VIP box, ad. */
class FragmentFreeBloodPressureBinding(
    @JvmField val rootView: RelativeLayout,
    @JvmField val clCalendar: ShapeConstraintLayout,
    @JvmField val clDetection: ShapeConstraintLayout,
    @JvmField val flAd: FrameLayout,
    @JvmField val ivBloodPressureCloseVipWindow: ImageView,
    @JvmField val llBloodPressureVipContainer: LinearLayout,
    @JvmField val llSelectData: ShapeLinearLayout,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val sllBloodPressureAddRecordContainer: TextView,
    @JvmField val stvBloodPressureNearlyAMonth: TextView,
    @JvmField val stvBloodPressureNearlyAWeek: TextView,
    @JvmField val stvBloodPressureNearlyThreeMonths: TextView,
    @JvmField val tvBloodPressureStatus: TextView,
    @JvmField val stvSbpLabel: ShapeTextView,
    @JvmField val stvStatusLabel: ShapeTextView,
    @JvmField val stvTimeLabel: ShapeTextView,
    @JvmField val tvBloodPressureTime: TextView,
    @JvmField val tvBloodPressureViewDetails: TextView,
    @JvmField val tvBloodPressureValue: TextView,
    @JvmField val tvPageTitle: TextView,
) : ViewBinding {
    /**
     * It is built only through its constructor and many parameters are TextView, so the caller's
     * arguments must follow this list exactly. The three stvBloodPressureNearly fields are plain
     * TextView, while the three label fields are ShapeTextView.
     */
    override fun getRoot(): RelativeLayout = rootView
}
