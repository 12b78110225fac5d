/*
 * Collects the login view model's login state and hands each value to a LoginStateCollector of
 * type 1. The call suspends until its coroutine is cancelled or the flow ends.
 */
package app.health.report

import com.ralterix.android.health.ui.fragment.LoginMainFragment
import widget.LoginStateCollector

suspend fun collectLoginStateCoroutine(
    instance: LoginMainFragment
) {
    instance.loginViewModel().loginState.collect(LoginStateCollector(
        instance, 1))
}
