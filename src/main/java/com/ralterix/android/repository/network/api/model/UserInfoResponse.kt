package com.ralterix.android.repository.network.api.model

/** The signed-in user as the server keeps it. */
class UserInfoResponse(
    @JvmField val nickname: String = "",
    @JvmField val mobile: String = "",
    @JvmField val head_img_url: String = "",
    @JvmField val is_vip: Int = 0,
    @JvmField val expire_time: String = "",
)
