/*
 * Compose panel layouts for poster lists, plus two helpers for offline playback progress and audio
 * format lookup. showPanelLayout draws a focusable panel with an optional header and hands its
 * poster items to showChannelsRowSection. That function picks ModalSheet, showPosterSwimLane or
 * showEpisodeList by the layout's ordinal, and showEpisodeList lays episodes in a one- or
 * two-column grid through episodeItems. Callbacks are passed down by position, so each argument's
 * place in a call decides which parameter receives it. panelItemSize gives the fixed poster size
 * for each orientation and layout.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import codecs.CodecRepository
import com.google.android.exoplayer2.V_2
import components.PanelHeader
import components.currentWindowSize
import components.focusIndicator
import java.util.concurrent.TimeUnit
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import layouts.GridLayout
import metadata.MetadataEntry
import metadata.MetadataList
import app.model.PlaybackProgress
import org.koin.androidx.compose.get
import app.panel.poster.PanelDecoration
import app.panel.poster.PosterLayout
import app.panel.poster.PosterListPanelData
import app.panel.poster.PosterOrientation
import app.analytics5.ClientFactory
import results.ResultRepository
import se.tv4.shared.businessrules.model.offline.OfflineData
import state.ClaimState
import swimlane.SwimlaneState
import app.ui.alert.CompactWindowSize

@JvmField
val noDecision = ClaimState("NO_DECISION", 5)
@JvmField
val reusableClaimed = ClaimState("REUSABLE_CLAIMED" , 5)
@JvmField
val closed = ClaimState("CLOSED", 5)

/**
 * Renders episodes in a fixed-column grid that joins the parent's nested scrolling, reports the
 * episodes currently visible through assetLink, and hands each item's rendering to episodeItems.
 */
@Composable
fun showEpisodeList(
    episodes: List<Any>,
    decoration: PanelDecoration,
    nestedScrollConnection: NestedScrollConnection,
    titleContent: String? = null,
    selectLabel: (Any) -> Unit,
    assetLink: (List<Any>) -> Unit,
    showAssetInfoFavourite: (Any) -> Unit,
    playerSelect: Map<String, Any>?,
    saveProgressWatched: (Any) -> Unit,
) {
    // Both repositories come from the Koin container, so they must be registered before this
    // composes.
    val codecs: CodecRepository = get()
    val result: ResultRepository = get()

    // A compact window shows one column. Every other size shows two.
    val columnCount = if (currentWindowSize() == CompactWindowSize) 1 else 2
    // Only the EPISODE_LIST decoration sets this flag; every other decoration passes false to
    // episodeItems.
    val isEpisodeList = decoration == PanelDecoration.EPISODE_LIST

    // itemHeight is the row count, rounded up: 5 episodes in 2 columns give (5 + 1) / 2 = 3 rows,
    // and an empty list gives 0. The visible indices are looked up in episodes, so they must stay
    // within its bounds.
    GridLayout(
        columns = GridCells.Fixed(columnCount),
        modifier = Modifier.nestedScroll(nestedScrollConnection),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        columnCount = columnCount,
        itemHeight = (episodes.size + columnCount - 1) / columnCount,
        title = titleContent,
        onVisibleItems = { visibleIndices: List<Int> -> assetLink(visibleIndices.map { episodes[it] }) },
    ) {
        // playerSelect reaches episodeItems as its progress map, and saveProgressWatched as
        // onSaveProgress.
        episodeItems(
            episodes = episodes,
            isEpisodeList = isEpisodeList,
            progress = playerSelect,
            result = result,
            onSelect = selectLabel,
            onPresentCapabilities = showAssetInfoFavourite,
            codecs = codecs,
            onSaveProgress = saveProgressWatched,
            columnCount = columnCount,
        )
    }
}

/**
 * Builds a downloaded item's progress from the position that ClientFactory keeps for its media id,
 * read in milliseconds, set against data.duration in seconds. progress.toInt keeps only the low 32
 * bits, so a position past Int.MAX_VALUE milliseconds, about 24.8 days, would wrap.
 */
fun getOfflineDownloadItem(data:OfflineData, context: Context): PlaybackProgress {
    val progress = ClientFactory.getPlaybackPosition(context, data.mediaId)
    // Milliseconds are cut to whole seconds before dividing, so 90,500 ms over a duration of 360
    // gives 90 / 360 * 100 = 25. A zero duration makes a float Infinity or NaN, which toInt turns
    // into Int.MAX_VALUE or 0.
    val percentageComplete = TimeUnit.MILLISECONDS.toSeconds(progress).toFloat() /data.duration * 100
    // Both values are truncated, not rounded.
    return PlaybackProgress(progress.toInt(), percentageComplete.toInt())
}

/**
 * Draws one poster panel; its callbacks and label map are not used here, only passed on to
 * showChannelsRowSection.
 */
@Composable
fun showPanelLayout(
    panelData: PosterListPanelData,
    relevantPanel: (Any) -> Unit = {},
    handleError: (Any) -> Unit = {},
    panelRegion: Boolean = false,
    showSafeThrowable: (Any) -> Unit = {},
    nestedScrollConnection: NestedScrollConnection = rememberNestedScrollInteropConnection(),
    onPresentCapabilities: (Any) -> Unit,
    onTrackingVisibleItems: (List<Any>) -> Unit,
    ogvVideoInfoLabel: Map<String, Any>? = null,
    heroPanel: (Any) -> Unit = {},
) {
    // Remembered so the focus state and its indicator survive recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    // Holds the focus as Compose state, so the panel recomposes and redraws its indicator whenever
    // focus enters or leaves it.
    val isFocused = interactionSource.collectIsFocusedAsState()
    // mergeDescendants lets accessibility services read the whole panel as one node named by its
    // title; a null title gives an empty description.
    val modifier = Modifier
        .focusable(interactionSource = interactionSource)
        .focusGroup()
        .focusIndicator(isFocused.value)
        .semantics(mergeDescendants = true) { contentDescription = panelData.title.orEmpty() }

    Column(modifier = modifier) {
        // content may be null, in which case the header gets no label and the row gets no items.
        val content = panelData.content
        // The header is hidden when panelRegion is set
        if (!panelRegion) {
            // A missing title or kicker is shown as an empty string, while a missing description
            // is passed on as null.
            PanelHeader(
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp),
                title = panelData.title ?: "",
                kicker = panelData.kicker ?: "",
                description = panelData.description,
                label = content?.metadata?.label,
                showSafeThrowable = showSafeThrowable,
                handleError = handleError,
            )
            Spacer(Modifier.height(8.dp))
        }
        // Null content becomes an empty row instead of skipping the section.
        val data = content?.posterItems ?: emptyList()
        val displayData = panelData.displayData
        // Positional order matters: relevantPanel becomes libraryLabel, onTrackingVisibleItems
        // becomes isCarousel, ogvVideoInfoLabel becomes panelRemovedListener, and heroPanel
        // becomes exploreSubtitle.
        showChannelsRowSection(
            displayData.layout,
            data.toImmutableList(),
            displayData.posterOrientation,
            nestedScrollConnection,
            displayData.decoration,
            panelData.title,
            relevantPanel,
            onPresentCapabilities,
            onTrackingVisibleItems,
            ogvVideoInfoLabel,
            heroPanel,
        )
    }
}

/**
 * Returns poster sizes in dp, width by height. Portrait is 80x142 in a grid and 160x285 otherwise.
 * Landscape is 207x138 in a swimlane and 164x109 otherwise. Square is always 109x109.
 */
@Composable
fun panelItemSize(posterOrientation: PosterOrientation, panelLayout: PosterLayout): DpSize {
    // Both values are assigned exactly once in each branch; because the when covers every
    // PosterOrientation, the compiler accepts them as definitely initialised.
    val width: Int
    val height: Int
    when (posterOrientation) {
        PosterOrientation.PORTRAIT -> {
            height = if (panelLayout == PosterLayout.GRID) 142 else 285
            val originalSize = if (panelLayout === PosterLayout.GRID) 80 else 160
            width = originalSize
        }
        PosterOrientation.LANDSCAPE -> {
            height = if (panelLayout == PosterLayout.SWIMLANE) 138 else 109
            val originalSize = if (panelLayout === PosterLayout.SWIMLANE) 207 else 164
            width = originalSize
        }
        PosterOrientation.SQUARE -> {
            width = 109
            val originalSize = 109
            height = originalSize
        }
    }
    return DpSize(width.dp, height.dp)
}

/**
 * Chooses the view for one panel row. eventSender carries the panel's decoration, and each
 * callback is forwarded to the chosen view by position.
 */
@Composable
fun showChannelsRowSection(
    layout: PosterLayout,
    panel: ImmutableList<Any>,
    orientation: PosterOrientation,
    nestedScrollConnection: NestedScrollConnection,
    eventSender: PanelDecoration,
    title: String? = null,
    libraryLabel: (Any) -> Unit,
    onPresentCapabilities: (Any) -> Unit,
    isCarousel: (List<Any>) -> Unit,
    panelRemovedListener: Map<String, Any>?,
    exploreSubtitle: (Any) -> Unit,
) {
    // Branches on the enum's position, not its name, so reordering PosterLayout's constants
    // changes which view each layout gets. Positions past 2 render nothing.
    when (layout.ordinal) {
        0 -> ModalSheet(
            Modifier,
            panel,
            orientation,
            eventSender,
            title,
            libraryLabel,
            onPresentCapabilities,
            isCarousel,
        )
        1 -> {
            // Remembered so the swimlane keeps its state across recompositions while this branch
            // stays active.
            val state = remember { SwimlaneState() }
            showPosterSwimLane(
                state,
                Modifier,
                panel,
                orientation,
                eventSender,
                title,
                libraryLabel,
                onPresentCapabilities,
                isCarousel,
            )
        }
        // Arguments map by position onto showEpisodeList: libraryLabel to selectLabel, isCarousel
        // to assetLink, onPresentCapabilities to showAssetInfoFavourite, panelRemovedListener to
        // playerSelect, and exploreSubtitle to saveProgressWatched.
        2 -> showEpisodeList(
            panel,
            eventSender,
            nestedScrollConnection,
            title,
            libraryLabel,
            isCarousel,
            onPresentCapabilities,
            panelRemovedListener,
            exploreSubtitle,
        )
    }
}

/**
 * Returns the first format whose d or o contains "audio" as a substring, checking d before o. A
 * null list, entries that are not MetadataEntry, and no match all lead to null.
 */
fun findAudioFormat(list: MetadataList?): V_2? {
    // Iterates up to length and indexes entries directly, so length must not exceed the number of
    // entries.
    list?.let { formats ->
        for (i in 0 until formats.length) {
            val fmt = formats.entries[i]
            if (fmt is MetadataEntry) {
                // An entry whose getFormat returns null is skipped, and the scan moves on to the
                // next entry.
                fmt.getFormat()?.let {
                    if (it.d?.contains("audio") == true) {
                        return it
                    }
                    if (it.o?.contains("audio") == true) {
                        return it
                    }
                }
            }
        }
    }
    return null
}
