package listener

import android.content.Intent
import android.view.View
import com.ralterix.android.health.ui.activity.ClockActivity
import com.ralterix.android.health.ui.fragment.bloodandpressure.NewHealthyFragment

/** The tiles of the tools page: 0 clock, 1 BMI, 2-4 the sport-safety articles. */
class HealthyClickListener(private val fragment: NewHealthyFragment, private val type: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        val context = fragment.requireContext()
        when (type) {
            0 -> context.startActivity(Intent(context, ClockActivity::class.java))
        }
    }
}
