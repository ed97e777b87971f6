package app.showcase

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.carousel.CarouselShowcaseViewPager
import app.carousel.ShowCaseListItem
import app.config.ConfigSource
import app.media.util.AspectRatio
import app.model.StoreInformation
import app.navigation.content.NavigationDestinationMapper
import app.navigation.route.Route
import app.ui.heightSpacer
import app.ui.onVisibilityChanged
import se.tv4.shared.mobile.constant.NavigationDestination
import theme.AppTheme
import tracking.AssetTracker

/**
 * Composables for the showcase carousel: the pager, page dots, store logo, details column, header
 * image and frame. Each one registers a restart lambda that holds its own arguments, so it can be
 * recomposed on its own.
 *
 * The first commit holds them in their compiled form (ShowcaseComposables.java: explicit Composer and changed flags,
 * R8 names of Compose, and library calls whose Kotlin-mangled names Java can't name), which stays out as first
 * committed; here they stand as the @Composable functions that form was compiled from, in the public Compose API, so
 * the Kotlin compiler makes their groups and restart lambdas (DeferredRenderComposable, the first commit's restart
 * lambda of ShowcaseContent and ShowcaseFrame, is not needed), and the first commit's Kotlin readers
 * (HorizontalPagerComposable, NavigationAction) call them as the top-level functions they name. Where the compiled
 * form names a merged lambda kind in no file or another part's (the frame's content, the header's image), its body
 * is written here from its readers; images draw as placeholders ([ShowcaseImage]).
 */

/**
 * Draws one dot per page in a row pinned to the bottom center of scope, 16 above the bottom
 * edge. With count 0 the loop never runs, so the modulo is never evaluated.
 */
@Composable
fun drawIndicators(scope: BoxScope, count: Int, currentPage: Int) {
    Row(
        modifier = with(scope) { Modifier.fillMaxWidth(1.0f).padding(bottom = 16.dp).align(Alignment.BottomCenter) },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        for (index in 0 until count) {
            // the dot of the current page is drawn wider
            val isSelected = currentPage % count == index
            // The selected dot is 12 wide and the others are 6. All dots are 6 high, with 4 of
            // horizontal padding and rounded corners.
            val dotWidth = if (isSelected) 12 else 6
            val color = if (isSelected) AppTheme.colors().indicatorDotActive else AppTheme.colors().indicatorDotDefault
            Box(Modifier.padding(horizontal = 4.dp).clip(CircleShape).background(color, RectangleShape).width(dotWidth.dp).height(6.dp))
        }
    }
}

/**
 * Hosts the horizontal pager. Swiping is disabled when there is one page or none.
 */
@Composable
fun ShowcaseContent(
    pagerState: PagerState,
    pageCount: Int,
    showcasePanel: CarouselShowcaseViewPager,
    pageName: String,
    onRequestNavigation: (Any?) -> Any?,
    sessionHandler: ConfigSource,
    onAddBookmark: (Any?, Any?) -> Any?,
    onRemoveBookmark: (Any?, Any?) -> Any?,
) {
    val scrollEnabled = pageCount > 1
    // The semantics action is rebuilt only on first composition or when pageCount changes;
    // otherwise the remembered instance is reused.
    val semanticsBlock = remember(pageCount) { PagerSemantics(pageCount) }
    val pagerModifier = Modifier.fillMaxSize().semantics(mergeDescendants = true, properties = semanticsBlock)
        .focusProperties(FocusPropertiesAction.INSTANCE)
    val pageContent = HorizontalPagerComposable(showcasePanel, pageCount, pageName, onRequestNavigation, sessionHandler, onAddBookmark, onRemoveBookmark, 0)
    // Each page is the first commit's page lambda, run in the page's group.
    HorizontalPager(
        state = pagerState,
        modifier = pagerModifier,
        userScrollEnabled = scrollEnabled,
    ) { page -> pageContent(this, page, currentComposer, 0) }
}

/** The pager's semantics: one row of [pageCount] pages. */
private class PagerSemantics(private val pageCount: Int) : (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
        receiver.collectionInfo = CollectionInfo(1, pageCount)
    }
}

/**
 * Lays out the showcase pager in a box with page dots over it, one page per header. The null
 * checks throw before anything is composed.
 */
@Composable
fun ShowcaseScreen(
    showcasePanel: CarouselShowcaseViewPager,
    trackingPageName: Route,
    sessionHandler: ConfigSource,
    onAddShowcaseBookmark: (Any?, Any?) -> Any?,
    onRemoveShowcaseBookmark: (Any?, Any?) -> Any?,
    onRequestNavigation: (Any?) -> Any?,
) {
    // The visibility flag starts false and is remembered across recompositions.
    val visibleState = remember { mutableStateOf(false) }
    val headers = showcasePanel.headers
    // With null or empty headers nothing is laid out and only the visibility flag is
    // remembered.
    if (headers == null || headers.size == 0) {
        return
    }
    val size = headers.size
    // The pager has 100 pages, which wrap around the headers (HorizontalPagerComposable).
    val pagerState = rememberPagerState(initialPage = 0, initialPageOffsetFraction = 0.0f) { 100 }
    // The derived page state is rebuilt whenever currentPage differs from the value seen on
    // the previous composition.
    val currentPageState = remember(pagerState.currentPage) { derivedStateOf { pagerState.currentPage } }
    val isVisible = visibleState.value
    LaunchedEffect(currentPageState, isVisible) {
        // While the showcase is visible, the panel and the page shown are reported, as the
        // single-feature panel reports its item (ShowcaseBookmarkEffect).
        if (visibleState.value) {
            showcasePanel.panelTrackingData?.let { AssetTracker.reportPanelOpened(it) }
            (headers[currentPageState.value % size] as? ShowCaseListItem)?.trackingData?.let { AssetTracker.reportAssetInteraction(it) }
        }
    }
    // The showcase counts as visible while its top edge is on the screen (onVisibilityChanged
    // hands the top edge's y position in the root).
    val visibilityModifier = Modifier.onVisibilityChanged { top -> visibleState.value = top >= 0f }
    Box(modifier = visibilityModifier, contentAlignment = Alignment.TopStart) {
        val pageName = trackingPageName.getPath()
        ShowcaseContent(pagerState, size, showcasePanel, pageName, onRequestNavigation, sessionHandler, onAddShowcaseBookmark, onRemoveShowcaseBookmark)
        // Dots appear only with at least two pages, matching the scrollEnabled rule in
        // ShowcaseContent.
        if (size > 1) {
            drawIndicators(this, size, pagerState.currentPage)
        }
    }
}

/**
 * Draws the store logo at the bottom end of scope. Nothing is drawn when logoDarkUrl is null,
 * but the restart lambda is still registered.
 */
@Composable
fun ShowcaseTitle(scope: BoxScope, storeInformation: StoreInformation, onClick: (Any?) -> Any?) {
    val logoUrl = storeInformation.logoDarkUrl
    if (logoUrl != null) {
        // The content description is a resource string formatted with the store name. A
        // click opens the store's link.
        val height = dimensionResource(2131166700)
        ShowcaseImage(
            logoUrl,
            stringResource(2132083019, storeInformation.name ?: ""),
            with(scope) { Modifier.align(Alignment.BottomEnd) }.padding(horizontal = 26.dp, vertical = 4.dp)
                .clickable { storeInformation.storeLink?.let { link -> NavigationDestinationMapper.toNavigationDestination(link)?.let { onClick(it) } } }
                .height(height).width(height * 2.25f),
        )
    }
}

/**
 * Builds a column of label, title, subtitle and a flow row built from item, anchored to the
 * bottom center of scope. It has 16 side padding and 24 bottom padding, and its children are
 * spaced 8 apart.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ShowcaseDetails(
    scope: BoxScope,
    item: ShowCaseListItem,
    sessionHandler: ConfigSource,
    onAddBookmark: (Any?, Any?) -> Any?,
    onRemoveBookmark: (Any?, Any?) -> Any?,
    onNavigate: (Any?) -> Any?,
) {
    val wideSpacing = 16
    val spacing = 8
    Column(
        modifier = with(scope) { Modifier.fillMaxWidth(1.0f).padding(start = wideSpacing.dp, end = wideSpacing.dp, bottom = 24.dp).align(Alignment.BottomCenter) },
        verticalArrangement = Arrangement.spacedBy(spacing.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val posterLabels = item.labels
        // No label is drawn when labels is null. topLabel takes precedence, and fallbackLabel is
        // used only when topLabel is null.
        if (posterLabels != null) {
            val label = posterLabels.primaryLabel ?: posterLabels.secondaryLabel
            ShowcaseLabel(label)
        }
        Text(item.title ?: "", color = AppTheme.colors().textPrimary, textAlign = TextAlign.Center, style = AppTheme.typography().headline)
        Text(item.subtitle ?: "", color = AppTheme.colors().textPrimary, textAlign = TextAlign.Center, maxLines = 2, style = AppTheme.typography().body)
        heightSpacer(spacing.toFloat())
        val buttons = FlowRowComposable(item, sessionHandler, onAddBookmark, onRemoveBookmark, onNavigate)
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(spacing.dp),
            verticalArrangement = Arrangement.spacedBy(wideSpacing.dp),
        ) { buttons(this, currentComposer, 0) }
        heightSpacer(15f)
    }
}

/**
 * The label over the showcase's title: its text at the current time (the first commit draws it with
 * CapabilityComponentsKt.drawLabel, which stays out: its label types and card sections are not app.model's).
 */
@Composable
private fun ShowcaseLabel(label: app.model.Label?) {
    val text = label?.resolve(System.currentTimeMillis())?.text ?: return
    Text(text.uppercase(), color = AppTheme.colors().textPrimary, style = AppTheme.typography().caption,
        modifier = Modifier.background(AppTheme.colors().contentLabelQuality).padding(horizontal = 4.dp, vertical = 3.dp))
}

@Composable
fun ShowcaseHeader(item: ShowCaseListItem) {
    // Orientation value 1 is Configuration.ORIENTATION_PORTRAIT. Any other value, including
    // undefined, is treated as landscape.
    val isPortrait = LocalContext.current.resources.configuration.orientation == 1

    // In portrait the 2:3 image is preferred, with the 16:9 image as the fallback; the result
    // is null when both are null. Landscape uses image16x9 as it is, which may be null.
    val thumbnailImage = if (isPortrait) listOfNotNull(item.image2x3, item.image16x9).firstOrNull() else item.image16x9

    // choose the correct aspect ratio for the screen orientation
    val aspectRatio = if (isPortrait) AspectRatio.R_2_3 else AspectRatio.R_16_9

    BoxWithConstraints(Modifier.fillMaxWidth(1.0f)) {
        // Height follows the aspect ratio of the available width
        ShowcaseImage(thumbnailImage, item.title, Modifier.fillMaxWidth(1.0f).height(maxWidth / aspectRatio.ratio))
    }
}

@Composable
fun ShowcaseFrame(
    item: ShowCaseListItem,
    onNavigate: (Any?) -> Any?,
    sessionHandler: ConfigSource,
    onAddBookmark: (Any?, Any?) -> Any?,
    onRemoveBookmark: (Any?, Any?) -> Any?,
    interactionSource: MutableInteractionSource,
    modifier: Modifier = Modifier,
) {
    // Determine aspect ratio based on orientation
    val aspectRatio = if (LocalContext.current.resources.configuration.orientation == 1) AspectRatio.R_2_3 else AspectRatio.R_16_9

    val sizedModifier = modifier.fillMaxWidth(1.0f).aspectRatio(aspectRatio.ratio)

    // The frame shows the pressed and focused states of its page (the page's click has no
    // indication of its own): the header image, the details over it and the store logo.
    Box(sizedModifier.indication(interactionSource, LocalIndication.current)) {
        ShowcaseHeader(item)
        ShowcaseDetails(this, item, sessionHandler, onAddBookmark, onRemoveBookmark, onNavigate)
        item.storeInformation?.let { ShowcaseTitle(this, it, onNavigate) }
    }
}

/** An image of the showcase: a placeholder of its size (no image is fetched), described by [description]. */
@Composable
private fun ShowcaseImage(url: String?, description: String?, modifier: Modifier) {
    Box(modifier.background(AppTheme.colors().contentLabelQuality).semantics { contentDescription = description ?: url ?: "" })
}

fun createShowcaseHolder(item: ShowCaseListItem, action: (Any?) -> Any?): NavigationAction {
    return NavigationAction(item, action, 3)
}

/**
 * Returns null when the item has no playerData. If startOver is set it builds StartOver;
 * otherwise it builds Play at item.playerPosition.
 */
fun toPlayerDestination(item: ShowCaseListItem, startOver: Boolean): NavigationDestination.Player? {
    val playerData = item.playerData
    if (playerData != null) {
        return if (startOver) NavigationDestination.Player.StartOver(playerData, item.getTrackingPageName(), 1, false) else NavigationDestination.Player.Play(playerData, item.getTrackingPageName(), item.playerPosition)
    }
    return null
}
