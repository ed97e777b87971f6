package app.flow

import app.api.ApiClient
import app.response.toResult
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry

/**
 * A query's answer as a flow of one value: the query's data as a kotlin.Result (an answer with only errors is a
 * failure). A call that fails on the network is sent again, up to [retries] more times; a failure that remains is
 * emitted as a failed Result.
 */
class ResultStream(private val api: ApiClient, private val query: Query<*>, private val retries: Long) : Flow<Result<Any>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Result<Any>>) {
        flow { emit(api.request(query as Query<Query.Data>).execute().toResult() as Result<Any>) }
            .retry(retries) { it is ApolloNetworkException }
            .catch { if (it is Exception) emit(Result.failure(it)) else throw it }
            .collect(collector)
    }
}
