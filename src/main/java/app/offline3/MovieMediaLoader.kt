package app.offline3

import extensions.wrapResult
import app.graphql.GetGraphMovieOfflineDataQuery
import requests.ApiRequest
import app.result.ContainsData as ResultData

class MovieMediaLoader(
        val config: AppConfig,
        val mediaId: String,
) {

    suspend operator fun invoke(): Any? {
        val responseData = ApiRequest(
                config.apiClient,
                GetGraphMovieOfflineDataQuery(mediaId)
        ).execute()
        // The result holds the movie, or null when the response has no media, along with the
        // success flag. The media id is always recorded in the metadata.
        val contentData = responseData.data ?: responseData.requireData()

        val result =
                ResultData(
                        contentData.media?.movie,
                        responseData.isSuccess
                )
                        .apply {
                            addMetadata("mediaId: $mediaId")
                            if (responseData.isSuccess) {
                                addMetadata(responseData.error.toString())
                            }
                        }

        return result.wrapResult()
    }
}
