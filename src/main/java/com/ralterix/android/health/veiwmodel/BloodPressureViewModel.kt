package com.ralterix.android.health.veiwmodel

import androidx.lifecycle.ViewModel
import com.ralterix.android.repository.network.ApiClient

/** The user's blood-pressure records on the server. */
class BloodPressureViewModel(private val api: ApiClient) : ViewModel() {

    suspend fun add(systolic: String, diastolic: String, recordTime: String) = api.post(
        "/api/blood_pressure/add", mapOf("sbp_num" to systolic, "dbp_num" to diastolic, "record_time" to recordTime), Any::class.java
    )
}
