package report

import android.view.View
import app.health.callbacks.MonthClickListener
import androidx.viewbinding.ViewBinding
import com.ralterix.android.health.databinding.FragmentBloodPressureBinding
import com.ralterix.android.health.databinding.FragmentNewRecordBinding
import common.gone

/**
 * A page's own views. The blood-pressure panel: 0 closes the VIP box, 1 and 2 show the month before
 * and after. The record overview: 0/1 and 2/3 the month before and after of its blood-pressure and
 * blood-sugar calendars, 4 closes the VIP banner.
 */
class BindingClickListener(private val binding: ViewBinding, private val type: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        if (binding is FragmentNewRecordBinding) when (type) {
            0, 1 -> MonthClickListener(binding.c, type).invoke(view)
            2, 3 -> MonthClickListener(binding.h, type - 2).invoke(view)
            else -> binding.m.gone()
        } else if (type == 0) (binding as FragmentBloodPressureBinding).llBloodPressureVipContainer.gone() else MonthClickListener(binding, type - 1).invoke(view)
    }
}
