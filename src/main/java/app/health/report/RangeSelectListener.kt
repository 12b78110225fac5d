package app.health.report

import android.view.View
import android.widget.PopupWindow
import com.ralterix.android.health.ui.fragment.FreeBloodSugarFragment

class RangeSelectListener(
    private val fragment: FreeBloodSugarFragment,
    private val popupWindow: PopupWindow,
    private val type: Int
) : Function1<View, Unit> {
    /**
     * Each branch records the range index, switches the tab, refetches, relabels and then closes
     * the popup.
     */
    override fun invoke(view: View) {
        when (type) {
            0 -> {
                fragment.timeRangeIndex = 0
                fragment.selectWeekTab()
                fragment.fetchStatistics()
                fragment.mDataBinding.tvTimeRange.text = "近7天"
                popupWindow.dismiss()
            }
            1 -> {
                fragment.selectMonthTab()
                fragment.fetchStatistics()
                fragment.timeRangeIndex = 1
                fragment.mDataBinding.tvTimeRange.text = "近1个月"
                popupWindow.dismiss()
            }
            else -> {
                fragment.selectMonthTab()
                fragment.fetchStatistics()
                fragment.timeRangeIndex = 2
                fragment.mDataBinding.tvTimeRange.text = "近3个月"
                popupWindow.dismiss()
            }
        }
    }
}
