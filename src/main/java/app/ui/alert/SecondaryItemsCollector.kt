/*
 * Streams the same ItemsHolder list as ItemsCollector but with kind 1 for both the provider and
 * ListCollector. Successive lists are compared with ListIdsEqual, which, like EdgeIdsEqual, checks
 * only the first and last item ids.
 */
package app.ui.alert

import actions.Action1
import app.network2.StateFactory
import flows.distinctUntilChanged
import lists.ItemsHolder
import shared.DeepLinkScope

class SecondaryItemsCollector(
    private val state: ItemsHolder,
    private val collector: Action1<*, *>,
) {
    suspend operator fun invoke(scope: DeepLinkScope) {
        distinctUntilChanged(
            ListIdsEqual,
            StateFactory.produce(ItemsProvider(state, 1)),
        ).collect(ListCollector(1, collector))
    }
}
