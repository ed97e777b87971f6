/*
 * A zero-argument function that returns true on every call, with INSTANCE as its shared instance.
 */
package app.ui.components

import kotlin.jvm.internal.Lambda

class TrueSupplier(i: Int) : Lambda<Any?>(i), Function0<Any?> {
    override fun invoke(): Any? = true

    companion object {
        @JvmField
        val INSTANCE = TrueSupplier(0)
    }
}
