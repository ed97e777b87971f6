/*
 * Reads from an ItemsHolder. Kinds 0, 1 and 2 return the items of the ItemsState held by
 * state.get(), and any other kind returns state.store.holder.load() without touching that list.
 */
package app.ui.alert

import actions.Action
import kotlin.jvm.internal.Lambda
import lists.ItemsHolder
import lists.ItemsState

class ItemsProvider(
    private val state: ItemsHolder,
    private val kind: Int,
) : Lambda<Any?>(0), Action<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> items()
            1 -> items()
            2 -> items()
            else -> state.store.holder.load()
        }
    }

    /**
     * Every kind reads the same list. If state.get() is not an ItemsState, the cast throws
     * ClassCastException.
     */
    fun items(): List<*> {
        return when (kind) {
            0 -> (state.get() as ItemsState).items
            1 -> (state.get() as ItemsState).items
            else -> (state.get() as ItemsState).items
        }
    }
}
