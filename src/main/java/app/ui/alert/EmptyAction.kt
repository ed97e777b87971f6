/*
 * A shared zero-argument callback that does nothing and returns Unit.
 */
package app.ui.alert

import kotlin.jvm.functions.Function0 as Action
import kotlin.jvm.internal.Lambda

object EmptyAction : Lambda<Unit>(0), Action<Unit> {

    override fun invoke(): Unit {
        return Unit
    }
}
