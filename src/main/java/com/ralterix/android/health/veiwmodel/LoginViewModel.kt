package com.ralterix.android.health.veiwmodel

import agreement.LinkSpan
import android.content.Context
import androidx.core.text.buildSpannedString
import androidx.lifecycle.ViewModel
import app.result.LoadSuccess
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.fragment.LoginMainFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import com.ralterix.android.repository.network.ApiClient
import com.ralterix.android.repository.network.api.model.LoginResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import span.SpanUtils

/**
 * Sign-in: sends the SMS code, signs in by phone and code or by WeChat, and keeps the session.
 * loginState holds INITIAL_STATE, then the result of the last request.
 */
class LoginViewModel(
    private val api: ApiClient,
    private val userStore: UserDataStoreImpl,
    val userAgreementUrl: String,
    val privacyPolicyUrl: String,
) : ViewModel() {

    private val state = MutableStateFlow<Any>(LoginMainFragment.INITIAL_STATE)
    val loginState: StateFlow<Any> = state

    fun getAgreementText(context: Context): CharSequence = buildSpannedString {
        val color = context.getColor(R.color.color_8095FC)
        append("请阅读并同意")
        append(SpanUtils.withSpans("《用户协议》", LinkSpan(userAgreementUrl, color, "用户协议")))
        append("与")
        append(SpanUtils.withSpans("《隐私协议》", LinkSpan(privacyPolicyUrl, color, "隐私协议")))
        append("后登录")
    }

    suspend fun sendCode(mobile: String) {
        state.value = api.post("/api/sms/send", mapOf("mobile" to mobile), Any::class.java)
    }

    suspend fun phoneLogin(mobile: String, code: String) =
        signIn(api.post("/api/login/mobile", mapOf("mobile" to mobile, "code" to code), LoginResponse::class.java))

    /** WeChat sign-in through the sign-in stand-in: the WeChat account is this install's. */
    suspend fun wechatLogin(openid: String) =
        signIn(api.post("/api/login/wechat", mapOf("openid" to openid), LoginResponse::class.java))

    /** Log out: ends the session on the server. */
    suspend fun LoginStateBlock() = api.post("/api/user/logout", emptyMap(), Any::class.java)

    private fun signIn(result: app.result.LoadResult<LoginResponse>) {
        if (result is LoadSuccess) userStore.saveLogin(result.data, false)
        state.value = result
    }
}
