package com.ralterix.android.repository.network

import app.result.LoadFailure
import app.result.LoadResult
import app.result.LoadSuccess
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.lang.reflect.Type

/**
 * The app's client of its server: posts JSON to host + path and reads the answer
 * {"code": 0, "msg": "...", "data": ...}; a code other than 0 is a failure with the server's message.
 */
class ApiClient(private val host: () -> String, private val token: () -> String?) {

    private val http = OkHttpClient()
    val gson = Gson()

    suspend fun <T> post(path: String, body: Map<String, Any?>, type: Class<T>): LoadResult<T> = post(path, body, type as Type)

    /** As post with a class, for a generic type such as a list. */
    suspend fun <T> post(path: String, body: Map<String, Any?>, type: Type): LoadResult<T> = withContext(Dispatchers.IO) {
        try {
            val request = Request.Builder().url(host() + path)
                .post(gson.toJson(body).toRequestBody("application/json; charset=utf-8".toMediaType()))
            token()?.let { request.header("token", it) }
            http.newCall(request.build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                val answer = gson.fromJson(response.body!!.string(), JsonObject::class.java)
                if (answer.get("code").asInt != 0) throw IOException(answer.get("msg").asString)
                LoadSuccess(gson.fromJson<T>(answer.get("data"), type))
            }
        } catch (e: IOException) {
            LoadFailure(e)
        }
    }
}
