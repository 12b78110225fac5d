package com.ralterix.android.repository.network.api.model

/** The body data the user saved: height (cm), weight (kg), fasting blood sugar (mmol/L), blood pressure (mmHg) and HbA1c (%). */
class BodyDataBean(
    val height: String = "",
    val weight: String = "",
    val blood_sugar: String = "",
    val sbp: String = "",
    val dbp: String = "",
    val hba1c: String = "",
)
