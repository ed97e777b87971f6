/*
 * Executes a SearchQuery through apiClient and converts the response with searchMapper into an
 * AssetResult.
 */
package app.content

import app.graphql.SearchQuery
import app.ui.toAssetResult

suspend fun Repository.SearchQueryLoader(query: String): AssetResult<SearchScreenContent> =
    apiClient
        .request(SearchQuery(query))
        .execute()
        .toAssetResult(searchMapper)
