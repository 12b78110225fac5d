/*
 * Turns each band's oxygen bounds into one line of a read-only list dialog with a single dismiss
 * button.
 */
package app.storage

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.ralterix.android.repository.network.api.model.BloodStatusBean

/** The status bands and the values that fall in each. */
object StatusListDialog {
    @JvmStatic
    fun show(context: Context, bands: List<BloodStatusBean>) {
        val lines = bands.map { band ->
            val range = band.conf?.oxygen ?: emptyList()
            // Fewer than two bounds shows only the description. A lower bound of 0 or less reads
            // as "below" the upper bound: [0, 90] gives "desc：低于90%", while [90, 95] gives
            // "desc：90%~95%".
            if (range.size < 2) band.desc else if (range[0] <= 0) "${band.desc}：低于${range[1]}%" else "${band.desc}：${range[0]}%~${range[1]}%"
        }
        AlertDialog.Builder(context)
            .setTitle("状态说明")
            .setItems(lines.toTypedArray(), null)
            .setPositiveButton("知道了", null)
            .show()
    }
}
