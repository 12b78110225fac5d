package com.ralterix.android.repository.network.api.model

/** The VIP plans the server offers. */
class VipResponse(val list: List<VipBean> = emptyList())
