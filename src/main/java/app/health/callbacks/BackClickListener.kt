package app.health.callbacks

import android.app.Activity
import android.view.View

/** The back arrow of a screen: closes it. */
class BackClickListener(private val activity: Activity) : (View) -> Unit {
    override fun invoke(view: View) = activity.finish()
}
