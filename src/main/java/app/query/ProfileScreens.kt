package app.query

import app.api.ApiClient
import app.flow.ResultStream
import com.apollographql.apollo3.api.Query

/** The GraphQL client's flows (the R8-merged helpers the repositories call). */
object ProfileScreens {
    /** [query]'s answer as a [ResultStream] on [api] that sends a call failing on the network again, twice at most. */
    @JvmStatic
    fun createRetryingSource(api: ApiClient, query: Query<*>): ResultStream = ResultStream(api, query, 2)
}
