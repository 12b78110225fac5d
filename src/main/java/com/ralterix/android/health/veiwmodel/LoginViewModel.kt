package com.ralterix.android.health.veiwmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import app.agreement.AgreementTextBuilder
import app.agreement.ServiceUrls
import app.result.LoadSuccess
import com.ralterix.android.health.ui.fragment.LoginMainFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import com.ralterix.android.repository.network.ApiClient
import com.ralterix.android.repository.network.api.model.LoginResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import spannable.buildSpannable

/**
 * Sign-in: sends the SMS code, signs in by phone and code or by WeChat, and keeps the session.
 * loginState holds INITIAL_STATE, then the result of the last request.
 */
class LoginViewModel(
    private val api: ApiClient,
    private val userStore: UserDataStoreImpl,
    val userAgreementUrl: String,
    val privacyPolicyUrl: String,
    private val urls: ServiceUrls,
) : ViewModel() {

    private val state = MutableStateFlow<Any>(LoginMainFragment.INITIAL_STATE)
    val loginState: StateFlow<Any> = state

    /** The agreement the sign-in asks for, with links to the user agreement and the privacy policy. */
    fun getAgreementText(context: Context): CharSequence = buildSpannable(AgreementTextBuilder(true, context, urls))

    suspend fun sendCode(mobile: String) {
        state.value = api.post("/api/sms/send", mapOf("mobile" to mobile), Any::class.java)
    }

    suspend fun phoneLogin(mobile: String, code: String) =
        signIn(api.post("/api/login/mobile", mapOf("mobile" to mobile, "code" to code), LoginResponse::class.java))

    /** WeChat sign-in through the sign-in stand-in: the WeChat account is this install's. */
    suspend fun wechatLogin(openid: String) =
        signIn(api.post("/api/login/wechat", mapOf("openid" to openid), LoginResponse::class.java))

    /** Log out: ends the session on the server. */
    suspend fun logout() = api.post("/api/user/logout", emptyMap(), Any::class.java)

    private fun signIn(result: app.result.LoadResult<LoginResponse>) {
        if (result is LoadSuccess) userStore.saveLogin(result.data, false)
        state.value = result
    }
}
