package app.bloodpressure.listeners

import android.os.SystemClock
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewCameraActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Updates the activity once per second on the main thread until its timeout is reached
suspend fun captureCamera(activity: BloodPressureTestNewCameraActivity) {
    var secondsPassed = 0
    while (true) {
        SystemClock.sleep(1000)
        secondsPassed++
        withContext(Dispatchers.Main) {
            sampleCamera(activity)
        }
        // The check runs after sampling, so with timeoutSeconds 30, sampleCamera runs 30 times
        // before finishCapture.
        if (secondsPassed == activity.timeoutSeconds) break
    }

    withContext(Dispatchers.Main) {
        finishCapture(activity)
    }
}
