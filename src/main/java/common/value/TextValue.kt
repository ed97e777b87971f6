/*
 * Koin qualifier identified by a class's full name: equal and hash-equal to any other TextValue
 * built from the same class, and printed as q:'name'.
 */
package common.value

import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier as Value
import org.koin.ext.getFullName

class TextValue<T : Any>(type: KClass<T>) : Value {
    override val value = type.getFullName()

    override fun equals(other: Any?) =
        this === other || other?.takeIf { this::class == it::class }?.run {
            value == (this as TextValue<*>).value
        } ?: false

    override fun hashCode(): Int = value.hashCode()

    override fun toString() = "q:'$value'"
}
