/*
 * Kind 0 reads the tapped reminder back from the row view's tag and shows its photo in an alert
 * dialog titled with the medicine name. Any other kind starts AddMedicineRecordActivity.
 */
package callbacks

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.ralterix.android.health.ui.activity.AddMedicineRecordActivity
import com.ralterix.android.health.ui.activity.MedicineRecordActivity
import com.ralterix.android.repository.network.api.model.MedicineRecordBean

/** The reminder list's taps: 0 a reminder (its photo, shown large), 1 the add button. */
class MedicineRecordActionListener(private val activity: MedicineRecordActivity, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                // MedicineRecordAdapter stores the bound record in each row's tag, so this cast
                // holds only for rows bound by that adapter.
                val record = view.tag as MedicineRecordBean
                // A reminder with no photo opens nothing.
                if (record.image.isEmpty()) return
                val photo = ImageView(activity)
                // Glide loads asynchronously into the ImageView, so the dialog can appear before
                // the picture does.
                Glide.with(activity).load(record.image).into(photo)
                AlertDialog.Builder(activity).setTitle(record.name).setView(photo).setPositiveButton("关闭", null).show()
            }
            else -> activity.startActivity(Intent(activity, AddMedicineRecordActivity::class.java))
        }
    }
}
