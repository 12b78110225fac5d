package listener

import android.view.View
import com.ralterix.android.health.databinding.FragmentHealthyBoardBinding
import com.ralterix.android.health.ui.fragment.HealthyBoardFragment

/** The panel board's title (14, with the board's views) and its arrow (15, with the board): open or close the panel chooser. */
class IndexedClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val binding = if (kind == 14) owner as FragmentHealthyBoardBinding else (owner as HealthyBoardFragment).dataBinding
        val chooser = binding.tvMonitoringContainer
        chooser.visibility = if (chooser.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
