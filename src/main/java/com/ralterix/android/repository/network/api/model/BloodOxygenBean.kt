package com.ralterix.android.repository.network.api.model

/** A blood-oxygen record: the rate in %, when it was taken, and its band. */
class BloodOxygenBean(
    val id: Int = 0,
    val rate: String? = null,
    val status: Int = 0,
    val status_name: String? = null,
    val status_color: String? = null,
    val created_time: String? = null,
)
