package app.ui2

import androidx.paging.PagingSource
import app.model.ContentDetail
import app.panel.PanelDataSource
import app.panel.PanelPagingSource
import collection.options.CollectionFilteringOption
import collection.options.CollectionSortingOption

/**
 * Kind 7 of an R8-merged lambda class (the one kind any file builds; PanelPagesLoader hands it to its pager's
 * invalidating factory): each call makes a new paging source of [panelId]'s posters, sorted by [sorting] and filtered
 * by [filters], which hands every loaded page's panel info on to [repository]'s updates.
 */
class SourceProvider(
    private val panelId: String,
    private val repository: PanelDataSource,
    private val sorting: CollectionSortingOption?,
    private val filters: List<CollectionFilteringOption>,
    private val kind: Int,
) : () -> PagingSource<Int, ContentDetail> {
    override fun invoke(): PagingSource<Int, ContentDetail> =
        PanelPagingSource(panelId, repository, sorting, filters) { info -> repository.updates.source.emit(info) }
}
