/*
 * Exposes the views of a timed test screen as fields: a countdown, and three value rows, each with
 * a status text and an icon. It also holds an overall test status, three result texts, start and
 * reload texts, and an ad container. inflate builds it from one layout, and getRoot returns the
 * top LinearLayout.
 */
package com.ralterix.android.health.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ralterix.android.health.R

/** The timed test: the countdown, the three engines' stages, the results, the test again, and the ad slot. */
class ActivityBloodPressureTestBinding(
    private val rootView: LinearLayout,
    @JvmField val tvCountdown: TextView,
    @JvmField val tvSystolicStatus: TextView,
    @JvmField val ivSystolic: ImageView,
    @JvmField val tvDiastolicStatus: TextView,
    @JvmField val ivDiastolic: ImageView,
    @JvmField val tvBloodSugarStatus: TextView,
    @JvmField val ivBloodSugar: ImageView,
    @JvmField val ivTestStatus: ImageView,
    @JvmField val tvTestStatus: TextView,
    @JvmField val tvSystolic: TextView,
    @JvmField val tvDiastolic: TextView,
    @JvmField val tvBloodSugar: TextView,
    @JvmField val tvStartTest: TextView,
    @JvmField val mustReloadAny: TextView,
    @JvmField val flAd: FrameLayout,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ActivityBloodPressureTestBinding {
            // The layout read is fragment_blood_sugar_test, so every id looked up below has to
            // exist in that file. The parent, which may be null, only supplies layout params, and
            // attachToRoot false leaves adding the view to the caller.
            val v = inflater.inflate(R.layout.fragment_blood_sugar_test, parent, false)
            // The root must be a LinearLayout or the cast throws, and a missing id throws at
            // construction.
            return ActivityBloodPressureTestBinding(
                v as LinearLayout, v.findViewById(R.id.tvCountdown), v.findViewById(R.id.tvSystolicStatus), v.findViewById(R.id.ivSystolic),
                v.findViewById(R.id.tvDiastolicStatus), v.findViewById(R.id.ivDiastolic), v.findViewById(R.id.tvBloodSugarStatus),
                v.findViewById(R.id.ivBloodSugar), v.findViewById(R.id.ivTestStatus), v.findViewById(R.id.tvTestStatus),
                v.findViewById(R.id.tvSystolic), v.findViewById(R.id.tvDiastolic), v.findViewById(R.id.tvBloodSugar), v.findViewById(R.id.tvStartTest),
                v.findViewById(R.id.mustReloadAny), v.findViewById(R.id.flAd),
            )
        }
    }
}
