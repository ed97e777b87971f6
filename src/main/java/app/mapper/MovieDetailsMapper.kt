/*
 * Turns a movie API response into a ProgramDetails record for the details screen. resolve casts
 * the response to MovieResponse, reads the nested movie fragment, and lets each optional field
 * fall back to null or an empty list. It then passes every value positionally to ProgramDetails.
 * The companion's mapPlayback decides playability: a playback feed yields ContentItem2, and no
 * feed yields NotPlayable with an explanatory message. The injected clock drives the countdown to
 * playback start, while the days-remaining count reads the system clock directly.
 */
package app.mapper

import android.graphics.Color
import apollo.adapter.ApiError
import app.convert.toLinkItem
import app.convert.toPlaybackItem
import app.convert.toPlaybackOptions
import app.convert.toSectionItem
import app.data.resolve.Resolver
import app.graphql.MovieResponse
import app.graphql2.MovieFragment
import app.logging.Logger
import app.media.util.Clock2
import app.model.Announcement
import app.model.ContainerMetadata
import app.model.ContentItem2
import app.model.NotPlayable
import app.model.PlaybackState
import app.model.ProgramDetails
import app.model.Provider
import app.model.SubscriptionMetadata
import app.model.TrailerReference
import app.playback.mapToDetails
import app.ui.dispatch.toPlayableEntry
import app.util.toAnnouncementText
import app.util.toDetails
import app.util.toExtraInfo
import app.util.toResource
import app.util.toVideoItem
import se.tv4.shared.businessrules.model.rental.RentalLabel
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * Holds only the clock and keeps no mutable state, so one instance can resolve any number of
 * responses.
 */
class MovieDetailsMapper(
    private val clock: Clock2
) : Resolver {

    /**
     * Returns null when the response has no movie; a response of another type fails at the cast
     * with ClassCastException.
     */
    override fun resolve(response: ApiError): ProgramDetails? {
        val movie = (response as MovieResponse).movie?.movie ?: return null

        val playback = movie.playback
        // With a start value of 5000 and clock.now() of 2000, untilWatch is 3000; a missing start
        // time counts as 0, so the result becomes minus the current clock value.
        val untilWatch = (
            playback.startTime?.value ?: 0L
        ) - clock.now()
        val content = movie.content
        val startTime = content.title?.value
        val endTime = content.subtitle?.value
        val attributes = movie.media.attributes
        val headerImage = attributes.image?.let { image ->
            Announcement(toAnnouncementText(image.url, image.alt))
        }

        val tagGenres = listOfNotNull(movie.genre)

        // The list genres come first and the single genre is appended without removing duplicates,
        // so [Drama] plus Drama gives [Drama, Drama].
        val genres = ((movie.genres ?: emptyList()) + tagGenres).toMutableList()

        val tagAge = movie.rating?.value

        val directors = movie.credits?.joinToString()

        val rating = movie.poster?.image?.label?.text

        val content1 = movie.description?.text

        val imageUrl = movie.imageSet.image?.url
        // At most the first 12 versions are kept.
        val versionList = movie.versionList?.take(12) ?: emptyList()
        val durationList = movie.durations ?: emptyList()

        val availableUntil = playback.availableUntil
        // Whole days are truncated toward zero, so an end 36 hours ahead gives 1 and one 36 hours
        // past gives -1.
        val daysCount = availableUntil?.let { time ->
            Instant.now()
                .until(Instant.ofEpochMilli(time.timestamp), ChronoUnit.DAYS)
                .toInt()
        }

        val status = movie.status
        val additionalProperties = status?.value

        // Names whose conversion returns null are dropped rather than kept as empty entries.
        val cast = attributes.cast?.mapNotNull { it.name.toPlayableEntry() } ?: emptyList()
        val actorList = attributes.directors?.mapNotNull { it.name.toVideoItem() } ?: emptyList()
        val actorList1 = attributes.writers?.mapNotNull { it.name.toVideoItem() } ?: emptyList()
        val producerList = attributes.producers?.mapNotNull { it.name.toVideoItem() } ?: emptyList()
        val provider = movie.provider?.let { provider ->
            Provider(provider.name, provider.logo.image.url)
        }

        // A price without an amount is treated as 0, while the original amount is passed through
        // unchanged.
        val rentalPeriod = status?.price?.let { price ->
            ContainerMetadata(price.amount ?: 0, price.originalAmount)
        }

        val rentalTexts = movie.rental.rental
        // The primary text wins; the fallback is used only when the primary or its text is null.
        val buyBannerText = rentalTexts.primary?.text ?: rentalTexts.fallback?.text
        val subscriptionMetadata = buyBannerText?.let { text ->
            val amount = status?.price?.amount
            // The flag is true when no price amount exists or the amount is 0.
            SubscriptionMetadata(text, amount == null || amount == 0)
        }
        val rentalLabel = RentalLabel(movie.expiry?.text, null, status?.offer?.label?.text)

        // Only the first link becomes the trailer; further links are ignored.
        val trailerReference = movie.links?.firstOrNull()?.let { link ->
            TrailerReference(link.target.url.toDetails())
        }
        // This state is used only to collect audio languages, each capitalized on its first
        // character.
        val state2 = mapPlayback(movie)
        // Duplicates are removed across all options, so a language shared by two options
        // appears once.
        val audioLanguages = if (state2 is ContentItem2) {
            state2.playback.options.flatMap { option ->
                option.audioLanguages.map { language ->
                    language.name.replaceFirstChar { it.uppercase() }
                }
            }.distinct()
        } else {
            emptyList()
        }

        val playbackState = mapPlayback(movie)
        val resource = movie.playbackInfo?.feed?.toResource()

        val availableUntilText = availableUntil?.text

        // An unparseable color string is logged and yields null, so a bad value never aborts the
        // whole mapping.
        val badgeColor = content.subtitle?.style?.background?.value?.let { value ->
            try {
                Color.parseColor(value)
            } catch (exception: IllegalArgumentException) {
                Logger.error(exception, "Failed parsing muteBgColor: $value (movie: ${movie.id}}")
                null
            }
        }

        // Each chip's position in the list is passed along as its index.
        val disclaimerLabels = movie.chips?.items?.mapIndexed { index, chip ->
            chip.value.toPlaybackItem(index = index)
        } ?: emptyList()
        val sections = attributes.sections
        // A section is mapped from its page when possible, otherwise from its link.
        val sectionItems = sections?.mapNotNull { section ->
            section.page?.toSectionItem() ?: section.link?.toLinkItem()
        } ?: emptyList()
        // Stays null when the movie has no sections, and the next line treats that as empty.
        val sectionOptions = sections?.mapNotNull { section ->
            section.value?.toPlaybackOptions()
        }
        // Options from every section come before the page or link items, so the two kinds are not
        // interleaved per section.
        val movies = (sectionOptions ?: emptyList()) + sectionItems
        // Only the first variant's asset link is used.
        val variantUrl = movie.playbackInfo?.feed?.video?.variants?.firstOrNull()?.asset?.link?.url
        val extraInfo = attributes.extra?.value?.toExtraInfo()

        // Arguments are positional, so their order must match the ProgramDetails parameter order;
        // the literal nulls fill slots this mapper never supplies.
        return ProgramDetails(
            movie.id,
            movie.name,
            startTime,
            endTime,
            playbackState,
            badgeColor,
            null,
            movie.summary,
            null,
            headerImage,
            content1,
            rating,
            directors,
            null,
            genres,
            tagAge,
            imageUrl,
            rentalPeriod,
            availableUntilText,
            daysCount,
            durationList,
            versionList,
            additionalProperties,
            subscriptionMetadata,
            provider,
            rentalLabel,
            variantUrl,
            null,
            cast,
            actorList,
            actorList1,
            producerList,
            null,
            trailerReference,
            audioLanguages,
            disclaimerLabels,
            untilWatch,
            resource,
            movies,
            extraInfo,
        )
    }

    private companion object {
        /**
         * Every feed is mapped with isLive = true; only a missing playbackInfo or feed leads to
         * NotPlayable.
         */
        fun mapPlayback(movie: MovieFragment): PlaybackState = movie.playbackInfo
            ?.feed
            ?.let { feed ->
                val playback = feed.mapToDetails(isLive = true)
                ContentItem2(playback = playback)
            }
            ?: NotPlayable("No playback information found in movie with id: ${movie.id}")
    }
}
