/*
 * A one-argument callback that accepts a list, ignores it and returns Unit.
 */
package app.ui.alert

import kotlin.jvm.functions.Function1 as Action1
import kotlin.jvm.internal.Lambda

object ListConsumer : Lambda<Unit>(1), Action1<List<*>, Unit> {

    override fun invoke(items: List<*>): Unit {
        return Unit
    }
}
