package app.panel

import androidx.paging.PagingData
import app.model.ContentDetail
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of a panel's paging for its view model [owner]. Kind 0 takes the panel's updates (PanelFlowCollector):
 * the sort and filter options the panel offers become the view model's sorting state. Kind 1 takes the pages of its
 * items (PanelPagesLoader) into the view model's pages.
 */
class PanelCollector(private val owner: SortingViewModel, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val info = value as PanelInfo
                owner.stateFlow.value = SortingState(
                    info.sortOptions.orEmpty().filterIsInstance<collection.options.CollectionSortingOption>(),
                    info.filterOptions.orEmpty().filterIsInstance<collection.options.CollectionFilteringOption>(),
                )
            }
            else -> owner.pages.value = value as PagingData<ContentDetail>
        }
    }
}
