/*
 * Each instance is tied to one control by mode. Choosing a method stores its code on the activity
 * and syncs both check boxes. Confirm places the order and runs the payment steps in the view
 * model's scope.
 */
package callbacks

import android.view.View
import androidx.lifecycle.viewModelScope
import app.health.callbacks.VipAlipayCoroutine
import app.health.callbacks.VipPayResultCoroutine
import app.result.LoadFailure
import app.tip.ToastUtils
import com.ralterix.android.health.databinding.ActivityVipBenefitsBinding
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The VIP page's pay controls: modes 0 and 2 pick WeChat, 1 and 3 Alipay; confirm (mode -1)
 * orders the selected plan and pays it.
 */
class PayModeClickListener(
    private val activity: VipBenefitsActivity,
    private val binding: ActivityVipBenefitsBinding,
    private val mode: Int,
) : (View) -> Unit {

    /**
     * This constructor serves the confirm button: mode -1 falls to the else branch and pays.
     */
    constructor(binding: ActivityVipBenefitsBinding, activity: VipBenefitsActivity) : this(activity, binding, -1)

    override fun invoke(view: View) {
        when (mode) {
            0, 2 -> choose(PAY_WECHAT)
            1, 3 -> choose(PAY_ALIPAY)
            else -> pay()
        }
    }

    /**
     * Setting both boxes leaves exactly one checked: "2" checks Alipay and unchecks WeChat.
     */
    private fun choose(payMode: String) {
        activity.payMode = payMode
        binding.cbCheckWx.isChecked = payMode == PAY_WECHAT
        binding.cbCheckAli.isChecked = payMode == PAY_ALIPAY
    }

    private fun pay() {
        // Nothing is ordered until the agreement box is checked.
        if (!binding.cbAgreement.isChecked) return ToastUtils.show(activity, "请先阅读并同意会员服务协议")
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch {
            val order = viewModel.order(activity.extraText, activity.payMode)
            // A failed order stops here and toasts its message, or empty text when the message is
            // null.
            if (order is LoadFailure) return@launch ToastUtils.show(activity, order.error.message ?: "")
            if (activity.payMode == PAY_ALIPAY) {
                // Only Alipay runs an extra step on the IO dispatcher before the result step.
                // WeChat goes straight to the result step with the order.
                withContext(Dispatchers.IO) { VipAlipayCoroutine(activity, order, null).invokeSuspend(Unit) }
            }
            VipPayResultCoroutine(activity, order, null).invokeSuspend(Unit)
        }
    }

    private companion object {
        /**
         * These are the method codes sent with the order and kept in activity.payMode: "1" for
         * WeChat, "2" for Alipay.
         */
        const val PAY_WECHAT = "1"
        const val PAY_ALIPAY = "2"
    }
}
