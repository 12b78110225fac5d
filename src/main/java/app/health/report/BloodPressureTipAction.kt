package app.health.report

import com.ralterix.android.health.R
import com.ralterix.android.health.ui.fragment.BloodPressureRecordFragment

/** After the measuring tips: kind 2 shows the status bands under the tip button. */
class BloodPressureTipAction(private val fragment: BloodPressureRecordFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 2) fragment.popupWindow.value.showAsDropDown(fragment.requireView().findViewById(R.id.ivBloodPressureTip))
    }
}
