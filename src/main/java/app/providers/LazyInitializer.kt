package app.providers

import com.ralterix.android.repository.datastore.UserDataStoreImpl
import org.koin.core.context.GlobalContext

/** Lazy lookups of the screens: kind 27 the user store. */
class LazyInitializer(private val owner: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        27 -> GlobalContext.get().get<UserDataStoreImpl>()
        else -> error("unknown lookup $kind")
    }
}
