package app.api

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query

/**
 * The app's GraphQL gateway client, handed by Koin to the content repositories, the schedule
 * repository and the download tracker. Callers build an operation and run it with
 * `apiClient.request(SomeQuery(...)).execute()`; the Apollo client it wraps decides the server,
 * headers and caching.
 */
class ApiClient(val apolloClient: ApolloClient) {

    /** A call for [query]; nothing is sent until the caller executes it. */
    fun <D : Query.Data> request(query: Query<D>): ApolloCall<D> = apolloClient.query(query)

    /** A call for [mutation]; nothing is sent until the caller executes it. */
    fun <D : Mutation.Data> request(mutation: Mutation<D>): ApolloCall<D> = apolloClient.mutation(mutation)
}
