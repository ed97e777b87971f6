/*
 * A no-argument action that does nothing and returns Unit.
 */
package app.details

import kotlin.jvm.internal.Lambda

class UnitAction(arity: Int) : Lambda<Any>(arity), Function0<Any> {
    override fun invoke(): Any = Unit

    companion object {
        val instance = UnitAction(0)
    }
}
