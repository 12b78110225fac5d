/*
 * Koin qualifier named by a class's full name, so instances built from the same class are equal
 * and hash alike.
 */
package app.qualifier

import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier
import org.koin.ext.getFullName

class QualifierValue(
    kClass: KClass<*>,
) : Qualifier {
    override val value: String = kClass.getFullName()

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other == null -> return false
            // This is an exact class check, so subclasses and other Qualifier types are never
            // equal to this one.
            other.javaClass != QualifierValue::class.java -> return false
        }
        if (value != (other as QualifierValue).value) return false
        return true
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "q:'$value'"
}
