/*
 * Produces a view model or the user store on each invoke, chosen by code, for use as a lazy
 * initializer.
 */
package lambdas

import androidx.fragment.app.Fragment
import com.ralterix.android.health.veiwmodel.LoginViewModel
import com.ralterix.android.health.veiwmodel.UserInfoViewModel
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext

/** Lazy lookups of the pages: code picks what the owner gets. */
class LazyInitializer(private val owner: Any, private val code: Int) : () -> Any {
    override fun invoke(): Any = when (code) {
        // Codes 20, 21 and 23 need owner to be a Fragment, else the cast throws
        // ClassCastException.
        20 -> (owner as Fragment).getViewModel<LoginViewModel>()
        21, 23 -> (owner as Fragment).getViewModel<UserInfoViewModel>()
        // Code 24 ignores owner and reads the global Koin context.
        24 -> GlobalContext.get().get<UserDataStoreImpl>()
        else -> error("unknown lookup $code")
    }
}
