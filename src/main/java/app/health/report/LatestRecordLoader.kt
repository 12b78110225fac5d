/*
 * Runs a fetch block built from the fragment's view model on the IO dispatcher, then writes the
 * returned sbp_num, dbp_num and mmol_num values into the fragment's binding views. Missing or
 * unusable values show as "- -", and a failed fetch changes nothing.
 */
package app.health.report

import app.functions.BloodPressureSugarFetchBlock
import app.result.LoadFailure
import app.result.LoadSuccess
import app.util.isNumeric
import com.ralterix.android.health.ui.fragment.BloodPressureSugarFragment
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LatestRecordLoader(
    private val fragment: BloodPressureSugarFragment,
) {
    suspend fun load() {
        // The block object is passed as the withContext body, so the fetch runs on IO and the view
        // writes below run after it returns to the caller's context.
        when (val result = withContext(
            Dispatchers.IO,
            BloodPressureSugarFetchBlock(fragment.bloodPressureSugarViewModel.value, null)
        )) {
            is LoadSuccess -> {
                val data = result.data
                val b = fragment.mDataBinding

                // "- -" is shown where a value is missing
                b.tvSbpNum.text = data.sbp_num ?: "- -"
                b.tvDbpNum.text = data.dbp_num ?: "- -"

                val sugarRaw = data.mmol_num
                val sugarText = if (sugarRaw != null) {
                    // Numeric strings are cut, not rounded, to one decimal, e.g. "5.68" becomes
                    // "5.6", "-5.68" becomes "-5.6" and "7" becomes "7.0".
                    if (sugarRaw.isNumeric()) {
                        BigDecimal(sugarRaw)
                            .setScale(1, RoundingMode.DOWN)
                            .toDouble()
                            .toString()
                    } else {
                        "- -"
                    }
                } else {
                    "- -"
                }
                b.tvMmolNum.text = sugarText
            }
            is LoadFailure -> {
            }
        }
    }
}
