/*
 * Turns one fetched offline payload into an OfflineData record, or null when it cannot be stored.
 * Callers apply the object as a function, and kind, fixed when it is built, picks the branch. Each
 * branch casts the input to its own GraphQL type and rejects content not flagged as downloadable.
 * It then reads the kid-profile flag from the tracker's user state, resolves an audio code and
 * fills every OfflineData field. Missing optional values become empty strings, zeros or empty
 * lists.
 */
package app.offline3

import android.graphics.Color
import extensions.toContentItem
import app.graphql2.MovieDetails
import app.graphql2.RawEpisodeOfflineData
import app.graphql2.SportResponse
import timber.log.Timber
import app.model.Provider
import playback.getNameOrEmpty
import playback.toEntitlement
import app.config3.UserPreferencesStore
import se.tv4.shared.businessrules.model.AudioLanguage
import se.tv4.shared.businessrules.model.offline.OfflineContentType
import se.tv4.shared.businessrules.model.offline.OfflineData
import se.tv4.shared.businessrules.model.offline.OfflineSeriesData

/**
 * Maps the offline GraphQL data of an episode, movie or sport event into [OfflineData].
 */
class OfflineDataMapper(
    val audioCode: String?,
    val profileSource: DownloadTracker,
    val profileId: String,
    // 0 maps an episode, 1 a movie, any other value a sport event
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Returns null in three cases: the input is null, the content is not downloadable, or no audio
     * code can be resolved. The return type is Any?, so callers must cast the non-null result to
     * OfflineData themselves.
     */
    override fun invoke(data: Any?): Any? {
        return when (kind) {
            0 -> {
                // The nullable cast lets a null input fall through to the elvis and return null. A
                // non-null payload of another type throws ClassCastException, so kind must match
                // the payload the caller passes.
                val episodeOfflineData = data as RawEpisodeOfflineData? ?: return null
                // A payload flagged as not downloadable gives null, not a partly filled record.
                if (!episodeOfflineData.downloadAvailable) {
                    return null
                }

                // The flag is read on every call, so it reflects the user state at mapping time.
                // The cast throws if the tracker's userState is not a UserPreferencesStore.
                val isKidProfile =
                        (profileSource.userState as UserPreferencesStore).isKidProfile()

                // The entitlement is null when playback or its details are missing. It feeds the
                // audio fallback below and seasonName, where getNameOrEmpty is called on a
                // receiver that may be null.
                val playbackEntitlement = episodeOfflineData.playback
                        ?.details
                        ?.let { it.toEntitlement() }
                // This local shadows the constructor property. The constructor value wins: with
                // audioCode "sv" and an entitlement language of "en" the result is "sv". With a
                // null constructor value it is "en". If both are missing, invoke returns null and
                // nothing is mapped.
                val audioCode = audioCode ?: playbackEntitlement?.audioLanguage?.code ?: return null

                // Nulls never reach these optional fields. For example, a null duration gives
                // duration "" and durationInSeconds 0, and null subGenres give "" and an empty
                // list. For the three cdp lists, any item whose toContentItem returns null is
                // dropped, and a missing list becomes empty.
                OfflineData(
                        type = OfflineContentType.EPISODE,
                        id = episodeOfflineData.id,
                        title = episodeOfflineData.title,
                        description = episodeOfflineData.description ?: "",
                        img = episodeOfflineData.images.main?.id ?: "",
                        duration = episodeOfflineData.duration?.readable ?: "",
                        durationInSeconds = episodeOfflineData.duration?.seconds ?: 0,
                        category = episodeOfflineData.genre ?: "",
                        yearProduction = episodeOfflineData.yearProduction?.readable ?: "",
                        yearProductionInt = episodeOfflineData.yearProduction?.year ?: 0,
                        rating = episodeOfflineData.ageRating?.rating?.label?.text ?: "",
                        seriesId = episodeOfflineData.series.parent.info?.id ?: "",
                        seriesName = episodeOfflineData.series.parent.info?.name ?: "",
                        logoId = episodeOfflineData.provider?.info?.details?.value ?: "",
                        availableUntil = episodeOfflineData.availability.period?.end ?: "",
                        staff = episodeOfflineData.directors ?: emptyList(),
                        cast = episodeOfflineData.actors ?: emptyList(),
                        subCategoriesString = episodeOfflineData.subGenres?.joinToString(", ")
                                ?: "",
                        subCategories = episodeOfflineData.subGenres ?: emptyList(),
                        audioTracks = episodeOfflineData.audioLanguages.map {
                            // Each language in the payload becomes one track with its code and
                            // name, in the payload's order.
                            AudioLanguage(
                                    it.code,
                                    it.name
                            )
                        },
                        seasonName = playbackEntitlement.getNameOrEmpty(),
                        audioCode = audioCode,
                        seriesData =
                                OfflineSeriesData(
                                        seriesDisplayTitle = episodeOfflineData.series.displayTitle,
                                        seriesTitle = episodeOfflineData.series.titleInfo.content?.text ?: "",
                                        seriesDescription =
                                                episodeOfflineData.series.synopsis?.text ?: "",
                                        series = episodeOfflineData.series.label,
                                        season = episodeOfflineData.seasonNumber.name,
                                        seasonFromSeries = episodeOfflineData.seasonNumber.number,
                                        episode = episodeOfflineData.episodeNumber.name,
                                        episodeFromSeason = episodeOfflineData.episodeNumber.number
                                ),
                        muteBgColor =
                                episodeOfflineData.images.main?.meta?.muteBgColor?.hex?.let {
                                    // Color.parseColor turns a hex string such as "#RRGGBB" or
                                    // "#AARRGGBB" into an int. A string it cannot parse throws
                                    // IllegalArgumentException. The catch turns that into a null
                                    // color, so one bad value does not lose the whole record.
                                    try {
                                        Color.parseColor(it)
                                    } catch (e: IllegalArgumentException) {
                                        // The log names both the rejected string and the item id,
                                        // so the bad source entry can be found. A missing hex
                                        // never reaches this point and is not logged.
                                        Timber.e(e, "Failed parsing muteBgColor from graph: $it (${episodeOfflineData.id}}")
                                        // A null colour here means the same to OfflineData as a
                                        // missing one.
                                        null
                                    }
                                },
                        bestMatchAllElement = episodeOfflineData.cdp.bestMatch?.mapNotNull { item -> item.content.toContentItem() } ?: emptyList(),
                        popularElements = episodeOfflineData.cdp.popular?.mapNotNull { item -> item.content.toContentItem() } ?: emptyList(),
                        recommendedElements = episodeOfflineData.cdp.recommended?.mapNotNull { item -> item.content.toContentItem() } ?: emptyList(),
                        provider = episodeOfflineData.provider?.let {
                            // The provider's name, and as its logo the same details value used for logoId above.
                            Provider(
                                    it.name,
                                    it.info.details.value
                            )
                        },
                        isKidProfile = isKidProfile,
                        profileId = profileId
                )
            }
            // Movie branch. It follows the episode rules, but seriesData is null and the series id
            // and name are empty: the movie's offline data holds no series.
            1 -> {
                // The same nullable-cast rule as the episode branch, here for MovieDetails.
                val movie = data as MovieDetails? ?: return null
                if (!movie.downloadAvailable) {
                    return null
                }

                // As in the episode branch, this throws if userState is not a
                // UserPreferencesStore.
                val isKidProfile =
                        (profileSource.userState as UserPreferencesStore).isKidProfile()

                val playbackEntitlement = movie.playback
                        ?.details
                        ?.let { it.toEntitlement() }
                // The same precedence applies: the constructor code first, then the entitlement
                // language, otherwise null for the whole call.
                val audioCode = audioCode ?: playbackEntitlement?.audioLanguage?.code ?: return null
                // Apart from the series fields, every value follows the episode defaults.
                // Directors and actors fill staff and cast, and each audio language becomes one
                // AudioLanguage.
                OfflineData(
                        type = OfflineContentType.MOVIE,
                        id = movie.id,
                        title = movie.title,
                        description = movie.description ?: "",
                        img = movie.images.main?.id ?: "",
                        duration = movie.duration?.readable ?: "",
                        durationInSeconds = movie.duration?.seconds ?: 0,
                        category = movie.genre ?: "",
                        yearProduction = movie.yearProduction?.readable ?: "",
                        yearProductionInt = movie.yearProduction?.year ?: 0,
                        rating = movie.ageRating?.rating?.label?.text ?: "",
                        seriesId = "",
                        seriesName = "",
                        logoId = movie.provider?.info?.details?.value ?: "",
                        availableUntil = movie.availability.period?.end ?: "",
                        staff = movie.directors ?: emptyList(),
                        cast = movie.actors ?: emptyList(),
                        subCategoriesString = movie.subGenres?.joinToString(", ") ?: "",
                        subCategories = movie.subGenres ?: emptyList(),
                        audioTracks = movie.audioLanguages.map { AudioLanguage(it.code, it.name) },
                        seasonName = playbackEntitlement.getNameOrEmpty(),
                        audioCode = audioCode,
                        seriesData = null,
                        muteBgColor =
                                movie.images.main?.meta?.muteBgColor?.hex?.let {
                                    // An unparseable movie colour is logged with the movie id and
                                    // mapped to null instead of failing the record.
                                    try {
                                        Color.parseColor(it)
                                    } catch (e: IllegalArgumentException) {
                                        Timber.e(e, "Failed parsing muteBgColor from graph: $it (${movie.id}}")
                                        null
                                    }
                                },
                        bestMatchAllElement =
                                movie.cdp.bestMatch?.mapNotNull { it.content.toContentItem() }
                                        ?: emptyList(),
                        popularElements =
                                movie.cdp.popular?.mapNotNull { it.content.toContentItem() }
                                        ?: emptyList(),
                        recommendedElements =
                                movie.cdp.recommended?.mapNotNull { it.content.toContentItem() }
                                        ?: emptyList(),
                        provider = movie.provider?.let {
                            // With no provider, both provider and logoId are empty. Otherwise the
                            // name is paired with the same details value that logoId holds.
                            Provider(
                                    it.name,
                                    it.info.details.value
                            )
                        },
                        isKidProfile = isKidProfile,
                        profileId = profileId
                )
            }
            else -> {
                // Any kind other than 0 or 1, for example 2 or -1, lands here, so such a value
                // casts the payload to SportResponse.
                val sport = data as SportResponse? ?: return null
                // Sport content not flagged as downloadable is dropped just as episodes and movies
                // are.
                if (!sport.downloadAvailable) {
                    return null
                }

                // Throws if userState is not a UserPreferencesStore, as in the other branches.
                val isKidProfile =
                        (profileSource.userState as UserPreferencesStore).isKidProfile()
                val playbackEntitlement = sport.playback
                        ?.details
                        ?.let { it.toEntitlement() }
                // Sport needs an audio code too. Without a constructor value or an entitlement
                // language the result is null.
                val audioCode = audioCode ?: playbackEntitlement?.audioLanguage?.code ?: return null

                // In sport records, staff, cast, subCategories and audioTracks are always empty,
                // subCategoriesString is always "", and the series fields are empty or null,
                // whatever the payload holds.
                OfflineData(
                        type = OfflineContentType.SPORT,
                        id = sport.id,
                        title = sport.title,
                        description = sport.description ?: "",
                        img = sport.images.main?.id ?: "",
                        duration = sport.duration?.readable ?: "",
                        durationInSeconds = sport.duration?.seconds ?: 0,
                        category = sport.genre ?: "",
                        yearProduction = sport.yearProduction?.readable ?: "",
                        yearProductionInt = sport.yearProduction?.year ?: 0,
                        rating = sport.ageRating?.rating?.label?.text ?: "",
                        seriesId = "",
                        seriesName = "",
                        logoId = sport.provider?.info?.details?.value ?: "",
                        availableUntil = sport.availability.period?.end ?: "",
                        staff = emptyList(),
                        cast = emptyList(),
                        subCategoriesString = "",
                        subCategories = emptyList(),
                        audioTracks = emptyList(),
                        seasonName = playbackEntitlement.getNameOrEmpty(),
                        audioCode = audioCode,
                        seriesData = null,
                        muteBgColor =
                                sport.images.main?.meta?.muteBgColor?.hex?.let {
                                    // Same colour fallback: a bad hex is logged with the sport id
                                    // and yields null.
                                    try {
                                        Color.parseColor(it)
                                    } catch (e: IllegalArgumentException) {
                                        Timber.e(e, "Failed parsing muteBgColor from graph: $it (${sport.id}}")
                                        null
                                    }
                                },
                        bestMatchAllElement =
                                sport.cdp.bestMatch?.mapNotNull { it.content.toContentItem() }
                                        ?: emptyList(),
                        popularElements =
                                sport.cdp.popular?.mapNotNull { it.content.toContentItem() }
                                        ?: emptyList(),
                        recommendedElements =
                                sport.cdp.recommended?.mapNotNull { it.content.toContentItem() }
                                        ?: emptyList(),
                        provider = sport.provider?.let {
                            // Built only when the sport payload has a provider, from its name and
                            // the details value also used for logoId.
                            Provider(
                                    it.name,
                                    it.info.details.value
                            )
                        },
                        isKidProfile = isKidProfile,
                        profileId = profileId
                )
            }
        }
    }
}
