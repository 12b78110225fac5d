/*
 * Turns one click into one screen action, chosen by a fixed type code. The owner is cast to the
 * class that the code expects, so a mismatched owner throws ClassCastException, and a code with no
 * branch does nothing. The write-off, memo and article actions run the helpers below.
 */
package listeners

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.health.callbacks.WriteOffFinishAction
import app.result.LoadFailure
import app.result.LoadSuccess
import app.storage.DialogHelper
import app.tip.ToastUtils
import common.gone
import com.ralterix.android.health.databinding.FragmentFreeBloodPressureBinding
import com.ralterix.android.health.databinding.FragmentFreeBloodSugarBinding
import com.ralterix.android.health.ui.SimpleBrowserActivity
import com.ralterix.android.health.ui.activity.TravelMemoAddActivity
import com.ralterix.android.health.ui.activity.TravelMemoQueryActivity
import com.ralterix.android.health.ui.activity.WriteOffActivity
import com.ralterix.android.health.ui.fragment.KnowledgeItemAdapter
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlinx.coroutines.launch

/** The click actions of several screens; type picks the action, owner is the screen or view it acts on. */
class ViewClickListener(private val owner: Any, private val type: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        when (type) {
            10, 11, 19 -> (owner as Activity).finish()
            20 -> confirmWriteOff(owner as WriteOffActivity)
            21 -> editMemo(owner as TravelMemoQueryActivity)
            25 -> (owner as FragmentFreeBloodPressureBinding).llBloodPressureVipContainer.gone()
            26 -> (owner as FragmentFreeBloodSugarBinding).llBloodSugarVipContainer.gone()
            // The tapped view is the list row itself, and its adapter position picks the article.
            28 -> openArticle(owner as RecyclerView, view)
        }
    }

    /** The memo shown, opened for editing. */
    private fun editMemo(activity: TravelMemoQueryActivity) {
        // The memo that the query screen was started with under key_data is handed on unchanged,
        // so the add screen receives the same record.
        activity.startActivity(
            Intent(activity, TravelMemoAddActivity::class.java).putExtra("page_type", 1)
                .putExtra("key_data", activity.intent.getSerializableExtra("key_data"))
        )
        // The query screen closes after the launch, so it is not left under the edit screen.
        activity.finish()
    }

    /** A knowledge item: its article, the text that ships with the app. */
    private fun openArticle(list: RecyclerView, item: View) {
        val article = (list.adapter as KnowledgeItemAdapter).getItem(list.getChildAdapterPosition(item))
        SimpleBrowserActivity.start(list.context, "file:///android_asset/" + article.file, article.title)
    }

    /** Deleting the account: once confirmed, the server deletes it, then the pages refresh and the screen closes. */
    private fun confirmWriteOff(activity: WriteOffActivity) {
        DialogHelper.showConfirm(activity, "注销后账号及其记录将被删除，且无法恢复。确定注销？") {
            // The request runs in the activity's lifecycle scope, so it is cancelled if the screen
            // is destroyed first.
            activity.lifecycleScope.launch {
                // Only a success runs the finish action; a failure shows the error's message, or
                // empty text when it has none.
                when (val result = (activity.lazyFirst.value as UserDataStoreImpl).writeOff()) {
                    is LoadSuccess -> WriteOffFinishAction(activity, null).invokeSuspend(Unit)
                    is LoadFailure -> ToastUtils.show(activity, result.error.message ?: "")
                }
            }
        }
    }
}
