/*
 * Builds a pager for the owner's panel, caches its flow in the view model scope and forwards each
 * paging emission to a PanelCollector created with 1. If the owner has no panel id, it returns
 * without doing anything.
 */
package app.panel

import androidx.lifecycle.viewModelScope
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import collection.options.CollectionSortingOption
import app.model.ContentDetail
import app.ui2.SourceProvider
import collection.options.CollectionFilteringOption
import kotlinx.coroutines.CoroutineScope

class PanelPagesLoader(
    val owner: SortingViewModel,
    val queryParams: CollectionSortingOption?,
    val keys: List<CollectionFilteringOption>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(parentScope: CoroutineScope) {
        val panelId = owner.panelId ?: return
        val repo = owner.repository
        // The first load asks for 48 items, and later pages ask for 16 each. Placeholders are
        // enabled and prefetching starts 16 items from the edge.
        val pagingConfig = PagingConfig(16, 16, true, 48)
        val factory = InvalidatingPagingSourceFactory(SourceProvider(panelId, repo, queryParams, keys, 7))

        // Storing the factory on the repository lets a later invalidation there replace the paging
        // source with a fresh one.
        repo.sourceFactory = factory
        val pager = Pager(pagingConfig, null, factory)

        val scope = owner.viewModelScope
        // cachedIn keeps loaded pages for as long as the view model scope lives, so recollecting
        // does not reload them.
        val hotFlow = pager.flow.cachedIn(scope)

        hotFlow.collect(PanelCollector(owner, 1))
    }
}
