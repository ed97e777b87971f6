/*
 * Fetches the offline audio languages of a media item. fetchLanguages builds a request from
 * MediaLanguagesFetch and launches it on a scope bound to the dispatcher, which is the IO
 * dispatcher by default. It then collects the result through OfflineTrackMapper.
 */
package app.offline

import app.ui.fetchRemoteMedia
import app.util.collect
import app.util.launchIO
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class OfflineLanguagesRepository(
    val client: ApolloClient,
    ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    val dispatcher: CoroutineDispatcher = ioDispatcher
    val scope: CoroutineScope = CoroutineScope(dispatcher)

    suspend fun fetchLanguages(label: String): Any {
        val result = fetchRemoteMedia(
            arrayOf("GetOfflinePlaybackAudioLanguagesQuery"),
            MediaLanguagesFetch(this, label)
        )
        launchIO(result, scope, dispatcher)
        return collect(result, OfflineTrackMapper())
    }
}
