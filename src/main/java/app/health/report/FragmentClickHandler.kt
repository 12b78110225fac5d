/*
 * Dispatches the clicks of the free blood-pressure page by type. Types 5 to 7 change the selected
 * range and then reload the range data. The range menu reuses this class, so a pick from the menu
 * goes through the same path as a tab tap.
 */
package app.health.report

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.BloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.CalendarBPActivity
import com.ralterix.android.health.ui.activity.LoginActivity
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewActivity
import com.ralterix.android.health.ui.fragment.FreeBloodPressureFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import common.setOnClick

/**
 * The free blood-pressure page's clicks: 0 the calendar, 1 the range menu, 2 VIP (a guest signs in first), 3 add a
 * record, 4 the record list of the range shown, 5/6/7 the week, month and three-month ranges,
 * 8 the measurement.
 */
class FragmentClickHandler(private val fragment: FreeBloodPressureFragment, private val type: Int) : (View) -> Unit {

    /**
     * The clicked view is used only as the anchor for the range menu.
     */
    override fun invoke(view: View) {
        // requireContext throws if the fragment is not attached.
        val context = fragment.requireContext()
        when (type) {
            0 -> fragment.startActivity(Intent(context, CalendarBPActivity::class.java))
            1 -> {
                // The menu is inflated with no parent, so the popup owns the view.
                val menu = LayoutInflater.from(context).inflate(R.layout.blood_sugar_tools_bar, null)
                // The last argument makes the popup focusable.
                val popup = PopupWindow(menu, -2, -2, true)
                popup.setBackgroundDrawable(ColorDrawable(0))
                // The three entries map to types 5, 6 and 7 in list order.
                listOf(R.id.tv_last_week, R.id.tv_last_month, R.id.tv_last_three_months).forEachIndexed { range, id ->
                    menu.findViewById<TextView>(id).setOnClick {
                        // The popup closes before the range changes.
                        popup.dismiss()
                        // Dispatching a new handler runs the reload at the end of invoke for that
                        // type. This outer call, type 1, does not reload.
                        FragmentClickHandler(fragment, 5 + range).invoke(it)
                    }
                }
                // The popup is anchored under the view that was clicked.
                popup.showAsDropDown(view)
            }
            2 -> {
                // Only isGuest() returning false leads to the VIP page. Both true and null send
                // the user to sign in.
                val page = if ((fragment.lazyDependency.value as UserDataStoreImpl).isGuest() == false) VipBenefitsActivity::class.java else LoginActivity::class.java
                fragment.startActivity(Intent(context, page))
            }
            3 -> fragment.startActivity(Intent(context, AddBloodPressureRecordActivity::class.java))
            // The list opens with the range that is currently selected.
            4 -> BloodPressureRecordActivity.start(fragment.rangeIndex, context)
            5 -> fragment.selectNearlyAWeek()
            6 -> FreeBloodPressureFragment.selectNearlyAMonth(fragment)
            7 -> {
                // rangeIndex must be set before loadRangeData runs at the end of invoke.
                fragment.rangeIndex = 2
                val tabs = fragment.mDataBinding
                listOf(tabs.stvBloodPressureNearlyAWeek, tabs.stvBloodPressureNearlyAMonth, tabs.stvBloodPressureNearlyThreeMonths).forEach {
                    // Only the three-month tab is marked as selected.
                    val selected = it == tabs.stvBloodPressureNearlyThreeMonths
                    // The selected tab and the other tabs each get one of two fixed colour and
                    // background resources.
                    it.setTextColor(ContextCompat.getColor(context, if (selected) 2131099689 else 2131099739))
                    it.setBackgroundResource(if (selected) 2131231053 else 2131231036)
                }
            }
            8 -> fragment.startActivity(Intent(context, BloodPressureTestNewActivity::class.java))
        }
        // This runs after the when block, so the range is already updated when the data loads.
        if (type in 5..7) fragment.loadRangeData()
    }
}
