/*
 * Runs one of two setup steps for a fragment, chosen by type. Type 0 works on the login screen: it
 * ticks the agreement box, then starts login at once or, when flag is false, starts observing
 * login. It then returns Unit. Any other type finds or creates the fragment's Koin scope, links it
 * to the activity's scope if flag is set, and returns that scope.
 */
package app.health.report

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ralterix.android.health.ui.fragment.LoginMainFragment
import org.koin.android.scope.AndroidScopeComponent
import org.koin.android.scope.createScope
import org.koin.android.ext.android.getKoin
import org.koin.core.component.getScopeId
import kotlinx.coroutines.launch
import org.koin.core.scope.Scope

class FragmentSetupAction(
    private val type: Int,
    private val fragment: Fragment,
    private val flag: Boolean
) : () -> Any {

    override fun invoke(): Any {
        when (type) {
            0 -> {
                val loginFragment: LoginMainFragment = fragment as LoginMainFragment
                loginFragment.binding.cbAgreement.isChecked = true
                if (flag) {
                    loginFragment.startLogin()
                } else {
                    val viewLifecycleOwner: LifecycleOwner = loginFragment.viewLifecycleOwner
                    // The launch is tied to the view lifecycle, so the observer is cancelled when
                    // the fragment's view is destroyed.
                    viewLifecycleOwner.lifecycleScope.launch {
                        loginObserveCoroutine(loginFragment)
                    }
                }
                return Unit
            }
            else -> {
                if (fragment is AndroidScopeComponent) {
                    // An existing scope under the fragment's scope id is reused, so repeated calls
                    // return the same scope and don't create a duplicate.
                    var found: Scope? = fragment.getKoin().getScopeOrNull(fragment.getScopeId())
                    if (found == null) {
                        found = fragment.createScope(fragment)
                    }
                    val lhs: Scope = found
                    // link the fragment scope to the hosting activity's scope when requested
                    if (flag) {
                        val activity: FragmentActivity = fragment.requireActivity()
                        val rhs: Scope? = activity.getKoin().getScopeOrNull(activity.getScopeId())
                        if (rhs != null) {
                            val scopes = arrayOf(rhs)
                            // A root scope can't take a link, so this path throws instead of
                            // linking.
                            if (lhs.isRoot) {
                                throw IllegalStateException("Can't add scope link to a root scope")
                            }
                            lhs.linkTo(*scopes)
                        } else {
                            // A missing activity scope is not an error: the fragment scope is
                            // still returned, just without a link.
                            lhs.logger
                                .info("Fragment '" + fragment + "' can't be linked to parent activity scope")
                        }
                    }
                    return lhs
                }
                throw IllegalStateException("Fragment should implement AndroidScopeComponent")
            }
        }
    }
}
