package app.offline3

import app.util.toResultState
import app.graphql.GetGraphEpisodeOfflineDataQuery
import app.result.ContainsData as ResultData

class EpisodeMediaLoader(
        val config: DownloadTracker,
        val mediaId: String,
) {

    /**
     * Returns the episode, or null when the response has no media, wrapped together with the
     * response's error flag. The media id is always added to the metadata, the errors when there are any.
     */
    suspend operator fun invoke(): Any? {
        val responseData: com.apollographql.apollo3.api.ApolloResponse<*> = config.apiClient.request(
                GetGraphEpisodeOfflineDataQuery(mediaId)
        ).execute()
        val contentData = (responseData.data ?: responseData.dataAssertNoErrors) as app.graphql.EpisodeWrapper2
        val result =
                ResultData(
                        contentData.episode?.episode,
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
