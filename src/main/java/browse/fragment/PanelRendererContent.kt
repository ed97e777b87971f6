package browse.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.remember
import app.carousel.CarouselShowcaseViewPager
import app.carousel.ComposePosterPanel
import app.config.ConfigSource
import app.showcase.ShowcaseScreen
import se.tv4.shared.mobile.constant.NavigationDestination
import app.carousel.ListItem
import app.media.EmptyState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import theme.AppTheme

/**
 * The compose content PanelRenderer.showContent sets on its ComposeView (kind 1): the page's panels under the
 * swipe-refresh box while the refresh flag the renderer was bound to is read as state, or the page's empty state
 * when there are no panels.
 */
class PlayDetailComponent(
    private val renderer: PanelRenderer,
    private val panels: List<*>,
    private val index: Int,
    private val emptyState: EmptyState?,
    private val kind: Int,
) {
    @JvmField
    val content: @Composable () -> Unit = {
        AppTheme.Provide {
            if (panels.isEmpty() && emptyState != null) {
                EmptyPage(emptyState)
            } else {
                @Suppress("UNCHECKED_CAST")
                val flow = renderer.isRefreshingFlow as Flow<Boolean>?
                val refreshing = when (flow) {
                    null -> false
                    is StateFlow<Boolean> -> flow.collectAsState().value
                    else -> flow.collectAsState(false).value
                }
                renderer.renderContent(panels, refreshing, index, currentComposer, 0)
            }
        }
    }
}

/**
 * The content inside PanelRenderer's swipe-refresh box: the page's panels as one vertical list, each panel at its
 * row index, starting scrolled to [index].
 */
class EpisodesPageState(
    private val renderer: PanelRenderer,
    private val index: Int,
    private val changed: Int,
    private val panels: List<*>,
) {
    @JvmField
    val content: @Composable () -> Unit = {
        val listState = rememberLazyListState(initialFirstVisibleItemIndex = index)
        LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
            itemsIndexed(panels, key = { row, panel -> (panel as? ListItem)?.id ?: row }) { row, panel ->
                if (panel is CarouselShowcaseViewPager) ShowcasePanel(renderer, panel) else PanelRow(renderer, panel as ListItem, row)
            }
        }
    }
}

/**
 * A showcase panel, tagged with its id: the first commit's showcase carousel (ShowcaseScreen) under the renderer's
 * tracked page, its my-list buttons on the renderer's bookmark view model (add: loadContent, remove: refreshContent,
 * each with the item's content id and type) and its destinations opened by the renderer's navigation view model.
 */
@Composable
private fun ShowcasePanel(renderer: PanelRenderer, panel: CarouselShowcaseViewPager) {
    val sessionHandler = remember(renderer) { renderer.getKoin().get<ConfigSource>() }
    // Bound with the renderer's other dependencies before anything renders.
    val trackingPageName = renderer.trackingPageName ?: return
    Box(modifier = Modifier.fillMaxWidth().testTag(panel.id)) {
        ShowcaseScreen(
            panel,
            trackingPageName,
            sessionHandler,
            { id, type -> renderer.bookmarkViewModel?.loadContent(id as String, type as String) },
            { id, type -> renderer.bookmarkViewModel?.refreshContent(id as String, type as String) },
            { destination -> (destination as? NavigationDestination)?.let { renderer.navigationViewModel?.navigate(it) } },
        )
    }
}

/**
 * One panel of the page, tagged with its id: a poster row's title (else the panel's tracking name) over its posters,
 * each shown as its image's placeholder over its title (the poster's primary label). A poster's click opens its link
 * as the first commit's poster row does (UiActionHandler kind 11: the panel click tracked, the link's destination
 * opened by the renderer's navigation view model).
 */
@Composable
private fun PanelRow(renderer: PanelRenderer, panel: ListItem, row: Int) {
    val tracking = panel.panelTrackingData
    val onPoster = remember(panel) {
        UiActionHandlerPosters(11, panel, { destination: Any? -> (destination as? NavigationDestination)?.let { renderer.navigationViewModel?.navigate(it) } })
    }
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).testTag(panel.id)) {
        Text(
            text = (panel as? ComposePosterPanel)?.panelData?.title ?: tracking?.panelId ?: panel.id,
            style = AppTheme.typography().headline, color = AppTheme.colors().textPrimary,
        )
        val posters = panel.posterItems
        if (posters != null) {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(posters, key = { it.id }) { poster ->
                    val title = poster.labels.primaryLabel?.resolve(System.currentTimeMillis())?.text ?: poster.contentDescription
                    Column(modifier = Modifier.width(160.dp).testTag(poster.id).clickable { onPoster.openLink(poster.selectableLinkData.graphLink) }) {
                        // The poster's image: a placeholder of the swimlane's landscape shape (no image is fetched).
                        Box(
                            modifier = Modifier.size(160.dp, 90.dp)
                                .background(AppTheme.colors().contentLabelQuality, RoundedCornerShape(4.dp))
                                .semantics { contentDescription = poster.contentDescription ?: title ?: poster.id },
                        )
                        Text(text = title ?: poster.id, style = AppTheme.typography().caption, color = AppTheme.colors().textSecondary)
                    }
                }
            }
        }
    }
}

/** The page's empty state: its heading and text, centred. */
@Composable
private fun EmptyPage(emptyState: EmptyState) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        emptyState.heading?.let { Text(text = it, style = AppTheme.typography().headline, color = AppTheme.colors().textPrimary) }
        emptyState.text?.let { Text(text = it, style = AppTheme.typography().body, color = AppTheme.colors().textSecondary) }
    }
}

/**
 * The swipe-refresh box PanelRenderer.renderContent puts the panels in (an R8-renamed composable in the first
 * commit): pulling calls [onRefresh]; [refreshing] shows the indicator.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SwipeRefreshBox(onRefresh: () -> Unit, refreshing: Boolean, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    PullToRefreshBox(isRefreshing = refreshing, onRefresh = onRefresh, modifier = modifier) {
        Box(modifier = Modifier.fillMaxSize()) { content() }
    }
}

/**
 * Kind 3 of the R8-merged app.ui.alert.ScreenContentLambda (PanelRenderer.renderContent's restart lambda), moved into
 * its own class (ScreenContentLambda's other kinds need other parts' missing classes): runs renderContent again with
 * the caller's values and changed flags (bit 0 set: forced).
 */
class ScreenContentLambdaRenderer(
    private val renderer: PanelRenderer,
    private val panels: List<*>,
    private val refreshing: Boolean,
    private val index: Int,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        renderer.renderContent(panels, refreshing, index, composer, changed or 1)
    }
}
