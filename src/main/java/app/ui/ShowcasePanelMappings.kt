/*
 * Maps one showcase panel of a page response to carousel content and holds two helpers for the
 * carousel: a comparison of item lists and a modifier that reports a layout's vertical position.
 * buildPageItems turns each card into a ShowCaseListItem, reading titles, images, age, rental,
 * availability and channel schedule from whichever media kind the card holds. It then wraps the
 * items in a single CarouselShowcaseViewPager that shares the panel's tracking data.
 */
@file:JvmName("CapabilityComponentsKt")
@file:JvmMultifileClass

package app.ui

import android.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import app.carousel.CarouselItemBase
import app.carousel.CarouselShowcaseViewPager
import app.carousel.ShowCaseListItem
import app.model.AssetTrackingData
import app.model.EmptyParcelable
import app.model.PanelTrackingData
import app.model.StoreInformation
import fragment.ShowcasePanelX
import labels.toContentLabel
import mapping.toPlayableEntry
import rental.scheduleState
import rental.toPlaybackState
import rental.toPriceId
import se.tv4.shared.businessrules.model.rental.RentalLabel
import se.tv4.shared.businessrules.model.rental.RentalSelection
import se.tv4.shared.businessrules.model.rental.RentalSelectionEpisode
import timber.log.Timber

/*
 * The showcase panel's members of the CapabilityComponentsKt facade, moved here from the parts that stay out: the
 * mapper of a page's showcase panel to its carousel (buildPageItems, from app/ui/SingleFeatureTracking.kt, whose
 * showNavHost needs the EPG navigation graph), the carousel's header comparison (sameItems, from
 * CapabilityComponentsKt.kt) and the visibility modifier the showcase reads (onVisibilityChanged, from
 * RecordingActions.kt). What differs from those lines: the panel type is the panel union's ShowcasePanelX (the
 * mapper named it graph.PageResponse), a card without a channel programme has EmptyParcelable as its schedule state
 * (NoScheduleState, as the channel panel's mapper has it), and sameItems compares the carousel's headers
 * (CarouselItemBase.isSameAs), as its one caller, CarouselShowcaseViewPager, hands it.
 */

fun buildPageItems(response: ShowcasePanelX, pageName: String, index: Int): List<Any> {
  val meta = response.meta
  val data = response.body
  // No body, no cards or an empty card list all give an empty list; otherwise the result always
  // has exactly one element, the pager.
  return data?.cards?.let { cards ->
    cards.mapIndexed { position, card ->
      val playableEntry = card.content.playable?.asset?.let { toPlayableEntry(null, it) }
      val subtitle = card.title?.text.orEmpty()
      val typeLabel = card.typeLabel.orEmpty()
      val media = card.content.media
      // A movie title wins; otherwise a non-null series decides alone, even when its title is
      // null, and only without a series are the episode and then the sport event tried.
      val title = media?.let { type ->
        type.movie?.title ?: type.series.let { series ->
          if (series != null) series.title else type.episode?.title ?: type.sportEvent?.title
        }
      }
      // Blank image URLs are treated as absent and become null, for both the secondary and the
      // primary image.
      val description = card.images.secondary?.url?.takeUnless { it.isBlank() }
      val logoSourceUrl = card.images.primary?.url?.takeUnless { it.isBlank() }
      // The first kind found in this order names the logo type: a card holding both an episode and
      // a series gets "episode", and one with no media gets "unknown".
      val logoType = when {
        media?.movie != null -> "movie"
        media?.episode != null -> "episode"
        media?.series != null -> "series"
        media?.sportEvent != null -> "sport"
        media?.channel != null -> "linnearchannel"
        else -> "unknown"
      }
      val playbackState = card.toPlaybackState()
      val storeInformationItem = card.storeInfo?.let { storeInformation ->
        val targetItem = storeInformation.target?.asset?.let { toPlayableEntry(null, it) }
        StoreInformation(
          storeInformation.id,
          targetItem?.id,
          storeInformation.action.label.text,
          targetItem
        )
      }
      // The first age found among movie, episode and sport event, else 0; series and channel cards
      // always get 0.
      val minAge = media?.let { type ->
        type.movie?.details?.parentalRating?.minAge
          ?: type.episode?.details?.parentalRating?.minAge
          ?: type.sportEvent?.details?.parentalRating?.minAge
      } ?: 0
      // Only movie and series details are read: the movie's flag when movie details exist, else
      // the series one, so episode and sport cards get null.
      val isHighlighted = media?.let { type ->
        val details = type.movie?.details
        if (details != null) details.isHighlighted else type.series?.details?.isHighlighted
      }
      // A rental selection is only offered for an entry that has an asset id.
      val assetId = playableEntry?.id
      val rentalSelection = if (assetId != null) {
        val episode = media?.episode?.let { episode ->
          RentalSelectionEpisode(
            episode.info.episodeTitle?.text?.takeUnless { it.isBlank() },
            episode.season.number,
            episode.episodeNumber.number
          )
        }
        RentalSelection(
          assetId,
          card.toPlaybackState().toPriceId(),
          card.images.secondary?.url?.takeUnless { it.isBlank() },
          card.title?.text.orEmpty(),
          episode,
          card.images.primary?.meta?.muteBgColor?.hex?.let { color ->
            try {
              // An unparseable colour string makes parseColor throw IllegalArgumentException; it
              // is logged with the card id and the colour becomes null, so the selection is still
              // built.
              Color.parseColor(color)
            } catch (e: IllegalArgumentException) {
              Timber.e(e, "Failed parsing muteBgColor from graph: $color (${card.id}}")
              null
            }
          }
        )
      } else {
        null
      }
      // Movie, then episode, then sport event supplies the badge and description; series and
      // channel cards get no rental label.
      val rentalLabel = media?.let { type ->
        val movie = type.movie
        val episode = type.episode
        val sportEvent = type.sportEvent
        when {
          movie != null -> RentalLabel(
            movie.rentalBadge?.text,
            description = movie.details?.rental?.description?.text
          )
          episode != null -> RentalLabel(
            episode.rentalBadge?.text,
            description = episode.details?.rental?.description?.text
          )
          sportEvent != null -> RentalLabel(
            sportEvent.rentalBadge?.text,
            description = sportEvent.details?.rental?.description?.text
          )
          else -> null
        }
      }
      // Movie first, then the series entry's label; only when the series label is null, including
      // when there is no series, are the episode and then the sport event tried.
      val availabilityLabel = media?.let { type ->
        type.movie?.access?.availability?.details?.entries?.firstOrNull()?.content?.label?.text
          ?: type.series?.access?.entry?.availability?.details?.entries?.firstOrNull()?.content?.label.let { seriesLabel ->
            if (seriesLabel != null) {
              seriesLabel.text
            } else {
              type.episode?.access?.availability?.details?.entries?.firstOrNull()?.content?.label?.text
                ?: type.sportEvent?.access?.availability?.details?.entries?.firstOrNull()?.content?.label?.text
            }
          }
      }
      // Title, start and end all come from the channel schedule's first programme; an empty or
      // missing schedule leaves all three null.
      val programTitle = media?.channel?.schedule?.programs?.firstOrNull()?.title
      val programStart = media?.channel?.schedule?.programs?.firstOrNull()?.start?.timestamp
      val programEnd = media?.channel?.schedule?.programs?.firstOrNull()?.end?.timestamp
      val airingActive = media?.episode?.airing?.details?.status?.isActive
      // The schedule state needs both ends of the channel's first program.
      val programState = if (programStart != null && programEnd != null) {
        // A non-null episode access is used even if its availability is null; the sport event is
        // read only when there is no episode access.
        val availability = media?.let { type ->
          type.movie?.access?.availability ?: type.episode?.access.let { episodeAccess ->
            if (episodeAccess != null) episodeAccess.availability else type.sportEvent?.access?.availability
          }
        }
        // Absent airing flags count as false.
        scheduleState(
          availability,
          programStart,
          programEnd,
          airingActive == true,
          media?.episode?.airing?.isOngoing == true
        )
      } else {
        EmptyParcelable.INSTANCE
      }
      val isLive = media?.channel?.isLive ?: false
      val contentLabel = card.content.label?.fragment?.toContentLabel()
      val trackingData = AssetTrackingData(meta.panelId, index, pageName, card.id, null, position, 34)
      ShowCaseListItem(
        title,
        subtitle,
        description,
        logoSourceUrl,
        position,
        logoType,
        typeLabel,
        playbackState,
        playableEntry,
        minAge,
        storeInformationItem,
        isHighlighted,
        rentalSelection,
        rentalLabel,
        availabilityLabel,
        programTitle,
        programState,
        isLive,
        contentLabel,
        response.id,
        trackingData
      )
    }
  }?.takeIf { it.isNotEmpty() }?.let {
    listOf(
      CarouselShowcaseViewPager(
        it,
        response.id,
        PanelTrackingData(meta.panelId, index, pageName)
      )
    )
  } ?: emptyList()
}

/**
 * True only when both lists have the same length and each pair at the same index matches by
 * isSameAs, called on the second list's item; order matters, and two empty lists are equal.
 */
fun sameItems(
    list: List<CarouselItemBase>,
    list1: List<CarouselItemBase>,
): Boolean {
    if (list1.size != list.size) {
        return false
    }
    list.forEachIndexed { index, item1 ->
        if (!list1[index].isSameAs(item1)) {
            return false
        }
    }
    return true
}

/**
 * Reports, after each global positioning, the y of the element's top-left corner in root
 * coordinates, in pixels.
 */
internal fun Modifier.onVisibilityChanged(
    onVisibilityChanged: (Float) -> Unit,
): Modifier = this.onGloballyPositioned { layoutCoords ->
    val topLoc = layoutCoords.positionInRoot().y
    onVisibilityChanged(topLoc)
}
