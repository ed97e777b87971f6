/*
 * Shared single-argument function that ignores its input and always returns null.
 */
package app.ui.alert

import kotlin.jvm.internal.Lambda

object NullResultLambda : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = null
}
