/*
 * Blocks the calling thread for thirty one-second sleeps, then runs BloodSugarNoDeviceCoroutine
 * for the activity on the main dispatcher. The blocking wait means callers must run it off the
 * main thread.
 */
package app.health.callbacks

import android.os.SystemClock
import com.ralterix.android.health.ui.activity.BloodSugarDeviceActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Waits 30 seconds before reporting that no device was found
suspend fun bloodSugarDeviceDelay(activity: BloodSugarDeviceActivity) {
    // run only scopes the counter; the loop exits once i reaches 30.
    run {
        var i = 0
        do {
            SystemClock.sleep(1000)
            i++
        } while (i != 30)
    }
    // Only the no-device step touches the UI, so only it switches to Main.
    withContext(Dispatchers.Main) {
        BloodSugarNoDeviceCoroutine(activity, null).invokeSuspend(Unit)
    }

}
