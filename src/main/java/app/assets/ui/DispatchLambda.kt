/*
 * Binds a callback to an AssetDisplayRules item as a no-argument lambda. Its variant decides what
 * the callback receives: the item itself, its panelId, or a new AssetSelection.
 */
package app.assets.ui

import app.model.AssetDisplayRules
import app.selection.AssetSelection

internal class DispatchLambda : () -> Any {
    private val variant: Int
    private val item: AssetDisplayRules
    private val callback: (Any?) -> Unit

    constructor(item: AssetDisplayRules, callback: (Any?) -> Unit) {
        variant = 3
        this.item = item
        this.callback = callback
    }

    constructor(callback: (Any?) -> Unit, item: AssetDisplayRules, variant: Int) {
        this.variant = variant
        this.callback = callback
        this.item = item
    }

    /**
     * Variant 5 hands over the item and returns true; every other variant goes through dispatch
     * and returns Unit.
     */
    override fun invoke(): Any {
        if (variant == 5) {
            callback.invoke(item)
            return true
        }
        dispatch()
        return Unit
    }

    fun dispatch() {
        when (variant) {
            0, 1, 2, 4, 6, 7, 8, 9, 10 -> {
                callback.invoke(item)
            }
            // When panelId is null the callback is not called at all.
            3 -> {
                item.panelId?.let { panelId ->
                    callback.invoke(panelId)
                }
            }
            else -> {
                // This branch is reached for variant 5 only when dispatch is called directly, and
                // for values outside 0 to 10. Null tags become an empty list.
                val tags = item.tags ?: emptyList<Any?>()
                val title = item.title
                val id = item.id
                callback.invoke(AssetSelection(title, id, null, tags, null))
            }
        }
    }

}
