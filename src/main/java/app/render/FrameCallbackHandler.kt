/*
 * Creates a Handler whose messages are asynchronous, so synchronization barriers don't hold them
 * back. On API 28 and above it calls Handler.createAsync, earlier versions use the three-argument
 * constructor, and if that constructor is missing it falls back to a plain Handler. The
 * companion's init builds one for the main looper and wraps it as a coroutine dispatcher,
 * discarding both the result and any error.
 */
package app.render

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.android.asCoroutineDispatcher

abstract class FrameCallbackHandler {
    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        @JvmStatic
        @Throws(
            IllegalAccessException::class,
            InstantiationException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class,
        )
        fun createHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val create = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                // The receiver is null because createAsync is a static method.
                return create(null, looper) as Handler
            }

            return try {
                val declaredConstructor: Constructor<Handler> = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType,
                )
                // The true argument marks the handler's messages as asynchronous.
                declaredConstructor.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                // A plain Handler posts ordinary synchronous messages.
                Handler(looper)
            }
        }

        init {
            runCatching {
                createHandler(Looper.getMainLooper()).asCoroutineDispatcher()
            }.getOrNull()
        }
    }
}
