/*
 * Fetches the blood sugar status from the sugar screen's status store, casting it to the shared
 * store implementation first.
 */
package app.health.callbacks

import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl

class BloodSugarStatusLoader(private val activity: AddBloodSugarRecordActivity) {
    suspend operator fun invoke() =
        (activity.statusStore.value as BloodPressureSuagrStatusStoreImpl).getBloodSugarStatus()
}
