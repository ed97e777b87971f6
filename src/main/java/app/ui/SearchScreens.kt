/*
 * Draws the search screen from a SearchUiState. searchScreen picks the page from the state's page
 * type. That page is recent-search panels, pre-search panels, or renderSearchState, which turns
 * the search response into a message, a spinner or a result grid laid out by showItemList. Each
 * page reports its route through TrackScreenView. A flag remembered in searchScreen drives the
 * clear-recent-searches dialog: either chip list sets it and the dialog's dismiss callback clears
 * it.
 */
@file:JvmName("CapabilityComponentsKt")
@file:JvmMultifileClass

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.config.ConfigSource
import app.content.ContentItem
import app.navigation.route.FixedRoute
import app.playback.AppConfig
import app.ui.alert.CompactWindowSize
import app.ui.search.ChipList
import app.ui.search.GridLayout
import app.ui.search.ItemGridContent
import app.ui.search.ListText
import app.ui.search.SwitchWithLabel
import app.ui.search.TrackScreenView
import app.ui.search.currentWindowSize
import app.ui.search.showStyledButton
import result.ErrorResult
import result.Idle
import result.Loading
import result.ResultState
import result.SuccessResult
import search.EmptySearchPage
import search.SearchPageType
import search.SearchUiState
import se.fennerel.teliaplay.mobile.R
import theme.AppTheme

/*
 * The search screen's composables, as the first commit's app/ui/CapabilityComponentsKt.kt (R8's merge of unrelated
 * top-level functions, left out: it also holds copies of kotlinx.coroutines internals and functions whose helpers are
 * in files that stay out) and PlayerPageMapping.kt (InfoText) have them, in a part of the same facade of their
 * own (as the welcome and sports screens hold their kinds of the merged lambdas). What differs from those lines:
 * library names under made-up ones (the grid's columns are GridCells.Fixed, the progress bar CircularProgressIndicator,
 * the search states result.ResultState/ErrorResult, Idle and Loading their INSTANCE), the pages' item lists take the
 * state's names (recent searches on the first page, the pre-search panels on the second), the tracked routes are
 * FixedRoute.PREVIOUS_SEARCHES and SEARCH, the configuration type is app.playback.AppConfig, and the helpers no file
 * holds are in app.ui.search.
 */

private val FirstPageScreen = FixedRoute.PREVIOUS_SEARCHES
/**
 * The pre-search page and the results page pass the same SEARCH route to TrackScreenView, so the
 * route alone does not tell them apart.
 */
private val SecondPageScreen = FixedRoute.SEARCH
private val ResultsPageScreen = FixedRoute.SEARCH

/**
 * Lays out results in a fixed-column grid: one column on a compact window, two otherwise. Gaps
 * both ways are spacing dp, with 16 dp padding on the sides and bottom and none on top.
 */
@Composable
fun showItemList(
    spacing: Float,
    list: List<ContentItem>,
    onRequestNavigation: (Any) -> Unit,
    onItemClick: (ContentItem) -> Unit,
) {
    val columnCount = if (currentWindowSize() == CompactWindowSize.COMPACT) 1 else 2
    // Remembered so its value survives recomposition; it starts at zero and is handed, with the
    // density, to ItemGridContent.
    val columnWidth = remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current

    // rowCount rounds up: 5 items in 2 columns give (5 + 1) / 2 = 3 rows, 4 items give 2, and an
    // empty list gives 0.
    GridLayout(
        columns = GridCells.Fixed(columnCount),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(spacing.dp),
        horizontalArrangement = Arrangement.spacedBy(spacing.dp),
        columnCount = columnCount,
        rowCount = (list.size + columnCount - 1) / columnCount,
        content = {
            ListText(
                list = list
            )
        },
        contentBuilder = ItemGridContent(
            list,
            columnCount,
            density,
            columnWidth,
            onRequestNavigation,
            onItemClick
        )

    )
}


/**
 * Turns the search response into what is shown under the search field; a response that is none of
 * Idle, ErrorResult, Loading or SuccessResult draws nothing.
 */
@Composable
fun renderSearchState(
    response: ResultState,
    query: String,
    searchConfigProvider: AppConfig,
    hideRentalsClips: Boolean,
    onSearchResultClick: (ContentItem) -> Unit,
    onRequestNavigation: (Any) -> Unit,
    onHideRentalsChange: (Boolean) -> Unit,
) {
    // Idle and Loading are compared as single instances, ErrorResult and SuccessResult are matched
    // by type, and the first matching branch wins.
    when {
        response == Idle.INSTANCE -> {
            // A non-empty query with no search running shows the info text, as a failed search
            // does; an empty query leaves the area blank.
            if (query.length >= 1) {
                InfoText()
            }
        }

        response is ErrorResult -> InfoText()
        // The rentals switch stays on screen while loading, so it can be toggled before results
        // arrive.
        response == Loading.INSTANCE -> {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                SwitchWithLabel(
                    hideRentalsClips,
                    onHideRentalsChange,
                    Modifier.align(Alignment.End).padding(horizontal = 8.dp),
                )

                CircularProgressIndicator(
                    modifier = Modifier.padding(vertical = 140.dp),
                )
            }
        }

        response is SuccessResult -> {
            // The same 8 serves as the switch's horizontal padding and as the grid's gaps.
            val spacing = 8f
            @Suppress("UNCHECKED_CAST") val list = response.results as List<ContentItem>
            Column {
                SwitchWithLabel(
                    hideRentalsClips,
                    onHideRentalsChange,
                    Modifier.align(Alignment.End).padding(horizontal = spacing.dp),
                )

                showItemList(
                    spacing,
                    list,
                    onRequestNavigation,
                    onSearchResultClick,
                )

            }
        }
    }

}

/**
 * Chooses the page from uiState.searchPage and draws the clear-recent-searches dialog over it
 * whenever the flag is set.
 */
@Composable
fun searchScreen(
    sessionHandler: ConfigSource,
    uiState: SearchUiState,
    searchConfigProvider: AppConfig,
    onHideRentalsChange: (Boolean) -> Unit,
    onSearchResultClick: (ContentItem) -> Unit,
    onAddShowcaseBookmark: (Any, Any) -> Any,
    onRemoveShowcaseBookmark: (Any, Any) -> Any,
    onRequestNavigation: (Any) -> Unit,
    onTrackOverlay: () -> Unit,
    onClearAllRecentSearches: () -> Unit,
) {
    // Set by either chip list's clear-all action and cleared only by the dialog's first callback.
    var showClearDialog by remember { mutableStateOf(false) }

    // onTrackOverlay runs once each time the dialog is shown, not on every recomposition while
    // the flag stays true.
    if (showClearDialog) {
        // Composed only while the flag is true; its first argument resets the flag and its second
        // is the clear-all callback.
        showStyledButton(
            { showClearDialog = false },
            onClearAllRecentSearches,
        )
        LaunchedEffect(Unit) {
            onTrackOverlay()
        }
    }

    // Page types other than First, Second and EmptySearchPage.Instance draw nothing and track no
    // route.
    when (uiState.searchPage) {
        SearchPageType.First -> {
            TrackScreenView(FirstPageScreen)

            // The first page lists recent searches; unlike the second page's chip list, this one
            // gets no result-click callback.
            ChipList(
                items = uiState.recentSearchesPanels,
                analyticsEvent = FixedRoute.PREVIOUS_SEARCHES,
                sessionHandler = sessionHandler,
                onAddShowcaseBookmark = onAddShowcaseBookmark,
                onRemoveShowcaseBookmark = onRemoveShowcaseBookmark,
                onRequestNavigation = onRequestNavigation,
                onClearAll = {
                    showClearDialog = true
                }
            )

        }
        SearchPageType.Second -> {
            TrackScreenView(SecondPageScreen)
            ChipList(
                items = uiState.preSearchPagePanels,
                analyticsEvent = FixedRoute.SEARCH,
                sessionHandler = sessionHandler,
                onSearchResultClick = onSearchResultClick,
                onAddShowcaseBookmark = onAddShowcaseBookmark,
                onRemoveShowcaseBookmark = onRemoveShowcaseBookmark,
                onRequestNavigation = onRequestNavigation,
                onClearAll = {
                    showClearDialog = true
                }
            )


        }
        EmptySearchPage.Instance -> {
            TrackScreenView(ResultsPageScreen)

            // The results page hands the response, the query and the rentals flag from the state
            // straight to renderSearchState.
            renderSearchState(
                response = uiState.searchResponse,
                query = uiState.searchParams.query,
                searchConfigProvider = searchConfigProvider,
                hideRentalsClips = uiState.hideRentals,
                onSearchResultClick = onSearchResultClick,
                onRequestNavigation = onRequestNavigation,
                onHideRentalsChange = onHideRentalsChange,
            )
        }
        else -> {}
    }
}

/**
 * The one fixed, centred message, shown both for a failed search and for an idle one with a query,
 * with 140 dp of padding above and below.
 */
@Composable
fun InfoText() {
    Text(
        text = stringResource(R.string.broken_deeplink),
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 140.dp),
        color = AppTheme.colors().textPrimary,
        style = AppTheme.typography().caption,
        textAlign = TextAlign.Center
    )
}
