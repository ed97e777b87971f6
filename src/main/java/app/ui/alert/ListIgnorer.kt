/*
 * A single shared callback that takes a list, discards it and returns Unit.
 */
package app.ui.alert

import kotlin.jvm.functions.Function1 as Action1
import kotlin.jvm.internal.Lambda

object ListIgnorer : Lambda<Unit>(1), Action1<List<*>, Unit> {

    override fun invoke(items: List<*>): Unit {
        return Unit
    }
}
