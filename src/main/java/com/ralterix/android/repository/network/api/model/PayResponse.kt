package com.ralterix.android.repository.network.api.model

import com.google.gson.annotations.SerializedName

/** An order the server created: its number and what the pay SDK is handed. */
class PayResponse(
    val order_no: String = "",
    @SerializedName("pay_data") val payData: PayData? = null,
)

class PayData(@SerializedName("apply_pay_str") val applyPayStr: String = "")
