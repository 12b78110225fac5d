/*
 * Step 0 launches the body data screen's coroutine; any other step, such as 1 after a save, closes
 * the screen.
 */
package app.health.callbacks

import com.ralterix.android.health.ui.activity.BodyDataActivity

class BodyDataExitAction(private val activity: BodyDataActivity, private val step: Int) : () -> Unit {
    override fun invoke() {
        if (step == 0) {
            BodyDataActivity.launchCoroutine(activity)
        } else {
            activity.finish()
        }
    }
}
