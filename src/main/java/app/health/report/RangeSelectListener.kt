/*
 * Handles a tap on one range item in the blood sugar popup menu: 0 for the last 7 days, 1 for the
 * last month, and any other type for the last 3 months. Each branch stores its index in the
 * fragment's timeRangeIndex and updates the tab styling. It then refetches statistics, sets the
 * range label and dismisses the popup.
 */
package app.health.report

import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.fragment.FreeBloodSugarFragment

class RangeSelectListener(
    private val fragment: FreeBloodSugarFragment,
    private val popupWindow: PopupWindow,
    private val type: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (type) {
            0 -> {
                // Here the index is set before the tab switch, while the other two branches set it
                // after selecting the month tab.
                fragment.timeRangeIndex = 0
                fragment.selectWeekTab()
                fragment.fetchStatistics()
                fragment.binding.tvTimeRange.text = "近7天"
                popupWindow.dismiss()
            }
            1 -> {
                FreeBloodSugarFragment.selectMonthTab(fragment)
                fragment.timeRangeIndex = 1
                fragment.fetchStatistics()
                fragment.binding.tvTimeRange.text = "近1个月"
                popupWindow.dismiss()
            }
            else -> {
                FreeBloodSugarFragment.selectMonthTab(fragment)
                // After the month tab is selected, it takes the week tab's current text color and
                // background. The quarter tab then gets the selected color and background, so the
                // three-month choice shows as the selected tab.
                fragment.binding.tvMonthTab.setTextColor(fragment.binding.tvWeekTab.currentTextColor)
                fragment.binding.tvMonthTab.background = fragment.binding.tvWeekTab.background
                fragment.binding.tvQuarterTab.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.tab_selected_text))
                fragment.binding.tvQuarterTab.setBackgroundResource(R.drawable.bg_tab_selected)
                fragment.timeRangeIndex = 2
                fragment.fetchStatistics()
                fragment.binding.tvTimeRange.text = "近3个月"
                popupWindow.dismiss()
            }
        }
    }
}
