package app.content

import app.content.model.RecentSearchesType
import app.model.ClientCapabilityType
import app.graphql.GetMovieQuery
import app.ui.toAssetResult

/**
 * Every client capability type is sent as a supported poster capability and recent searches as the
 * one panel capability. The poster panel input comes from inputFactory.
 */
suspend fun Repository.MovieLoader(movieId: String): AssetResult<MovieScreenContent> =
    apiClient
        .request(
            GetMovieQuery(
                movieId,
                inputFactory.posterListPanelInput(),
                ClientCapabilityType.values().toList(),
                arrayOf(RecentSearchesType.RECENT_SEARCHES).toList(),
            ),
        ).execute()
        .toAssetResult(movieMapper)
