package app.panel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.model.ContentDetail
import collection.options.CollectionFilteringOption
import collection.options.CollectionSortingOption
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The paging view model of one collection panel (on the content detail page, the selected season's episodes): the
 * panel's id, the sort and filter options it offers, and the pages of its items, loaded through the panel paging
 * (PanelPagesLoader) from its [repository]. The panel's updates (each loaded page's panel info) are collected for the
 * view model's life (PanelFlowCollector).
 */
class SortingViewModel(@JvmField val repository: PanelDataSource) : ViewModel() {

    /** The panel whose items page in; the detail page sets the selected season's panel. */
    @JvmField
    var panelId: String? = null

    @JvmField
    val stateFlow = MutableStateFlow(SortingState())

    /** The pages of the panel's items (null until a panel is loaded). */
    @JvmField
    val pages = MutableStateFlow<PagingData<ContentDetail>?>(null)

    private var loader: Job? = null

    init {
        viewModelScope.launch { PanelFlowCollector(this@SortingViewModel).invoke(this) }
    }

    /** Pages the panel's items anew, sorted by [sortingOption] (the panel's own order when null) and filtered by [filters]. */
    fun applySorting(sortingOption: CollectionSortingOption?, filters: List<CollectionFilteringOption>) {
        loader?.cancel()
        loader = viewModelScope.launch { PanelPagesLoader(this@SortingViewModel, sortingOption, filters).invoke(this) }
    }
}
