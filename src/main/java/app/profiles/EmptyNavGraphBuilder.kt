/*
 * Ignores its single argument and always returns the shared b0_2.b value.
 */
package app.profiles

import kotlin.jvm.internal.Lambda
import app.ui.components.b0_2

object EmptyNavGraphBuilder : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return b0_2.b
    }
}
