package listeners

import android.app.Activity
import android.view.View

/** The click actions of several screens; type picks the action, owner is the screen or view it acts on. */
class ViewClickListener(private val owner: Any, private val type: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        when (type) {
            10 -> (owner as Activity).finish()
        }
    }
}
