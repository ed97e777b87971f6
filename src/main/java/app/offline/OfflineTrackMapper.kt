package app.offline

import app.graphql.Media
import app.model.PlaybackOptions
import app.model.SectionMetadata
import app.ui.mapToDetails

/**
 * Maps a downloaded playback query result to section metadata. A null input always gives a null
 * result.
 */
internal class OfflineTrackMapper : (Media?) -> SectionMetadata? {
    override fun invoke(q: Media?): SectionMetadata? {
        if (q == null) {
            return null
        }
        // The first source that carries a feed decides the playback details
        val infoFeed = q.movieDownloadPlayback?.playback?.feed
        val playbackOpts: PlaybackOptions? = if (infoFeed != null) {
            infoFeed.mapToDetails(true)
        } else {
            val wrapperFeed = q.episodeDownloadPlayback?.playback?.feed
            if (wrapperFeed != null) {
                wrapperFeed.mapToDetails(true)
            } else {
                val extendedFeed = q.sportEventDownloadPlayback?.playback?.feed
                if (extendedFeed != null) {
                    extendedFeed.mapToDetails(true)
                } else {
                    null
                }
            }
        }
        // If none of the movie, episode or sport event playbacks has a feed, null is returned
        // rather than empty metadata.
        return playbackOpts?.let { SectionMetadata(it) }
    }
}
