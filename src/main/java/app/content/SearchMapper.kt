package app.content

import app.data.resolve.Resolver
import com.apollographql.apollo3.api.Operation
import model.Search

/**
 * Repository.searchMapper: resolves the Search query's data into its posters ([SearchScreenContent]); data without a
 * search2 result (or of another operation) resolves to null, which the loader reports as not found.
 */
class SearchMapper : Resolver {
    override fun resolve(input: Operation.Data?): Any? = (input as? Search)?.posters
}
