/*
 * Ignores its single argument and always returns the shared c0_2.b value.
 */
package app.profiles

import kotlin.jvm.internal.Lambda
import app.ui.components.c0_2

object NavGraphSetupLambda : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return c0_2.b
    }
}
