package com.ralterix.android.repository.datastore

import app.result.LoadSuccess
import com.google.gson.reflect.TypeToken
import com.ralterix.android.repository.network.ApiClient
import com.ralterix.android.repository.network.api.model.BloodStatusBean

/** The status bands of blood pressure, blood sugar and blood oxygen, as the server gives them; kept once read. */
class BloodPressureSuagrStatusStoreImpl(private val api: ApiClient) {

    private var bloodPressure: List<BloodStatusBean>? = null
    private var bloodSugar: List<BloodStatusBean>? = null
    private var bloodOxygen: List<BloodStatusBean>? = null

    /** The blood-pressure bands, mildest first; empty while the server can't be reached. */
    suspend fun getBloodPressureStatus(): List<BloodStatusBean> = bloodPressure ?: load("blood_pressure").also {
        if (it.isNotEmpty()) bloodPressure = it
    }

    /** The blood-sugar bands; empty while the server can't be reached. */
    suspend fun getBloodSugarStatus(): List<BloodStatusBean> = bloodSugar ?: load("blood_sugar").also {
        if (it.isNotEmpty()) bloodSugar = it
    }

    /** The blood-oxygen bands; empty while the server can't be reached. */
    suspend fun getStatusList(): List<BloodStatusBean> = bloodOxygen ?: load("blood_oxygen").also {
        if (it.isNotEmpty()) bloodOxygen = it
    }

    private suspend fun load(kind: String): List<BloodStatusBean> {
        val type = TypeToken.getParameterized(List::class.java, BloodStatusBean::class.java).type
        val result = api.post<List<BloodStatusBean>>("/api/status/list", mapOf("kind" to kind), type)
        return if (result is LoadSuccess) result.data else emptyList()
    }
}

