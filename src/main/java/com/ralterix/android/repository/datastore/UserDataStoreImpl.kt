package com.ralterix.android.repository.datastore

import android.content.Context
import app.result.LoadResult
import app.result.LoadSuccess
import com.google.gson.Gson
import com.ralterix.android.repository.network.ApiClient
import com.ralterix.android.repository.network.api.model.LoginResponse
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The user of the app: the session token and the user info, kept on the device and refreshed from
 * the server. A guest has no session, or the guest session the server gives after log out.
 */
class UserDataStoreImpl(context: Context, private val api: ApiClient) {

    private val prefs = context.getSharedPreferences("user", Context.MODE_PRIVATE)
    private val gson = Gson()
    private val userInfo = MutableStateFlow(prefs.getString(KEY_USER, null)?.let { gson.fromJson(it, UserInfoResponse::class.java) })

    fun token(): String? = prefs.getString(KEY_TOKEN, null)

    fun isGuest(): Boolean? = token() == null || prefs.getBoolean(KEY_GUEST, false)

    fun isLoggedIn(): Boolean = isGuest() == false

    fun isVip(): Boolean? = userInfo.value?.is_vip

    fun userInfoFlow(): StateFlow<UserInfoResponse?> = userInfo

    /** Keeps the session of a sign-in, or of a guest. */
    fun saveLogin(response: LoginResponse, guest: Boolean) {
        prefs.edit().putString(KEY_TOKEN, response.token).putBoolean(KEY_GUEST, guest).apply()
        save(UserInfoResponse(response.nickname, response.mobile, "", response.is_vip, ""))
    }

    suspend fun refreshUser(): LoadResult<UserInfoResponse> {
        val result = api.post("/api/user/info", emptyMap(), UserInfoResponse::class.java)
        if (result is LoadSuccess) save(result.data)
        return result
    }

    /** Signs out on the server, then forgets the session here. */
    suspend fun signOut() {
        api.post("/api/user/logout", emptyMap(), Any::class.java)
        clear()
    }

    /** Deletes the account on the server, then forgets the session here. */
    suspend fun writeOff(): LoadResult<Any> {
        val result = api.post("/api/user/writeoff", emptyMap(), Any::class.java)
        if (result is LoadSuccess) clear()
        return result
    }

    private fun save(user: UserInfoResponse) {
        prefs.edit().putString(KEY_USER, gson.toJson(user)).apply()
        userInfo.value = user
    }

    private fun clear() {
        prefs.edit().remove(KEY_TOKEN).remove(KEY_GUEST).remove(KEY_USER).apply()
        userInfo.value = null
    }

    private companion object {
        const val KEY_TOKEN = "token"
        const val KEY_USER = "user"
        const val KEY_GUEST = "guest"
    }
}
