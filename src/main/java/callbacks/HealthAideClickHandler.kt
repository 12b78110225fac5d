/*
 * Each card gets its own handler, told apart by kind. Kind 0 switches the hosting MainActivity to
 * the knowledge tab, and every other kind starts FoodActivity.
 */
package callbacks

import android.content.Intent
import android.view.View
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.FoodActivity
import com.ralterix.android.health.ui.activity.MainActivity
import com.ralterix.android.health.ui.fragment.HealthAideFragment

/** The health aide's cards: 0 the knowledge classroom (the knowledge page), 1 food calories. */
class HealthAideClickHandler(private val fragment: HealthAideFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // requireActivity throws if the fragment is no longer attached when the tap arrives.
        val activity = fragment.requireActivity()
        when (kind) {
            // This cast holds only when the fragment is hosted by MainActivity.
            0 -> (activity as MainActivity).showTab(R.string.tab_knowledge)
            else -> activity.startActivity(Intent(activity, FoodActivity::class.java))
        }
    }
}
