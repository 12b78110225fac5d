/*
 * Reads the blood pressure status by casting the activity's status store value to the concrete
 * datastore and returning its result unchanged.
 */
package app.health.callbacks

import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl

suspend fun AddBloodPressureRecordActivity.BloodPressureStatusLoadCoroutine(): Any? {
    val store = statusStore.value as BloodPressureSuagrStatusStoreImpl
    return store.getBloodPressureStatus()
}
