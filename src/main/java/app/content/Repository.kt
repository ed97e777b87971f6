package app.content

import app.api.ApiClient
import app.content.model.PosterListPanelInput
import app.data.resolve.Resolver
import com.apollographql.apollo3.api.Optional

/**
 * What the content loaders of this package (MovieLoader, SeriesLoader, SportLoader, SearchQueryLoader and their
 * *DetailLoader wrappers) run on: the gateway client, the factory of the poster panel input the detail queries send,
 * and the resolver (app.data.resolve.Resolver) each loader hands its query's data to. The content repositories
 * (app.content.ContentRepository, bound as "repository_mobile" and "repository_tv") are it.
 */
interface Repository {
    val apiClient: ApiClient
    val inputFactory: PanelInputFactory
    val movieMapper: Resolver
    val seriesMapper: Resolver
    val sportMapper: Resolver
    val searchMapper: Resolver
}

/**
 * Builds the posterListPanelInput variable of the detail queries: the first page of a poster panel, [limit] posters,
 * server-side sort, filter and specifics (those fields are left out of the request).
 */
class PanelInputFactory(private val limit: Int = 12) {
    fun posterListPanelInput(): PosterListPanelInput =
        PosterListPanelInput(Optional.Absent, limit, Optional.Absent, Optional.Absent, Optional.Absent)
}
