package app.offline3

import extensions.wrapResult
import app.graphql.GetGraphEpisodeOfflineDataQuery
import requests.ApiRequest
import app.result.ContainsData as ResultData

class EpisodeMediaLoader(
        val config: AppConfig,
        val mediaId: String,
) {

    /**
     * Returns the episode, or null when the response has no media, wrapped together with the
     * request's success flag. The media id is always added to the metadata.
     */
    suspend operator fun invoke(): Any? {
        val responseData = ApiRequest(
                config.apiClient,
                GetGraphEpisodeOfflineDataQuery(mediaId)
        ).execute()
        val contentData = responseData.data ?: responseData.requireData()
        val result =
                ResultData(
                        contentData.media?.episode,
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
