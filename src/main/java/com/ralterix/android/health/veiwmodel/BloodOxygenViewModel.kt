package com.ralterix.android.health.veiwmodel

import androidx.lifecycle.ViewModel
import com.ralterix.android.repository.network.ApiClient
import com.ralterix.android.repository.network.api.model.BloodPressureCalendarResponse

/** The user's blood-oxygen records on the server. */
class BloodOxygenViewModel(private val api: ApiClient) : ViewModel() {

    /** rate: the oxygen saturation in %. */
    suspend fun addRecord(rate: String) = api.post("/api/blood_oxygen/add", mapOf("rate" to rate), Any::class.java)

    /** The days of a month ("yyyy-MM") that have records, each with its last record. */
    suspend fun fetchCalendarRecords(month: String) =
        api.post("/api/blood_oxygen/calendar", mapOf("month" to month), BloodPressureCalendarResponse::class.java)
}
