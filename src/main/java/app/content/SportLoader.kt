package app.content

import app.content.model.RecentSearchesType
import app.graphql.ContentFilters
import app.graphql.GetSportQuery
import app.ui.toAssetResult

/**
 * Genres use the default content filters and facets are limited to recent searches. The poster
 * panel input comes from inputFactory.
 */
suspend fun Repository.SportLoader(sportId: String): AssetResult<SportScreenContent> =
    apiClient
        .request(
            GetSportQuery(
                sportId = sportId,
                posterListPanelInput = inputFactory.posterListPanelInput(),
                genreList = ContentFilters.defaults().toList(),
                facetsList = arrayOf(RecentSearchesType.RECENT_SEARCHES).toList(),
            ),
        ).execute()
        .toAssetResult(sportMapper)
