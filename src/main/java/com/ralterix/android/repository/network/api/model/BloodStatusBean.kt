package com.ralterix.android.repository.network.api.model

/** A status band: its code, name, colour and the ranges of values that fall in it. */
class BloodStatusBean(
    val code: String = "",
    val desc: String = "",
    val color: String = "",
    val value: Int = 0,
    val conf: ConfBean? = null,
)

/**
 * The ranges of a band, each [min, max]: blood pressure in mmHg (a bound of 0 or less is open),
 * blood sugar in mmol/L for people without diabetes, with diabetes, and after a meal, blood oxygen in %.
 */
class ConfBean(
    val sbp_num: List<Int>? = null,
    val dbp_num: List<Int>? = null,
    val normal: List<Double>? = null,
    val diabetes: List<Double>? = null,
    val after_meal: List<Double>? = null,
    val oxygen: List<Int>? = null,
)
