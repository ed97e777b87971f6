/*
 * Provides one shared PosterData callback through INSTANCE that ignores its argument and does
 * nothing.
 */
package app.showcase

import app.model.PosterData
import kotlin.jvm.internal.Lambda

class EmptyReceiverAction(arity: Int) : Lambda<Unit>(arity), (PosterData) -> Unit {
    override fun invoke(p1: PosterData) {}

    companion object {
        @JvmField
        val INSTANCE: EmptyReceiverAction = EmptyReceiverAction(1)
    }
}
