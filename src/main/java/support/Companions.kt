package support

import app.storage.DateHelper
import com.ralterix.android.health.ui.fragment.HealthyBoardFragment

/** The panel board's shared state: the panel shown (kind 29). */
class Companions(private val kind: Int, @Suppress("UNUSED_PARAMETER") unused: Int) {

    fun setCurrentPanel(panel: Int) {
        HealthyBoardFragment.sharedPanelIndex = panel
    }

    companion object {
        /** Today as "yyyy-MM-dd". */
        @JvmStatic
        fun currentDate(): String = DateHelper.date2Str(System.currentTimeMillis(), "yyyy-MM-dd")
    }
}
