package app.response

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloGenericException

/**
 * A GraphQL response as a [Result]: its data when the server sent any (partial data with field errors still
 * counts), otherwise a failure carrying the response's first error.
 */
fun <D : Operation.Data> ApolloResponse<D>.toResult(): Result<D> {
    val data = data
    if (data != null) return Result.success(data)
    val error = errors?.firstOrNull()
    return Result.failure(ApolloGenericException(error?.message ?: "The response has neither data nor errors"))
}
