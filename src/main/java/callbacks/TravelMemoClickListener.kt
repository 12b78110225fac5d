/*
 * Kind 0 finishes the editor. Any other kind checks the trimmed title, saves through
 * TravelMemoViewModel in the activity's lifecycle scope, and on success replaces the editor with
 * the query screen.
 */
package callbacks

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.result.LoadFailure
import app.result.LoadSuccess
import app.tip.ToastUtils
import com.ralterix.android.health.ui.activity.TravelMemoAddActivity
import com.ralterix.android.health.ui.activity.TravelMemoQueryActivity
import com.ralterix.android.health.veiwmodel.TravelMemoViewModel
import kotlinx.coroutines.launch

/** The memo editor's buttons: 0 back; 1 save, after which the saved memo opens. */
class TravelMemoClickListener(private val activity: TravelMemoAddActivity, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        if (kind == 0) return activity.finish()
        val title = activity.binding.etTitle.text.toString().trim()
        val content = activity.binding.etContent.text.toString().trim()
        // Only the title is required; empty content is saved as is.
        if (title.isEmpty()) return ToastUtils.show(activity, "请输入标题")
        // Id 0 goes with new memos. pageType 1 sends the loaded memo's id, and falls back to 0
        // when memo is null.
        val id = if (activity.pageType == 1) activity.memo?.id ?: 0 else 0
        activity.lifecycleScope.launch {
            when (val saved = (activity.viewModel.value as TravelMemoViewModel).save(id, title, content)) {
                is LoadSuccess -> {
                    // The saved memo travels under "key_data". The editor then finishes, so back
                    // does not return to it.
                    activity.startActivity(Intent(activity, TravelMemoQueryActivity::class.java).putExtra("key_data", saved.data))
                    activity.finish()
                }
                is LoadFailure -> ToastUtils.show(activity, saved.error.message)
            }
        }
    }
}
