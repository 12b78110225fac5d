/*
 * Finishes the activity on click only when type is 13; with any other type the click does nothing.
 */
package closing

import android.app.Activity
import android.view.View

/** Closes the screen (type 13). */
class CloseClickListener(private val activity: Activity, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (type == 13) activity.finish()
    }
}
