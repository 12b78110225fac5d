package com.ralterix.android.repository.network.api.model

/** A VIP plan; select marks the one the user picked. */
class VipBean(
    val id: Int = 0,
    val name: String = "",
    val price: String = "",
    val original_price: String = "",
    val days: Int = 0,
    private val is_renew: Boolean = false,
) {
    @Transient
    var select = false

    fun is_renew() = is_renew
}
