package app.ui

import app.data.resolve.Resolver
import app.result.BaseResult
import app.result.ContainsData
import app.result.ErrorInfo
import app.result.ErrorResult
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.CancellationException
import se.tv4.shared.details.repository.exception.AssetNotFoundException
import se.tv4.shared.details.repository.exception.RemoteFetchException
import timber.log.Timber

/**
 * The loader result of a GraphQL answer: GraphQL errors give an ErrorResult with a RemoteFetchException carrying the
 * first error's message; otherwise the data goes through [resolver], and a model gives ContainsData. No data, or
 * data the resolver turns into nothing, gives an ErrorResult with an AssetNotFoundException.
 */
fun ApolloResponse<*>.toAssetResult(resolver: Resolver): BaseResult {
    val errors = this.errors
    if (!errors.isNullOrEmpty()) {
        return ErrorResult(RemoteFetchException(errors.first().message), 2)
    }
    val data = this.data
    if (data != null) {
        val model = resolver.resolve(data)
        if (model != null) {
            return ContainsData(model, false)
        }
    }
    return ErrorResult(AssetNotFoundException("Asset was not found"), 2)
}

/**
 * Runs [load]; an exception it throws (a network failure, an unparseable answer) becomes an ErrorResult of
 * [errorFallback] whose metadata is [errorContext] (what was being loaded). Cancellation passes through.
 */
suspend fun loadSafely(
    errorContext: Array<String>,
    errorFallback: ErrorInfo,
    load: suspend () -> BaseResult,
): BaseResult =
    try {
        load()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.e(e, "Loading failed: %s", errorContext.joinToString())
        ErrorResult(e, errorFallback).apply { errorContext.forEach { addMetadata(it) } }
    }
