/*
 * Holds the sport page's views and builds itself from fragment_sport. Each of five sports has a
 * minutes EditText followed by its calories TextView, and an ad FrameLayout comes last. inflate
 * casts the unattached root to ScrollView and looks up each child by id, in constructor order.
 */
package com.ralterix.android.health.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ralterix.android.health.R

/** The sport page: minutes of each sport and the kcal they burn. */
class FragmentSportBinding(
    @JvmField val rootView: ScrollView,
    @JvmField val etRunMinutes: EditText,
    @JvmField val runCaloriesText: TextView,
    @JvmField val etSwimMinutes: EditText,
    @JvmField val swimCaloriesText: TextView,
    @JvmField val etJumpRopeMinutes: EditText,
    @JvmField val jumpRopeCaloriesText: TextView,
    @JvmField val etCyclingMinutes: EditText,
    @JvmField val cyclingCaloriesText: TextView,
    @JvmField val etOtherMinutes: EditText,
    @JvmField val otherCaloriesText: TextView,
    @JvmField val flAd: FrameLayout,
) : ViewBinding {
    /**
     * Returns the inflated ScrollView itself.
     */
    override fun getRoot(): ScrollView = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FragmentSportBinding {
            // attachToRoot is false, so the returned view is not added to parent; parent may be
            // null.
            val view = inflater.inflate(R.layout.fragment_sport, parent, false)
            // Each minutes field must come right before its calories text, as in the constructor.
            // Swapping two ids of the same type still compiles but binds the wrong views.
            return FragmentSportBinding(
                view as ScrollView, view.findViewById(R.id.etRunMinutes), view.findViewById(R.id.runCaloriesText),
                view.findViewById(R.id.etSwimMinutes), view.findViewById(R.id.swimCaloriesText),
                view.findViewById(R.id.etJumpRopeMinutes), view.findViewById(R.id.jumpRopeCaloriesText),
                view.findViewById(R.id.etCyclingMinutes), view.findViewById(R.id.cyclingCaloriesText),
                view.findViewById(R.id.etOtherMinutes), view.findViewById(R.id.otherCaloriesText), view.findViewById(R.id.flAd),
            )
        }
    }
}
