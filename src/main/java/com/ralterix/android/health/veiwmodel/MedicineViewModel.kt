/*
 * Lists the reminders a page at a time and adds new ones through the same ApiClient. The list is
 * parsed as List<MedicineRecordBean> and an added reminder as one MedicineRecordBean.
 */
package com.ralterix.android.health.veiwmodel

import androidx.lifecycle.ViewModel
import com.google.gson.reflect.TypeToken
import com.ralterix.android.repository.network.ApiClient
import com.ralterix.android.repository.network.api.model.MedicineRecordBean

/** The user's medication reminders on the server. */
class MedicineViewModel(private val api: ApiClient) : ViewModel() {

    /** A page of reminders; params holds "page" and "pageSize". */
    suspend fun list(params: Map<String, String>) = api.post<List<MedicineRecordBean>>(
        "/api/medicine/list", params, TypeToken.getParameterized(List::class.java, MedicineRecordBean::class.java).type
    )

    /**
     * The four string fields go under their server names, with remindTime sent as remind_time.
     */
    suspend fun add(name: String, dosage: String, remindTime: String, image: String) = api.post(
        "/api/medicine/add", mapOf("name" to name, "dosage" to dosage, "remind_time" to remindTime, "image" to image), MedicineRecordBean::class.java
    )
}
