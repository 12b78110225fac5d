/*
 * A function object that casts its argument to a coroutine context element and returns it only
 * when the element is of the type chosen by kind, otherwise null.
 */
package app.functions

import kotlin.coroutines.CoroutineContext.Element as ContextElement

class TypeFilterFunction(private val kind: Int) : (Any?) -> Any? {

    companion object {
        @JvmField val INSTANCE = TypeFilterFunction(0)
    }

    override fun invoke(value: Any?): Any? {
        val element = value as ContextElement
        return when (kind) {
            // Kind 0 keeps FilterTarget; every other kind keeps AdTarget.
            0 -> if (element is FilterTarget) element else null
            else -> if (element is AdTarget) element else null
        }
    }
}
