package com.ralterix.android.health.veiwmodel

import agreement.LinkSpan
import android.content.Context
import android.text.SpannedString
import androidx.core.text.buildSpannedString
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.agreement.ServiceUrls
import app.result.LoadResult
import app.result.LoadSuccess
import com.ralterix.android.health.R
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import com.ralterix.android.repository.network.ApiClient
import com.ralterix.android.repository.network.api.model.PayResponse
import com.ralterix.android.repository.network.api.model.VipResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import span.SpanUtils

/** VIP plans and their payment; stateFlow holds the result of the last payment: whether the order is paid. */
class VipBenefitsViewModel(
    private val api: ApiClient,
    private val userStore: UserDataStoreImpl,
    private val urls: ServiceUrls,
) : ViewModel() {

    private val state = MutableStateFlow<LoadResult<Boolean>?>(null)
    val stateFlow: StateFlow<LoadResult<Boolean>?> = state

    suspend fun plans(type: String) = api.post("/api/vip/list", mapOf("type" to type), VipResponse::class.java)

    suspend fun order(planId: String, payMode: String) =
        api.post("/api/vip/order", mapOf("vip_id" to planId, "pay_mode" to payMode), PayResponse::class.java)

    fun buildAgreementText(context: Context): SpannedString = buildSpannedString {
        append("开通即表示同意")
        append(SpanUtils.styled("《会员服务协议》", LinkSpan(urls.serviceUrl, context.getColor(R.color.color_8095FC), "会员服务协议")))
    }

    /** Asks the server whether the order is paid; a paid order makes the user VIP there, so the user is read again. */
    fun handlePayResult(response: PayResponse) {
        viewModelScope.launch {
            val paid = api.post("/api/vip/order/status", mapOf("order_no" to response.order_no), Boolean::class.javaObjectType)
            if (paid is LoadSuccess && paid.data) userStore.refreshUser()
            state.value = paid
        }
    }
}
