package app.ui.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.analytics2.PageTracking
import app.config.ConfigSource
import app.content.ContentItem
import app.navigation.content.NavigationDestinationMapper
import app.navigation.route.Route
import app.search2.RecentSearchItem
import app.ui.alert.CompactWindowSize
import app.ui.alert.ExpandedWindowSize
import app.ui.alert.MediumWindowSize
import app.ui.alert.WindowSizeRange
import se.fennerel.teliaplay.mobile.R
import se.tv4.shared.mobile.search.view.SearchActivity
import theme.AppTheme

/*
 * The search page's parts that the first commit's search composables (app/ui/SearchScreens.kt) call and no file
 * holds, written from those calls.
 */

/** The window's width class (compact below 600 dp, medium below 840 dp, else expanded). */
@Composable
fun currentWindowSize(): WindowSizeRange {
    val width = LocalConfiguration.current.screenWidthDp
    return when {
        width <= CompactWindowSize.COMPACT.maxWidth -> CompactWindowSize.COMPACT
        width <= MediumWindowSize.MEDIUM.maxWidth -> MediumWindowSize.MEDIUM
        else -> ExpandedWindowSize.EXPANDED
    }
}

/** Reports the page [route] as viewed, once while it stays shown. */
@Composable
fun TrackScreenView(route: Route) {
    LaunchedEffect(route) { PageTracking.`trackPage$default`(route, null, 4) }
}

/** The results' count, over the results grid. */
@Composable
fun ListText(list: List<ContentItem>) {
    Text(
        text = pluralStringResource(R.plurals.search_results_count, list.size, list.size),
        color = AppTheme.colors().textSecondary,
        style = AppTheme.typography().caption,
    )
}

/**
 * The results grid: [content] across the top, then the cells [contentBuilder] lays out, [columns] wide. The column
 * and row counts are the ones the cells are laid out in.
 */
@Composable
fun GridLayout(
    columns: GridCells,
    contentPadding: PaddingValues,
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    @Suppress("UNUSED_PARAMETER") columnCount: Int,
    @Suppress("UNUSED_PARAMETER") rowCount: Int,
    content: @Composable () -> Unit,
    contentBuilder: ItemGridContent,
) {
    LazyVerticalGrid(
        columns = columns,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
    ) {
        item(span = { GridItemSpan(maxLineSpan) }) { content() }
        contentBuilder.cells(this)
    }
}

/**
 * The results grid's cells: one per item, its title, tagged with its id; its width is kept in [columnWidth]. A click
 * reports the item ([onItemClick]) and opens its details link ([onRequestNavigation]).
 */
class ItemGridContent(
    private val list: List<ContentItem>,
    @Suppress("unused") private val columnCount: Int,
    private val density: Density,
    private val columnWidth: MutableState<Dp>,
    private val onRequestNavigation: (Any) -> Unit,
    private val onItemClick: (ContentItem) -> Unit,
) {
    fun cells(scope: LazyGridScope) {
        scope.items(list, key = { it.id }) { item ->
            Text(
                text = item.title ?: item.id,
                color = AppTheme.colors().textPrimary,
                style = AppTheme.typography().body,
                modifier = Modifier
                    .fillMaxWidth()
                    .onSizeChanged { columnWidth.value = with(density) { it.width.toDp() } }
                    .clickable {
                        onItemClick(item)
                        onRequestNavigation(NavigationDestinationMapper.toNavigationDestination(item.link))
                    }
                    .padding(vertical = 12.dp)
                    .testTag(item.id),
            )
        }
    }
}

/** The results page's "hide rentals" switch with its label. */
@Composable
fun SwitchWithLabel(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = stringResource(R.string.search_hide_rentals),
            color = AppTheme.colors().textPrimary,
            style = AppTheme.typography().caption,
        )
        Switch(checked = checked, onCheckedChange = onCheckedChange, modifier = Modifier.padding(start = 8.dp))
    }
}

/** The clear-recent-searches confirmation: [onClick] closes it, [onLongClick] clears (and it closes). */
@Composable
fun showStyledButton(onClick: (() -> Unit)?, onLongClick: (() -> Unit)?) {
    AlertDialog(
        onDismissRequest = { onClick?.invoke() },
        text = { Text(text = stringResource(R.string.search_clear_history_question)) },
        confirmButton = {
            TextButton(onClick = { onLongClick?.invoke(); onClick?.invoke() }, modifier = Modifier.testTag("clear_history_confirm")) {
                Text(text = stringResource(R.string.search_clear_history))
            }
        },
        dismissButton = {
            TextButton(onClick = { onClick?.invoke() }) { Text(text = stringResource(android.R.string.cancel)) }
        },
    )
}

/**
 * A page's list (the recent searches on the first page, the pre-search panels on the second) under its heading,
 * with the clear action ([onClearAll]); a recent search shows the text it was found with, tagged with its poster's
 * id, and a tap opens its poster's details page ([onRequestNavigation], through the search view model's
 * openRecentSearch). An empty list shows nothing.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ChipList(
    items: List<*>,
    @Suppress("UNUSED_PARAMETER") analyticsEvent: Route,
    @Suppress("UNUSED_PARAMETER") sessionHandler: ConfigSource,
    @Suppress("UNUSED_PARAMETER") onSearchResultClick: (ContentItem) -> Unit = {},
    @Suppress("UNUSED_PARAMETER") onAddShowcaseBookmark: (Any, Any) -> Any,
    @Suppress("UNUSED_PARAMETER") onRemoveShowcaseBookmark: (Any, Any) -> Any,
    onRequestNavigation: (Any) -> Unit,
    onClearAll: () -> Unit,
) {
    if (items.isEmpty()) return
    val searchViewModel = (LocalContext.current as? SearchActivity)?.getSearchViewModel()
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.search_recent_searches),
                color = AppTheme.colors().textPrimary,
                style = AppTheme.typography().headline,
                modifier = Modifier.weight(1f),
            )
            TextButton(onClick = onClearAll, modifier = Modifier.testTag("clear_history")) {
                Text(text = stringResource(R.string.search_clear_history))
            }
        }
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (item in items) {
                if (item is RecentSearchItem) {
                    Text(
                        text = item.originalSearchTerm,
                        color = AppTheme.colors().textSecondary,
                        style = AppTheme.typography().body,
                        modifier = Modifier
                            .clickable { searchViewModel?.openRecentSearch(item, onRequestNavigation) }
                            .padding(vertical = 8.dp)
                            .testTag(item.posterId),
                    )
                }
            }
        }
    }
}
