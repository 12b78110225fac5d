/*
 * Fetches the blood pressure status from the screen's status store; the cast throws
 * ClassCastException if the store is another implementation.
 */
package app.health.callbacks

import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl

class BloodPressureStatusLoader(private val activity: AddBloodPressureRecordActivity) {
    suspend operator fun invoke() =
        (activity.statusStore.value as BloodPressureSuagrStatusStoreImpl).getBloodPressureStatus()
}
