/*
 * A suspend lambda that runs GetDownloadPlaybackQuery for label through the repository's Apollo
 * client. It wraps the media and an error flag in ContainsData, then converts the result with
 * toResultState.
 */
package app.offline

import app.graphql.GetDownloadPlaybackQuery
import app.graphql.MediaData2
import app.result.ContainsData
import app.util.toResultState

internal class MediaLanguagesFetch(
    private val repository: OfflineLanguagesRepository,
    private val label: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val response = repository.client.query(GetDownloadPlaybackQuery(label)).execute()
        // When data is null, Apollo's dataAssertNoErrors throws instead of returning.
        val data = response.data ?: response.dataAssertNoErrors
        val hasErrors = response.hasErrors()
        val baseResult = ContainsData((data as MediaData2).media, hasErrors)
        baseResult.addMetadata("mediaId: $label")
        if (response.hasErrors()) {
            baseResult.addMetadata(response.errors.toString())
        }
        return toResultState(baseResult)
    }
}
