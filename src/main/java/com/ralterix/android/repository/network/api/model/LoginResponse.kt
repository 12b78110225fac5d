package com.ralterix.android.repository.network.api.model

/** The server's answer to a sign-in: the session token and the signed-in user. */
class LoginResponse(
    @JvmField val token: String = "",
    @JvmField val is_vip: Boolean = false,
    @JvmField val nickname: String = "",
    @JvmField val mobile: String = "",
)
