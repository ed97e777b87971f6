/*
 * Joins two actions into one no-argument callback.
 */
package app.ui.alert

import kotlin.jvm.internal.Lambda

class SequentialActionLambda(
    @JvmField val first: () -> Unit,
    @JvmField val second: () -> Unit,
    @JvmField val kind: Int,
) : Lambda<Unit>(0), () -> Unit
{
    // Runs the first action, then the second one.
    override fun invoke()
    {
        // Every kind value, unknown ones included, runs the same two calls in the same order, so
        // kind has no effect on behavior.
        when (kind) {
            0 -> {
                first()
                second()
            }
            1 -> {
                first()
                second()
            }
            2 -> {
                first()
                second()
            }
            else -> {
                first()
                second()
            }
        }
    }
}
