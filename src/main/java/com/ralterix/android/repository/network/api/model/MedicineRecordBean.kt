package com.ralterix.android.repository.network.api.model

/** A medication reminder: the medicine, its dose, the time to take it, and a photo of it. */
class MedicineRecordBean(
    val id: Int = 0,
    val name: String = "",
    val dosage: String = "",
    val remind_time: String = "",
    val image: String = "",
)
