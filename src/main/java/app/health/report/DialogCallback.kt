package app.health.report

import android.content.Intent
import ads.AdManager
import com.ralterix.android.health.ui.activity.LoginActivity
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.health.ui.fragment.HistoryFragment

/** The VIP dialog of the history export: 5 watches the rewarded ad, and the export goes on; 6 subscribes (a guest signs in first). Each closes the dialog. */
class DialogCallback(private val fragment: HistoryFragment, private val kind: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(dismiss: Any?) {
        val close = dismiss as () -> Unit
        if (kind == 5) {
            AdManager.showAd(2, fragment.requireActivity(), { close(); fragment.export() }, null)
        } else {
            val page = if (fragment.userStoreLazy.value.isGuest() == false) VipBenefitsActivity::class.java else LoginActivity::class.java
            fragment.startActivity(Intent(fragment.requireContext(), page))
            close()
        }
    }
}
