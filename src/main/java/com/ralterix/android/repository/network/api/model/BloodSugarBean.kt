package com.ralterix.android.repository.network.api.model

/** A blood-sugar record: value (mmol/L), "1" after a meal, when it was taken, and its band (status is the band's value). */
class BloodSugarBean(
    val id: Int = 0,
    val mmol_num: String? = null,
    private val is_after_meal: String? = null,
    val status: Int = 0,
    val status_name: String? = null,
    val status_color: String? = null,
    val created_time: String? = null,
) {
    fun is_after_meal() = is_after_meal
}

/** A page of blood-sugar records and how many there are in all. */
class BloodSugarResponse(val list: List<BloodSugarBean> = emptyList(), val total: Int = 0)
