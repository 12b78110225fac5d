package widget

import app.health.report.LoginExitAction
import app.result.LoadFailure
import app.result.LoadSuccess
import app.tip.ToastUtils
import com.ralterix.android.health.ui.fragment.LoginMainFragment
import com.ralterix.android.repository.network.api.model.LoginResponse
import kotlinx.coroutines.flow.FlowCollector

/** Shows each login state on the sign-in page: a signed-in result closes it, a sent code or an error is told. */
class LoginStateCollector(private val fragment: LoginMainFragment, private val type: Int) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when {
            type != 1 -> return
            value is LoadSuccess<*> && value.data is LoginResponse -> LoginExitAction(fragment).invoke()
            value is LoadSuccess<*> -> ToastUtils.show(fragment, "验证码已发送")
            value is LoadFailure -> ToastUtils.show(fragment, value.error.message ?: "请求失败")
        }
    }
}
