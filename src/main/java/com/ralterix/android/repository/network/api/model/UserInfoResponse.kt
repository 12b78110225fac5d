package com.ralterix.android.repository.network.api.model

/** The signed-in user as the server keeps it. */
class UserInfoResponse(
    val nickname: String = "",
    val mobile: String = "",
    val head_img_url: String = "",
    val is_vip: Boolean = false,
    val expire_time: String = "",
)
