package data

import app.api.ApiClient
import app.content.model.AddToMyListInput
import app.content.model.ContentType
import app.content.model.RemoveFromMyListInput
import app.graphql.AddToMyList2Mutation
import app.graphql.RemoveFromMyListMutation
import app.response.toResult
import io.reactivex.Single
import java.util.Locale
import kotlinx.coroutines.runBlocking

/**
 * [ContentRepository] over the app's GraphQL client: loadContent runs the addToMyList2 mutation, refreshContent the
 * removeFromMyList2 one, for the content [id] of [type] (the content's kind as the screens name it: "SERIES", in any
 * case, is a series, any other kind media). Each answers true once the backend has made the change; the backend's general error, an answer with only
 * errors or a network failure fails the Single ("Failed to add bookmark for <input>", like the bookmark actions).
 * The request blocks its subscriber's thread (ContentViewModel subscribes on the io scheduler).
 */
class GraphQlContentRepository(private val apiClient: ApiClient) : ContentRepository {

    override fun loadContent(id: String, type: String): Single<Any> = Single.fromCallable {
        val input = AddToMyListInput(id, contentType(type))
        val data = runBlocking { apiClient.request(AddToMyList2Mutation(input)).execute() }.toResult().getOrThrow()
        check(data.addToMyList2.isSuccess) { "Failed to add bookmark for $input" }
        true
    }

    override fun refreshContent(id: String, type: String): Single<Any> = Single.fromCallable {
        val input = RemoveFromMyListInput(id, contentType(type))
        val data = runBlocking { apiClient.request(RemoveFromMyListMutation(input)).execute() }.toResult().getOrThrow()
        check(data.removeFromMyList2.isSuccess) { "Failed to remove bookmark for $input" }
        true
    }

    /** The schema's ContentType has two values: a series is SERIES, any other content (movie, episode...) MEDIA. */
    private fun contentType(type: String): ContentType {
        require(type.isNotBlank()) { "no content type" }
        return if (type.uppercase(Locale.ROOT) == ContentType.SERIES.value) ContentType.SERIES else ContentType.MEDIA
    }
}
