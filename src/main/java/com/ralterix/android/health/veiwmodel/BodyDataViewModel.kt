/*
 * Reads and saves the user's body data on the server; each call returns the server's answer parsed
 * as a BodyDataBean.
 */
package com.ralterix.android.health.veiwmodel

import androidx.lifecycle.ViewModel
import com.ralterix.android.repository.network.ApiClient
import com.ralterix.android.repository.network.api.model.BodyDataBean

/** The user's body data on the server. */
class BodyDataViewModel(private val api: ApiClient) : ViewModel() {

    suspend fun load() = api.post("/api/body/info", emptyMap(), BodyDataBean::class.java)

    /**
     * Only these six fields of data are sent, each under its server name.
     */
    suspend fun save(data: BodyDataBean) = api.post(
        "/api/body/save",
        mapOf("height" to data.height, "weight" to data.weight, "blood_sugar" to data.blood_sugar, "sbp" to data.sbp, "dbp" to data.dbp, "hba1c" to data.hba1c),
        BodyDataBean::class.java,
    )
}
