package com.ralterix.android.health.veiwmodel

import androidx.lifecycle.ViewModel
import com.ralterix.android.repository.network.ApiClient
import com.ralterix.android.repository.network.api.model.BloodPressureCalendarResponse
import com.ralterix.android.repository.network.api.model.BloodPressureResponse
import com.ralterix.android.repository.network.api.model.BloodStatusResponse
import com.ralterix.android.repository.network.api.model.LatestRecordResponse
import com.ralterix.android.repository.network.api.model.RecordCountResponse
import com.ralterix.android.repository.network.api.model.RecordListResponse
import com.ralterix.android.repository.network.api.model.StatusListResponse

/** The user's blood-pressure records on the server. */
class BloodPressureViewModel(private val api: ApiClient) : ViewModel() {

    suspend fun add(systolic: String, diastolic: String, recordTime: String) = api.post(
        "/api/blood_pressure/add", mapOf("sbp_num" to systolic, "dbp_num" to diastolic, "record_time" to recordTime), Any::class.java
    )

    /** The blood-pressure status bands. */
    suspend fun requestBloodStatus() = api.post("/api/blood_pressure/status", emptyMap(), BloodStatusResponse::class.java)

    /** A page of records: "page", "pageSize", and "days" back from today (-1: all). */
    suspend fun fetchBloodPressureList(params: HashMap<String, Any>) =
        api.post("/api/blood_pressure/list", params, BloodPressureResponse::class.java)

    /** How many records fall in each band from start to end (dates, inclusive). */
    suspend fun statistics(start: String, end: String) =
        api.post("/api/blood_pressure/statistics", mapOf("start_date" to start, "end_date" to end), StatusListResponse::class.java)

    /** How many records from start to end, in normal bands and not. */
    suspend fun loadCounts(start: String, end: String) =
        api.post("/api/blood_pressure/counts", mapOf("start_date" to start, "end_date" to end), RecordCountResponse::class.java)

    /** The newest blood-pressure and blood-sugar values. */
    suspend fun latest() = api.post("/api/record/latest", emptyMap(), LatestRecordResponse::class.java)

    /** The days of a month ("yyyy-MM") that have records, each with its last record. */
    suspend fun fetchCalendarRecords(month: String) =
        api.post("/api/blood_pressure/calendar", mapOf("month" to month), BloodPressureCalendarResponse::class.java)

    /** Every record of a "kind" (blood_pressure, blood_sugar) of the last "days" days (-1: all), newest first. */
    suspend fun getDataList(params: HashMap<String, Any>) = api.post("/api/record/list", params, RecordListResponse::class.java)
}
