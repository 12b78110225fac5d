/*
 * Maps a blood-pressure page's click code to a screen to open or to a month step; codes without a
 * branch are ignored.
 */
package report

import android.content.Intent
import android.view.View
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.BloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.BloodPressureSugarTypeActivity
import com.ralterix.android.health.ui.fragment.KSBloodPressureFragment
import app.health.callbacks.MonthClickListener

/** The blood-pressure page's clicks: 2 the bands, 3/4 add a record, 5 all records, 7/8 the month before and after. */
class ClickAction(private val fragment: KSBloodPressureFragment, private val type: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        when (type) {
            2 -> BloodPressureSugarTypeActivity.start(fragment.requireContext(), false)
            3, 4 -> fragment.startActivity(Intent(fragment.requireContext(), AddBloodPressureRecordActivity::class.java))
            5 -> BloodPressureRecordActivity.start(-1, fragment.requireContext())
            // Codes 7 and 8 become steps 0 and 1 for MonthClickListener (8 - 7 = 1), which works
            // on the page's own binding.
            7, 8 -> MonthClickListener(fragment.dataBinding, type - 7).invoke(view)
        }
    }
}
