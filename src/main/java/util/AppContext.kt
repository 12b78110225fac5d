package util

import android.content.Context
import org.koin.core.context.GlobalContext

/** The application's context, as Koin holds it. */
object AppContext {
    @JvmStatic
    fun get(): Context = GlobalContext.get().get()
}
