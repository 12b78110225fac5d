/*
 * Loads sugar records for the given params into the fragment's adapter, if one exists.
 */
package app.health.report

import app.result.LoadFailure
import app.result.LoadSuccess
import com.ralterix.android.health.ui.fragment.BloodPressureSugarFragment

class SugarListLoader(
    private val fragment: BloodPressureSugarFragment,
    private  val params: java.util.HashMap<String, Any>,
) {
    suspend fun load() {
        when (val result = fragment.bloodSugarViewModel.value.loadMore(params)) {
            is LoadSuccess -> {
                val data = result.data
                fragment.sugarAdapter?.setList(data.list)
            }

            is LoadFailure -> {
                // On failure the adapter gets an empty list rather than keeping its old rows.
                fragment.sugarAdapter?.setList(ArrayList())
            }
        }
    }
}
