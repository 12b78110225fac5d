/*
 * Runs a login screen offering WeChat login, phone-and-code login and sending a code, each gated
 * on an agreement checkbox. The buttons call validate, which checks the phone, then optionally the
 * code, then the agreement. Only when every check passes does observeState start
 * loginObserveCoroutine with an action constant. If the agreement is unchecked, validate opens a
 * dialog and returns false. Accepting the dialog ticks the box, reruns validate and starts the
 * action from the callback. The checkbox label carries link spans built from the view model's two
 * policy urls.
 */
package com.ralterix.android.health.ui.fragment

import agreement.AgreementDialog
import agreement.LinkSpan
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.buildSpannedString
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import common.onClick
import app.health.report.LOGIN_PHONE
import app.health.report.LOGIN_WECHAT
import app.health.report.SEND_CODE
import app.health.report.loginObserveCoroutine
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.health.R
import com.ralterix.android.health.databinding.FragmentLoginMainBinding
import com.ralterix.android.health.veiwmodel.LoginViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import span.SpanUtils
import app.tip.ToastUtils

class LoginMainFragment : Fragment() {
    private val viewModel: LoginViewModel by viewModel()

    companion object {
        const val INITIAL_STATE = 0

        // Runs in the view lifecycle scope, so the coroutine is cancelled with the view. Calling
        // it while no view exists throws, because viewLifecycleOwner is unavailable.
        private fun observeState(fragment: LoginMainFragment, action: Int) {
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                loginObserveCoroutine(fragment, action)
            }
        }

        // Checks stop at the first failure and show one toast. For example, a 10-character phone
        // fails the length check, and the code is never looked at. requireCode is false for
        // sending a code.
        private fun validate(fragment: LoginMainFragment, requireCode: Boolean): Boolean {
            val phone = fragment.binding.etPhone.text?.toString() ?: ""
            val code = fragment.binding.etCode.text?.toString() ?: ""

            return when {
                phone.isBlank() -> {
                    ToastUtils.show(fragment, "请输入手机号码")
                    false
                }
                // Only the length is checked, so any 11 characters pass.
                phone.length != 11 -> {
                    ToastUtils.show(fragment, "手机号码格式不正确")
                    false
                }
                requireCode && code.isBlank() -> {
                    ToastUtils.show(fragment, "请输入验证码")
                    false
                }
                else -> {
                    // Returns false even if the user then accepts, because the dialog callback
                    // starts the action itself and callers must not start it twice.
                    if (fragment.binding.cbAgreement.isChecked) true else {
                        AgreementDialog.show(
                            fragment.requireContext(),
                            fragment.viewModel.getAgreementText(fragment.requireContext())
                        ) {
                            // 同意协议后勾选并继续
                            fragment.binding.cbAgreement.isChecked = true
                            // Revalidates because the fields may have changed while the dialog was
                            // open. The box is now checked, so this cannot open a second dialog.
                            // true maps to LOGIN_PHONE and false to SEND_CODE, matching the two
                            // callers.
                            if (validate(fragment, requireCode)) observeState(fragment, if (requireCode) LOGIN_PHONE else SEND_CODE)
                        }
                        false
                    }
                }
            }
        }
    }

    /**
     * Assigned in onCreateView; validate reads the inputs through it.
     */
    lateinit var binding: FragmentLoginMainBinding

    fun loginViewModel(): LoginViewModel = viewModel

    /**
     * Starts phone login without validating, so the phone button runs validate first.
     */
    fun startLogin() = observeState(this, LOGIN_PHONE)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_login_main, container, false)
        binding = FragmentLoginMainBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivBack.apply {
            // Moves the back button below the status bar. The cast requires a ConstraintLayout
            // parent.
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = ImmersionBar.getStatusBarHeight(requireContext())
            }

            onClick { requireActivity().finish() }
        }

        binding.btnWechatLogin.onClick {
            // WeChat login checks only the agreement. An unchecked box makes the tap do nothing,
            // with no dialog.
            if (binding.cbAgreement.isChecked) observeState(this@LoginMainFragment, LOGIN_WECHAT)
        }

        binding.btnPhoneLogin.onClick {
            if (validate(this@LoginMainFragment, true)) startLogin()
        }
        binding.btnSendCode.onClick {
            if (validate(this@LoginMainFragment, false)) observeState(this@LoginMainFragment, SEND_CODE)
        }

        binding.cbAgreement.apply {
            // Clickable spans in the checkbox text receive taps only with this movement method.
            // Highlight colour 0 keeps tapped links from showing a highlight.
            movementMethod = LinkMovementMethod.getInstance()
            setHighlightColor(0)

            val vm = viewModel
            val ctx = requireContext()
            // Builds one LinkSpan per policy from its url, a fixed colour and its label.
            val policyToHtml = { url: String, label: String -> LinkSpan(url, ctx.getColor(R.color.color_F5F5F5), label) }

            text = buildSpannedString {
                append("已阅读并同意")
                append(SpanUtils.styled("《用户协议》", policyToHtml(vm.userAgreementUrl, "用户协议")))
                append("与")
                append(SpanUtils.styled("《隐私协议》", policyToHtml(vm.privacyPolicyUrl, "隐私协议")))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
        }
    }
}
