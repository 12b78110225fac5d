/*
 * Kind picks the destination when the tap arrives. Kind 0 starts MedicineRecordActivity, kind 1
 * switches the current MainActivity to its knowledge tab without starting a screen, and any other
 * value starts FoodActivity.
 */
package callbacks

import android.content.Intent
import android.view.View
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.FoodActivity
import com.ralterix.android.health.ui.activity.MainActivity
import com.ralterix.android.health.ui.activity.MedicineRecordActivity
import com.ralterix.android.health.ui.fragment.HealthFragment

/** The health page's entrances: 0 medication reminders, 1 the knowledge page, 2 food calories. */
class HealthClickHandler(private val fragment: HealthFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        val activity = fragment.requireActivity()
        when (kind) {
            0 -> activity.startActivity(Intent(activity, MedicineRecordActivity::class.java))
            // Only kind 1 requires the host to be MainActivity; under any other host this cast
            // throws.
            1 -> (activity as MainActivity).showTab(R.string.tab_knowledge)
            else -> activity.startActivity(Intent(activity, FoodActivity::class.java))
        }
    }
}
