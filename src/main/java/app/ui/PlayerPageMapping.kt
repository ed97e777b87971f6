/*
 * Turns a schedule response into a one-page carousel list, with a PlayerItem for each section.
 * Each item is built from the section's first slot, and whether the current time falls inside that
 * slot's start and end timestamps decides which of two PlayerItem shapes is built. A page request
 * is turned into a poster panel, and a composable shows the broken-deeplink message.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.carousel.ListItem
import app.carousel.PlayerItem
import app.carousel.PlayerPage
import app.carousel.ComposePosterPanel
import app.graphql2.PageRequest
import app.graphql2.PlayerResponse
import app.model.AssetTrackingData
import app.model.ClaimState
import app.model.EmptyParcelable
import app.model.NotPlayable
import app.model.PanelTrackingData
import app.panel.poster.RefreshEvent
import app.media.util.ProgressUtils
import app.media.util.TextFormatter
import app.screens.toDetails
import app.screens.toPlayableEntry
import app.ui.util.drawIcon
import app.ui.util.toAssetInfo
import app.ui.util.toChannelPlayerData
import app.ui.util.toPlayerData

val reusableClaimed = ClaimState("REUSABLE_CLAIMED", 5)

/**
 * Always returns exactly one PlayerPage. Its items come from the sections in order, and the
 * section index goes into each item's tracking data.
 */
fun mapToPlayerPage(
    schedule: PlayerResponse,
    horizontalPosition: Int,
    trackingScreenName: String
): List<ListItem> {
    val wrapper = schedule.session
    val panel = wrapper?.panel
    val item = panel?.item
    // Null when the session, panel or item is missing. Its title() becomes the page's extra title.
    val primaryItem = item?.let { toPlayableEntry(null, it) }
    
    val pageMeta = schedule.pageMeta
    val sectionList = schedule.sectionList
    
    // Stays null when the section list or its sections are null. That case is turned into an empty
    // list further down.
    val items = sectionList?.let { list ->
        list.sections?.mapIndexed { index, sectionItem ->
            val sectionToolbar = sectionItem.toolbar
            val pageId = pageMeta.id
            val slotList = sectionToolbar.slot
            // Only the first slot is read. With an empty slot list, timeStr is empty, isLive is
            // false, assetInfo is EmptyParcelable, renditionUrl is null and elapsedPercentage is
            // 0.
            val contentInfo = slotList.firstOrNull()
            val timeRange = contentInfo?.start
            val timeSpan = contentInfo?.end
            val startBytes = timeRange?.timestamp
            val endBytes = timeSpan?.timestamp
            val startText = timeRange?.time
            val endText = timeSpan?.time

            // Both time texts must be non-blank. The two formatted times are joined by an en dash;
            // otherwise the text is empty.
            val timeStr = if (startText != null && startText.isNotBlank() && endText != null && endText.isNotBlank()) {
                "${TextFormatter.formatTime(startText)}\u2013${TextFormatter.formatTime(endText)}"
            } else ""
            
            // Both ends of the range are inclusive. With start 1000 and end 2000, a current time
            // of 2000 counts as live and 2001 does not. A missing timestamp means not live.
            val isLive = startBytes != null && endBytes != null && System.currentTimeMillis() in startBytes..endBytes

            val assetInfo = if (contentInfo != null && timeRange != null && timeSpan != null) {
                val details = contentInfo.manifest.source
                // The track comes from the primary entry, else the secondary one, else the fallback
                val secondaryPlayback = details.secondary?.playback
                // If secondary playback exists but its track is null, the result is null and the
                // fallback is not tried.
                val mediaTrack2 = details.primary?.playback?.track
                    ?: if (secondaryPlayback != null) secondaryPlayback.track else details.fallback?.playback?.track
                toAssetInfo(
                    mediaTrack2,
                    timeRange.timestamp,
                    timeSpan.timestamp,
                    details.primary?.flags?.settings?.option?.isEnabled == true,
                    details.primary?.flags?.isEnabled == true
                )
            } else EmptyParcelable

            // Read from the section's button, not from the slot, so it is set even when there are
            // no slots.
            val assetId = sectionItem.button.link.target.id

            val manifestData = contentInfo?.manifest?.source
            // Uses the same primary, then secondary, then fallback order for the URL. A present
            // secondary entry ends the search even when its url is null.
            val renditionUrl = if (manifestData != null) {
                val secondary = manifestData.secondary
                manifestData.primary?.url ?: if (secondary != null) secondary.url else manifestData.fallback?.url
            } else null

            val stateText = contentInfo?.stateText

            val showAirPanel = sectionItem.showAirPanel
            // The air-panel path needs both a rendition URL and a track to build channel player
            // data. Otherwise player data comes from the section's media stream.
            val configString = if (showAirPanel) {
                if (renditionUrl != null && contentInfo != null) {
                    val source = contentInfo.manifest?.source
                    // Derives the track the same way as for assetInfo.
                    val mediaTrack = if (source != null) {
                        val secondaryPlayback = source.secondary?.playback
                        source.primary?.playback?.track
                            ?: if (secondaryPlayback != null) secondaryPlayback.track else source.fallback?.playback?.track
                    } else null
                    if (mediaTrack != null) {
                        renditionUrl.toChannelPlayerData(mediaTrack)
                    } else null
                } else null
            } else {
                sectionItem.media.stream.toPlayerData()
            }

            // A missing player config becomes NotPlayable, so config is never null.
            val config = configString ?: NotPlayable("No player data found")

            // Position of the current time between the slot's start and end, as computed by
            // ProgressUtils. It is 0 when slot times are missing.
            val elapsedPercentage = if (contentInfo != null && timeRange != null && timeSpan != null) {
                ProgressUtils.percentage(System.currentTimeMillis(), timeRange.timestamp, timeSpan.timestamp)
            } else 0

            val isLocked = contentInfo?.isLocked ?: false

            // A non-live item gets a dash placeholder for its time text, no hint, no rendition
            // URL, no state text, and a fixed string resource id. A live item gets all of these
            // filled, with 0 in place of the resource id.
            if (!isLive) {
                PlayerItem(
                    sectionItem.id,
                    horizontalPosition,
                    pageId,
                    sectionItem.title,
                    null,
                    assetId,
                    "\u2014:\u2014",
                    config,
                    trackingScreenName,
                    elapsedPercentage,
                    null,
                    null,
                    assetInfo,
                    showAirPanel,
                    sectionItem.hasAsset,
                    startBytes,
                    endBytes,
                    isLocked,
                    // string resource id
                    2132082815,
                    AssetTrackingData(pageId, horizontalPosition, trackingScreenName, sectionItem.id, null, index, 34)
                )
            } else {
                val displayHint = sectionItem.displayHint
                val titleHint = displayHint.titleHint
                // The slot's title is used first. If it is null, the title hint's text is used
                // when a title hint exists, else the subtitle hint's text or an empty string.
                val hint = contentInfo?.title
                    ?: if (titleHint != null) titleHint.text else displayHint.subtitleHint?.text ?: ""
                PlayerItem(
                    sectionItem.id,
                    horizontalPosition,
                    pageId,
                    sectionItem.title,
                    hint,
                    assetId,
                    timeStr,
                    config,
                    trackingScreenName,
                    elapsedPercentage,
                    renditionUrl,
                    stateText,
                    assetInfo,
                    showAirPanel,
                    sectionItem.hasAsset,
                    startBytes,
                    endBytes,
                    isLocked,
                    0,
                    AssetTrackingData(pageId, horizontalPosition, trackingScreenName, sectionItem.id, null, index, 34)
                )
            }
        }
    }

    val finalItems = items ?: emptyList()
    
    // The schedule title fills both title arguments.
    return listOf(
        PlayerPage(
            finalItems,
            schedule.title,
            schedule.title,
            primaryItem,
            primaryItem?.title(),
            horizontalPosition,
            schedule.id,
            PanelTrackingData(pageMeta.id, horizontalPosition, trackingScreenName),
            schedule.myListTypes?.mapNotNull { 
                // Entries with a null value are dropped.
                it.value?.let { v -> 
                    try {
                        // valueOf throws IllegalArgumentException for a name that is not a
                        // RefreshEvent constant. The catch turns it into null, and mapNotNull then
                        // drops it, so unknown names never fail the mapping.
                        RefreshEvent.valueOf(v)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                } 
            } ?: emptyList()
        )
    )
}

/**
 * Builds the details panel and wraps it as a single ComposePosterPanel.
 */
fun PageRequest.toPageItems(horizontalPosition: Int, pageName: String): List<ListItem> {
    val panel = toDetails(horizontalPosition = horizontalPosition, pageName = pageName)
    val items = panel.posterItems
    // Only a poster list that is present and empty yields no items. A null posterItems or a null
    // poster list still produces the panel.
    return if (items?.posters?.isEmpty() == true) {
        emptyList()
    } else {
        listOf(ComposePosterPanel(panel))
    }
}

/**
 * Shows the broken-deeplink string centered, padded 16dp on the sides and 140dp above and below,
 * in the theme's text color and caption style.
 */
@Composable
fun InfoText() {
    Text(
        text = stringResource(R.string.broken_deeplink),
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 140.dp),
        color = AppTheme.colors().textColor,
        style = AppTheme.typography().caption,
        textAlign = TextAlign.Center
    )
}
