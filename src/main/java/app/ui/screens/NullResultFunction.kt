/*
 * A one-argument function that ignores its argument and always returns null, with a shared
 * instance in the companion.
 */
package app.ui.screens

import kotlin.jvm.internal.Lambda

class NullResultFunction(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    public override fun invoke(p1: Any?): Any? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE: NullResultFunction = NullResultFunction(1)
    }
}
