/*
 * Executes GetMobileSeriesQuery for a series id through apiClient and converts the response with
 * seriesMapper into an AssetResult.
 */
package app.content

import app.graphql.GetMobileSeriesQuery
import app.ui.toAssetResult

suspend fun Repository.SeriesLoader(seriesId: String): AssetResult<SeriesScreenContent> =
    apiClient
        .request(GetMobileSeriesQuery(seriesId))
        .execute()
        .toAssetResult(seriesMapper)
