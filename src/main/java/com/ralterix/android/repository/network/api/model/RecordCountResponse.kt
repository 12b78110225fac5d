package com.ralterix.android.repository.network.api.model

/** How many records a date range holds, how many of them in a normal band, and how many not. */
class RecordCountResponse(val total_count: Int = 0, val normal_count: Int = 0, val warning_count: Int = 0)

/** The newest blood-pressure and blood-sugar values; null where there is no record. */
class LatestRecordResponse(val sbp_num: String? = null, val dbp_num: String? = null, val mmol_num: String? = null)
