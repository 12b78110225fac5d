/*
 * Routes a click code to a screen, a range change or a tab switch, and picks the code table by the
 * fragment's class. A blood-sugar page has its own table, and every other fragment is treated as
 * the blood-pressure panel. Range codes store the range on the panel and restyle its tabs, and
 * code 8 later reads that stored range.
 */
package report

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.BloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.BloodPressureSugarTypeActivity
import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.LoginActivity
import com.ralterix.android.health.ui.activity.MainActivity
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.health.ui.fragment.BloodPressureFragment
import com.ralterix.android.health.ui.fragment.KSBloodSugarFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import org.koin.core.context.GlobalContext

/**
 * The blood-pressure panel's clicks: 0/1/2 the week, month and three-month ranges, 3/4/5/15 VIP (a
 * guest signs in first), 6 the bands, 7 add a record, 8 the record list of the range shown. On the
 * blood-sugar page: 2 the bands, 3/4 add a record, 5/6 the test tab, 7 all records.
 */
class FragmentClickListener(private val fragment: Fragment, private val type: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        // requireContext throws if the fragment is no longer attached.
        val context = fragment.requireContext()
        // The blood-sugar page is handled first and returns, because its codes 2 to 7 overlap the
        // panel's codes and would otherwise reach the table below.
        if (fragment is KSBloodSugarFragment) {
            when (type) {
                2 -> BloodPressureSugarTypeActivity.start(context, true)
                3, 4 -> fragment.startActivity(Intent(context, AddBloodSugarRecordActivity::class.java))
                // The hosting activity must be MainActivity, or the cast throws.
                5, 6 -> (fragment.requireActivity() as MainActivity).showTab(R.string.tab_test)
                7 -> BloodSugarRecordActivity.start(-1, context)
            }
            return
        }
        when (type) {
            0, 1, 2 -> {
                val panel = fragment as BloodPressureFragment
                panel.dateRangeType = type
                val tabs = panel.dataBinding
                // Each tab's list index is its range code, so only the tab equal to type is styled
                // as chosen; type 1, for example, marks the month tab and unmarks the other two.
                listOf(tabs.stvBloodPressureNearlyAWeek, tabs.stvBloodPressureNearlyAMonth, tabs.stvBloodPressureNearlyThreeMonths).forEachIndexed { range, tab ->
                    tab.setTextColor(ContextCompat.getColor(context, if (range == type) R.color.tab_selected_text else R.color.tab_unselected_text))
                    tab.setBackgroundResource(if (range == type) R.drawable.bg_tab_selected else R.drawable.bg_tab_unselected)
                }
                panel.loadRangeStats()
            }
            3, 4, 5, 15 -> {
                // Only an explicit false from isGuest opens the VIP page; any other result leads
                // to sign-in.
                val page = if (GlobalContext.get().get<UserDataStoreImpl>().isGuest() == false) VipBenefitsActivity::class.java else LoginActivity::class.java
                fragment.startActivity(Intent(context, page))
            }
            6 -> BloodPressureSugarTypeActivity.start(context, false)
            7 -> fragment.startActivity(Intent(context, AddBloodPressureRecordActivity::class.java))
            8 -> BloodPressureRecordActivity.start((fragment as BloodPressureFragment).dateRangeType, context)
        }
    }
}
