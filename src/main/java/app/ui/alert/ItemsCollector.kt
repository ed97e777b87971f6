/*
 * Streams the item list of an ItemsHolder into a collector. StateFactory.produce turns
 * ItemsProvider(state, 0) into a flow, and distinctUntilChanged compares successive lists with
 * EdgeIdsEqual, which matches first and last item ids. The result is collected by ListCollector(0,
 * collector).
 */
package app.ui.alert

import actions.Action1
import app.network2.StateFactory
import flows.distinctUntilChanged
import lists.ItemsHolder
import shared.DeepLinkScope

class ItemsCollector(
    private val state: ItemsHolder,
    private val collector: Action1<*, *>,
) {
    suspend operator fun invoke(scope: DeepLinkScope) {
        distinctUntilChanged(
            EdgeIdsEqual,
            StateFactory.produce(ItemsProvider(state, 0)),
        ).collect(ListCollector(0, collector))
    }
}
