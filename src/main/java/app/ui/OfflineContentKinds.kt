@file:JvmName("CapabilityComponentsKt")
@file:JvmMultifileClass

package app.ui

import app.media.EpisodeType
import app.media.MediaType2
import app.media.MovieType
import app.media.SportType
import se.tv4.shared.businessrules.model.offline.OfflineContentType

/*
 * Members of the CapabilityComponentsKt facade that map between a downloaded asset's kind and the media types of the
 * content pages (the twelve parts of the facade that stay out hold none of them).
 */

/**
 * The kind of download a media type makes (OfflineAssetsActivity.handleAssetClick, the detail page's download
 * button): a movie, an episode or a sport event; null for a media type that is not downloaded (a series, an
 * unsupported type).
 */
fun MediaType2.toOfflineContentType(): OfflineContentType? = when (this) {
    is MovieType -> OfflineContentType.MOVIE
    is EpisodeType -> OfflineContentType.EPISODE
    is SportType -> OfflineContentType.SPORT
    else -> null
}

/** The media type of a downloaded asset's content page (its content details destination). */
fun OfflineContentType.toContentKind(): MediaType2 = when (this) {
    OfflineContentType.MOVIE -> MovieType.INSTANCE
    OfflineContentType.EPISODE -> EpisodeType.INSTANCE
    OfflineContentType.SPORT -> SportType.INSTANCE
}
