package app.ui.alert

import kotlin.jvm.internal.Lambda

/**
 * Shared instance. Because the parameter is a non-null List, a null passed from Java fails before
 * the empty body runs.
 */
object NonNullListLambda : Lambda<Unit>(1), (List<*>) -> Unit {
    // Accepts the list and does nothing with it.
    override fun invoke(it: List<*>) {
    }
}
