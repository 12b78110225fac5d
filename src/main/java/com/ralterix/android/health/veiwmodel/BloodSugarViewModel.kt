package com.ralterix.android.health.veiwmodel

import androidx.lifecycle.ViewModel
import com.ralterix.android.repository.network.ApiClient
import com.ralterix.android.repository.network.api.model.BloodPressureCalendarResponse
import com.ralterix.android.repository.network.api.model.BloodStatusResponse
import com.ralterix.android.repository.network.api.model.BloodSugarResponse
import com.ralterix.android.repository.network.api.model.RecordCountResponse
import com.ralterix.android.repository.network.api.model.StatusListResponse

/** The user's blood-sugar records on the server. */
class BloodSugarViewModel(private val api: ApiClient) : ViewModel() {

    /** mealType 0 fasting, 1 after a meal; diabetic 1 for a person with diabetes; statusName the band shown. */
    suspend fun add(mmol: String, mealType: Int, diabetic: Int, statusName: String, recordTime: String) = api.post(
        "/api/blood_sugar/add",
        mapOf("mmol_num" to mmol, "is_after_meal" to mealType, "is_diabetic" to diabetic, "status_name" to statusName, "record_time" to recordTime),
        Any::class.java,
    )

    /** The blood-sugar status bands. */
    suspend fun query() = api.post("/api/blood_sugar/status", emptyMap(), BloodStatusResponse::class.java)

    /** A page of records: "page", "pageSize", and the filter: "range" (0 week, 1 month, 2 three months, -1 all), "meal", "statuses". */
    suspend fun loadMore(params: HashMap<String, Any>) = api.post("/api/blood_sugar/list", params, BloodSugarResponse::class.java)

    /** How many records from start to end, in normal bands and not. */
    suspend fun fetchSugarCounts(start: String, end: String) =
        api.post("/api/blood_sugar/counts", mapOf("start_date" to start, "end_date" to end), RecordCountResponse::class.java)

    /** The days of a month ("yyyy-MM") that have records, each with its last record. */
    suspend fun fetchCalendarRecords(month: String) =
        api.post("/api/blood_sugar/calendar", mapOf("month" to month), BloodPressureCalendarResponse::class.java)

    /** How many records fall in each band from start to end (dates, inclusive). */
    suspend fun statistics(start: String, end: String) =
        api.post("/api/blood_sugar/statistics", mapOf("start_date" to start, "end_date" to end), StatusListResponse::class.java)
}
