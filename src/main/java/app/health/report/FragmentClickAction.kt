/*
 * Turns a blood-oxygen panel click into navigation. The type fixed at construction decides whether
 * the host activity goes back or the add-record screen opens.
 */
package app.health.report

import android.content.Intent
import android.view.View
import com.ralterix.android.health.ui.activity.AddBloodOxygenRecordActivity
import com.ralterix.android.health.ui.fragment.BloodOxygenFragment

/** The blood-oxygen panel's clicks: 0 back, 1 the header, which adds a record. */
class FragmentClickAction(private val fragment: BloodOxygenFragment, private val type: Int) : (View) -> Unit {

    /**
     * The view that was clicked is not used.
     */
    override fun invoke(view: View) {
        // Only type 0 goes back; every other type opens the add screen.
        if (type == 0) fragment.requireActivity().onBackPressed()
        else fragment.startActivity(Intent(fragment.requireContext(), AddBloodOxygenRecordActivity::class.java))
    }
}
