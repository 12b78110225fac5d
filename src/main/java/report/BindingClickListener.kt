package report

import android.view.View
import app.health.callbacks.MonthClickListener
import com.ralterix.android.health.databinding.FragmentBloodPressureBinding
import common.gone

/** The blood-pressure panel's own views: 0 closes the VIP box, 1 and 2 show the month before and after. */
class BindingClickListener(private val binding: FragmentBloodPressureBinding, private val type: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        if (type == 0) binding.llBloodPressureVipContainer.gone() else MonthClickListener(binding, type - 1).invoke(view)
    }
}
