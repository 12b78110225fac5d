package app.health.report

import android.provider.Settings
import com.ralterix.android.health.ui.fragment.LoginMainFragment

const val SEND_CODE = 1
const val LOGIN_PHONE = 2
const val LOGIN_WECHAT = 3

/** Runs the request of the sign-in page that passed its checks; its result reaches loginState. */
suspend fun loginObserveCoroutine(fragment: LoginMainFragment, action: Int = SEND_CODE) {
    val phone = fragment.binding.etPhone.text.toString()
    val viewModel = fragment.loginViewModel()
    when (action) {
        SEND_CODE -> viewModel.sendCode(phone)
        LOGIN_PHONE -> viewModel.phoneLogin(phone, fragment.binding.etCode.text.toString())
        else -> viewModel.wechatLogin(
            Settings.Secure.getString(fragment.requireContext().contentResolver, Settings.Secure.ANDROID_ID) ?: "device"
        )
    }
}
