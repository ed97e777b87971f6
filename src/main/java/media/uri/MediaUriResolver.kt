package media.uri

import android.net.Uri
import app.media.MediaType2
import app.playback.AppConfig
import coroutine.state.PlaybackRepository

/**
 * Resolves a media link (`.../<kind>/<mediaId>`) to the type of the media it names, through the
 * playback repository (the playback module builds both, see app.download2.DownloadDefinitions).
 * MediaUriContinuationA/B are the decompiled frames of [handleUri] and [handleUriPath] (named there
 * MediaUriProcessor); Kotlin generates those frames itself.
 */
class MediaUriResolver(
    val config: AppConfig,
    private val repository: PlaybackRepository,
) {
    /**
     * Takes the link's last path segment as the media id; a link without a path resolves to null.
     */
    suspend fun handleUri(uri: Uri): MediaType2? {
        val path = uri.lastPathSegment ?: return null
        return handleUriPath(uri, path)
    }

    /**
     * Asks the repository for the type of the media [path] names. A blank id resolves to null
     * without a request; a failed request or an unknown id also gives null.
     */
    suspend fun handleUriPath(uri: Uri, path: String): MediaType2? {
        if (path.isBlank()) return null
        return repository.fetchMediaType(path)
    }
}
