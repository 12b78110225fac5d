package app.health.callbacks

import app.result.LoadFailure
import app.result.LoadResult
import app.result.LoadSuccess
import app.tip.ToastUtils
import com.ralterix.android.health.ui.activity.VipBenefitsActivity

/** Shows the result of a payment: paid closes the plans, unpaid or an error says so. */
class VipBenefitsStateHandler(private val activity: VipBenefitsActivity) {
    fun invoke(state: LoadResult<Boolean>?) {
        when (state) {
            is LoadSuccess -> if (state.data) {
                ToastUtils.show(activity, "开通成功")
                activity.finish()
            } else {
                ToastUtils.show(activity, "支付未完成")
            }
            is LoadFailure -> ToastUtils.show(activity, state.error.message ?: "")
            null -> {}
        }
    }
}
