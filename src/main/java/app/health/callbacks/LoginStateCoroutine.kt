package app.health.callbacks

import app.health.report.collectLoginStateCoroutine
import com.ralterix.android.health.ui.activity.LoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Follows the login state of the activity's sign-in page while the activity lives. */
class LoginStateCoroutine(
    private val loginActivity: LoginActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = collectLoginStateCoroutine(loginActivity.loginFragment)
}
