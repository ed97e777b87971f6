package app.offline3

import app.util.toResultState
import app.graphql.GetGraphMovieOfflineDataQuery
import app.result.ContainsData as ResultData

class MovieMediaLoader(
        val config: DownloadTracker,
        val mediaId: String,
) {

    suspend operator fun invoke(): Any? {
        val responseData: com.apollographql.apollo3.api.ApolloResponse<*> = config.apiClient.request(
                GetGraphMovieOfflineDataQuery(mediaId)
        ).execute()
        // The result holds the movie, or null when the response has no media, along with the
        // error flag. The media id is always recorded in the metadata, the errors when there are any.
        val contentData = (responseData.data ?: responseData.dataAssertNoErrors) as app.graphql.MovieQueryData

        val result =
                ResultData(
                        contentData.movie?.rawMovieOfflineData,
                        responseData.hasErrors()
                )
                        .apply {
                            addMetadata("mediaId: $mediaId")
                            if (responseData.hasErrors()) {
                                addMetadata(responseData.errors.toString())
                            }
                        }

        return toResultState(result)
    }
}
