package app.panel

import collection.options.CollectionFilteringOption
import collection.options.CollectionSortingOption

/** The sort and filter options a collection panel offers, each marked selected or not (the season panel's). */
data class SortingState(
    @JvmField val sortingOptions: List<CollectionSortingOption> = emptyList(),
    @JvmField val filteringOptions: List<CollectionFilteringOption> = emptyList(),
)
