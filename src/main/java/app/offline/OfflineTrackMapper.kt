package app.offline

import app.graphql.ParcelCreator2
import app.model.PlaybackOptions
import app.model.SectionMetadata
import app.ui.mapToDetails

/**
 * Maps a downloaded playback query result to section metadata. A null input always gives a null
 * result.
 */
internal class OfflineTrackMapper : (ParcelCreator2?) -> SectionMetadata? {
    override fun invoke(q: ParcelCreator2?): SectionMetadata? {
        if (q == null) {
            return null
        }
        // The first source that carries a feed decides the playback details
        val infoFeed = q.playbackInfo?.content?.feed
        val playbackOpts: PlaybackOptions? = if (infoFeed != null) {
            infoFeed.mapToDetails(true)
        } else {
            val wrapperFeed = q.playbackWrapper?.content?.feed
            if (wrapperFeed != null) {
                wrapperFeed.mapToDetails(true)
            } else {
                val extendedFeed = q.extendedInfo?.content?.feed
                if (extendedFeed != null) {
                    extendedFeed.mapToDetails(true)
                } else {
                    null
                }
            }
        }
        // If none of playbackInfo, playbackWrapper or extendedInfo has a feed, null is returned
        // rather than empty metadata.
        return playbackOpts?.let { SectionMetadata(it) }
    }
}
