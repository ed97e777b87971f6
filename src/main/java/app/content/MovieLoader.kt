package app.content

import app.content.model.RecentSearchesType
import app.graphql.ContentFilters
import app.graphql.GetMovieQuery
import app.ui.toAssetResult

/**
 * Genres use the default content filters and facets are limited to recent searches. The poster
 * panel input comes from inputFactory.
 */
suspend fun Repository.MovieLoader(movieId: String): AssetResult<MovieScreenContent> =
    apiClient
        .request(
            GetMovieQuery(
                movieId = movieId,
                posterListPanelInput = inputFactory.posterListPanelInput(),
                genreList = ContentFilters.defaults().toList(),
                facetsList = arrayOf(RecentSearchesType.RECENT_SEARCHES).toList(),
            ),
        ).execute()
        .toAssetResult(movieMapper)
