package report

import android.view.View
import android.widget.TextView
import com.ralterix.android.health.databinding.FragmentHealthyBoardBinding
import com.ralterix.android.health.ui.fragment.HealthyBoardFragment

/** A choice of the panel chooser: 0 blood oxygen, 1 blood pressure, 2 blood sugar. The title shows it and the chooser closes. */
class MonitorTabClickListener(
    private val binding: FragmentHealthyBoardBinding,
    private val fragment: HealthyBoardFragment,
    private val choice: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.selectPanel(if (choice == 0) 2 else choice - 1)
        binding.tvWalkCount.text = (view as TextView).text
        binding.tvMonitoringContainer.visibility = View.GONE
    }
}
