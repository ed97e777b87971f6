/*
 * Forwards every value of the repository's update flow to a PanelCollector created with 0. It is
 * declared to return Nothing, so it ends only by throwing or being cancelled.
 */
package app.panel

import kotlinx.coroutines.CoroutineScope

class PanelFlowCollector(val owner: SortingViewModel) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(parentScope: CoroutineScope): Nothing {
        owner.repository.updates.source.collect(PanelCollector(owner, 0))
    }
}
