package app.panel

import androidx.lifecycle.ViewModel
import androidx.paging.PagingSource
import collection.options.CollectionFilteringOption
import collection.options.CollectionSortingOption
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The paging view model of one collection panel (on the content detail page, the selected season's episodes): the
 * panel's id, its sort and filter options, the sorting applied and the paging source of its items.
 */
class SortingViewModel : ViewModel() {

    /** The panel whose items page in; the detail page sets the selected season's panel. */
    @JvmField
    var panelId: String? = null

    @JvmField
    val stateFlow = MutableStateFlow(SortingState())

    /** The sorting last applied: the option (null for the panel's own order) and the filters. */
    val sorting = MutableStateFlow<Pair<CollectionSortingOption?, List<CollectionFilteringOption>>>(null to emptyList())

    /** Where the paging source of the panel's items is kept, so a refresh can invalidate it. */
    @JvmField
    val pagingHolder = PagingHolder()

    /** Pages the panel's items again, sorted by [sortingOption] and filtered by [filters]. */
    fun applySorting(sortingOption: CollectionSortingOption?, filters: List<CollectionFilteringOption>) {
        sorting.value = sortingOption to filters
        pagingHolder.source?.invalidate()
    }

    class PagingHolder {
        @JvmField
        var source: PagingSource<*, *>? = null
    }
}
