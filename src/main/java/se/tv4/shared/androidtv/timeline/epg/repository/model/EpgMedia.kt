/*
 * Immutable value holding one program's display details, playback state and recording information;
 * most fields are nullable, and cdpCapabilities defaults to null when omitted.
 */
package se.tv4.shared.androidtv.timeline.epg.repository.model

import app.model.Capability
import app.model.PlaybackState
import app.model.Provider
import app.model.SealedParcelable

/**
 * As a data class, equals, hashCode and copy cover all fifteen properties, including
 * recordingsType.
 */
data class EpgMedia(
    val mediaId: String,
    val description: String,
    val genre: String,
    val yearProduction: String?,
    val ageRating: String?,
    val soundQuality: String?,
    val imdbRating: String?,
    val image: String?,
    val provider: Provider?,
    val seasonEpisode: String?,
    val mediaPlayerData: PlaybackState?,
    val recordingsType: SealedParcelable,
    val seriesId: String?,
    val isSeriesRecordable: Boolean,
    val cdpCapabilities: List<Capability>? = null,
)
