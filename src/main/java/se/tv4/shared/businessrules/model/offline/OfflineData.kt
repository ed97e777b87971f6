package se.tv4.shared.businessrules.model.offline

import se.tv4.shared.businessrules.model.AudioLanguage

/**
 * The stored record of a downloaded episode, movie or sport event (built by
 * app.offline3.OfflineDataMapper when the download starts). The record keeps what offline playback
 * needs: the media id, the access control of the item's playback specification and the audio
 * language, besides what the offline screens show.
 *
 * [bestMatchAllElement], [popularElements] and [recommendedElements] hold the content items of the
 * detail page's lists; [provider] is the item's provider (id and name), null when it has none.
 */
data class OfflineData(
    val type: OfflineContentType,
    val id: String,
    val title: String,
    val description: String,
    val img: String,
    val duration: String,
    val durationInSeconds: Int,
    val category: String,
    val yearProduction: String,
    val yearProductionInt: Int,
    val rating: String,
    val seriesId: String,
    val seriesName: String,
    val logoId: String,
    val availableUntil: String,
    val staff: List<String>,
    val cast: List<String>,
    val subCategoriesString: String,
    val subCategories: List<String>,
    val audioTracks: List<AudioLanguage>,
    // The access control of the playback specification the item was downloaded with ("" when the
    // item had none); offline playback asks for the stream with it.
    val seasonName: String,
    val audioCode: String,
    val seriesData: OfflineSeriesData?,
    val muteBgColor: Int?,
    val bestMatchAllElement: List<Any>,
    val popularElements: List<Any>,
    val recommendedElements: List<Any>,
    val provider: Any?,
    val isKidProfile: Boolean,
    val profileId: String,
) {
    /** The downloaded media's id (the download and its files are keyed by it). */
    val mediaId: String get() = id

    /** The access control offline playback requests the stream with. */
    val accessControl: String get() = seasonName

    /** The audio language the item was downloaded with. */
    val audioLanguageCode: String get() = audioCode
}
