package com.ralterix.android.repository.network.api.model

/** A blood-pressure record: its values, when it was taken, and its band (status is the band's value). */
class BloodPressureBean(
    val id: Int = 0,
    val sbp_num: String? = null,
    val dbp_num: String? = null,
    val status: Int = 0,
    val status_name: String? = null,
    val status_color: String? = null,
    val created_time: String? = null,
)

/** A page of blood-pressure records and how many there are in all. */
class BloodPressureResponse(val list: List<BloodPressureBean> = emptyList(), val total: Int = 0)

/** A record of either kind as the export writes it: blood pressure has sbp/dbp, blood sugar mmol. */
class RecordLine(
    val created_time: String? = null,
    val sbp_num: String? = null,
    val dbp_num: String? = null,
    val mmol_num: String? = null,
    val status_name: String? = null,
)

class RecordListResponse(val list: List<RecordLine> = emptyList())

/** The status bands. */
class BloodStatusResponse(val list: List<BloodStatusBean> = emptyList())

/** A day of a month calendar: the day's last record (to_date is its day) and its band. */
class CalendarRecord(
    val to_date: String = "",
    val status: Int = 0,
    val status_name: String? = null,
    val status_color: String? = null,
    val sbp_num: String? = null,
    val dbp_num: String? = null,
    val mmol_num: String? = null,
    val rate: String? = null,
)

class CalendarListBean(val info: CalendarRecord? = null)

/** The days of a month that have records. */
class BloodPressureCalendarResponse(val list: List<CalendarListBean>? = null)
