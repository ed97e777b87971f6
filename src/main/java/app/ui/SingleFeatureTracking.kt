/*
 * Turns a single-feature panel into a one-element list holding a SingleFeature carousel item. That
 * item wraps a CarouselSingleTarget built from the panel's content asset, plus asset-level and
 * panel-level tracking data that share the panel's meta panelId.
 */
package app.ui

import android.graphics.Color
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.carousel.CarouselShowcaseViewPager
import app.carousel.CarouselSingleTarget
import app.carousel.ShowCaseListItem
import app.carousel.SingleFeature
import app.model.AssetTrackingData
import app.model.NoScheduleState
import app.model.PanelTrackingData
import app.model.StoreInformation
import epg.navigation.EpgNavGraph
import graph.PageResponse
import graph.SingleFeaturePanel
import labels.toContentLabel
import mapping.toPlayableEntry
import rental.scheduleState
import rental.toPlaybackState
import rental.toPriceId
import se.tv4.shared.businessrules.model.rental.RentalLabel
import se.tv4.shared.businessrules.model.rental.RentalSelection
import se.tv4.shared.businessrules.model.rental.RentalSelectionEpisode
import timber.log.Timber

// Builds the single-feature panel's tracking items.
fun buildTrackingItems(data: SingleFeaturePanel, trackingScreenName: String, index: Int): List<Any>? {
  // The let runs only for non-null content, so a panel without content yields null instead of an
  // empty list.
  return data.content?.let { asset ->
    val title = asset.title.text
    val jd = asset.images
    // All three image arguments read the same images.image.url, which is null when images or image
    // is absent.
    val jdEpisodeNumber = jd?.image?.url
    val jdEpisodeNumber2 = jd?.image?.url
    val jdEpisodeNumber3 = jd?.image?.url
    val jdEpisodeNumber4 = data.meta
    // This same panelId also feeds the PanelTrackingData below.
    val jdStreamId = jdEpisodeNumber4.panelId
    // A null title becomes an empty string for tracking, while the carousel target still gets the
    // nullable title.
    val nameText = title ?: ""
    val trackingData = AssetTrackingData(jdStreamId, index, trackingScreenName, nameText, null, 0, 34)
    // The target entry is built from the panel name and exists only when the content has a
    // playable asset.
    val targetItem = asset.playable?.asset?.let { toPlayableEntry(data.name, it) }
    listOf(
      SingleFeature(
        CarouselSingleTarget(
          title,
          index,
          data.id,
          data.name,
          asset.description,
          jdEpisodeNumber,
          jdEpisodeNumber2,
          jdEpisodeNumber3,
          trackingData,
          targetItem
        ),
        data.name ?: "",
        data.id,
        PanelTrackingData(jdEpisodeNumber4.panelId, index, trackingScreenName)
      )
    )
  }
}
