package app.network

import app.api.ApiClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Query
import kotlinx.coroutines.flow.Flow

/** The responses of [query] sent through the app's GraphQL [client], as a flow (one response, unless cached). */
fun <D : Query.Data> queryFlow(client: ApiClient, query: Query<D>): Flow<ApolloResponse<D>> = client.request(query).toFlow()
