/*
 * Opens the destination of one tile of the tools page, chosen by the type given at construction:
 * tiles 0 and 1 start activities, and tiles 2 to 4 open a URL held by the fragment in the simple
 * browser, titled from string resources.
 */
package listener

import android.content.Intent
import android.view.View
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.SimpleBrowserActivity
import com.ralterix.android.health.ui.activity.BodyDataActivity
import com.ralterix.android.health.ui.activity.ClockActivity
import com.ralterix.android.health.ui.fragment.bloodandpressure.NewHealthyFragment

/** The tiles of the tools page: 0 clock, 1 BMI, 2-4 the sport-safety articles. */
class HealthyClickListener(private val fragment: NewHealthyFragment, private val type: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        // The fragment must be attached when tapped, else requireContext throws
        // IllegalStateException.
        val context = fragment.requireContext()
        // A type outside 0 to 4 does nothing.
        when (type) {
            0 -> context.startActivity(Intent(context, ClockActivity::class.java))
            1 -> context.startActivity(Intent(context, BodyDataActivity::class.java))
            // The URL fields are read at tap time, so they may be set after this listener is made.
            2 -> SimpleBrowserActivity.start(context, fragment.safeRuleUrl, context.getString(R.string.sport_safe_rule))
            3 -> SimpleBrowserActivity.start(context, fragment.safeSummerUrl, context.getString(R.string.sport_safe_summer))
            4 -> SimpleBrowserActivity.start(context, fragment.safeWinterUrl, context.getString(R.string.sport_safe_winter))
        }
    }
}
