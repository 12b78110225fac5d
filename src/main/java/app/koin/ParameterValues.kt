/*
 * Holds positional parameter values and looks them up by type, moving an index forward as matches
 * are consumed.
 */
package app.koin

import kotlin.reflect.KClass

internal open class ParameterValues(
    private val values: ArrayList<Any?> = arrayListOf(),
) {
    private var index = 0
    private val firstOnly: Boolean? = null

    fun findFirstMatch(kClass: KClass<*>): Any? {
        // Checks only the value at the current index. The index never moves past the last element,
        // so the final value can match repeatedly.
        val result = values[index]
        val firstMatch = result.takeIf { kClass.isInstance(it) }
        if (firstMatch != null && index < values.lastIndex) {
            index++
        }
        return firstMatch
    }

    open fun findMatch(kClass: KClass<*>): Any? {
        if (values.isEmpty()) return null

        val firstOnlyVal = firstOnly?.let { it }
        if (firstOnlyVal != null) {
            return when (firstOnlyVal) {
                true -> findFirstMatch(kClass)
                else -> values.firstOrNull(kClass::isInstance)
            }
        }

        // If that misses, returns the first value of the type anywhere in the list without moving
        // the index.
        val firstTry = findFirstMatch(kClass)
        return firstTry ?: values.firstOrNull { kClass.isInstance(it) }
    }

    override fun toString(): String = "DefinitionParameters" + values.toList()
}
