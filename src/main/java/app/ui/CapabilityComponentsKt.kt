/*
 * Turns query results and Apollo failures into result objects and records request metrics, and
 * draws the search screen and a resume dialog in Compose. loadSafely wraps loadWithFallback, so IO
 * failures are caught in the outer layer and Apollo failures in the inner one. searchScreen picks
 * a chip list or renderSearchState from the page type. renderSearchState shows info text, a
 * progress bar or the result grid from showItemList. startOrReturn runs a block on a job,
 * completes the job with its outcome, and reports suspension or rethrows a failure.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.navigation.route.AnalyticsEvents
import app.api.ApiClient
import app.components.GridLayout
import app.components.ProgressBar
import app.components.TrackScreenView
import app.config.ConfigSource
import app.content.ContentItem
import app.coroutines.CompletedWithError
import app.coroutines.WAITING_FOR_CHILDREN
import app.coroutines.unwrapState
import app.grid.FixedColumns
import app.internal.NamedMarker
import app.ui.alert.CompactWindowSize
import app.layout.currentWindowSize
import app.network.RequestMetrics
import app.result.BaseResult
import app.result.ErrorResult
import app.result.ThrowableResult
import search.EmptySearchPage
import app.search.SearchConfigProvider
import search.SearchPageType
import search.SearchUiState
import result.Idle
import result.Loading
import app.search.state.SearchError
import app.search.state.SearchState
import result.SuccessResult
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import java.io.IOException
import java.net.SocketTimeoutException
import java.time.Duration
import java.time.temporal.ChronoUnit
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Four named markers are built the same way, each with its own name string and the same number 5.
 */
@JvmField
val NO_DECISION = NamedMarker("NO_DECISION", 5)

@JvmField
val UNDEFINED = NamedMarker("UNDEFINED", 5)

@JvmField
val REUSABLE_CLAIMED = NamedMarker("REUSABLE_CLAIMED", 5)

@JvmField
val CONDITION_FALSE = NamedMarker("CONDITION_FALSE", 5)

/**
 * Block failures other than ApolloException and its subclasses pass through here with no metrics
 * call and no per-key work.
 */
suspend fun loadWithFallback(
    keys: Array<String>,
    block: suspend () -> BaseResult,
): BaseResult {
    // The metrics holder is read once, before the block runs, and may be null, so every metrics
    // call below is null-safe.
    val metrics = RequestMetrics.current
    return try {
        block().also {
            metrics?.onRequestFinished()
        }
    } catch (e: ApolloNetworkException) {
        // A socket timeout is counted only through onTimeout; any other network cause counts as a
        // finished request.
        if (e.platformCause is SocketTimeoutException) {
            metrics?.onTimeout()
        } else {
            metrics?.onRequestFinished()
        }
        ThrowableResult(e).apply {
            // CompaniesFlow is called once per key, and not at all when keys is empty.
            keys.forEach { CompaniesFlow(it) }
        }
    } catch (e: ApolloException) {
        metrics?.onRequestFinished()
        ErrorResult(e, 2).apply {
            keys.forEach { CompaniesFlow(it) }
        }
    }
}

@Composable
fun showContinueWatchingDialog(
    resumeMs: Int,
    onContinueWatchingPressed: () -> Unit,
    onStartOverPressed: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The text is rebuilt only when resumeMs changes. For 3,725,000 ms the hour, minute and second
    // parts are 1, 2 and 5, each passed to formatTwoDigits and joined with colons. toHoursPart
    // takes hours modulo 24, so whole days do not appear.
    val formattedDuration = remember(resumeMs) {
        val duration = Duration.of(resumeMs.toLong(), ChronoUnit.MILLIS)

        buildString {
            append(formatTwoDigits(duration.toHoursPart()))
            append(":")
            append(formatTwoDigits(duration.toMinutesPart()))
            append(":")
            append(formatTwoDigits(duration.toSecondsPart()))
        }
    }

    // A back press, a tap outside, and the sheet's own dismiss request all call the same
    // onDismiss.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true),
    ) {
        ActionSheetContent(
            onDismissRequest = onDismiss,
            resumeTime = formattedDuration,
            onContinueWatchingClicked = onContinueWatchingPressed,
            onStartAgainClicked = onStartOverPressed
        )
    }
}

/**
 * An IOException thrown by safeQueryWithRetry or fallbackStrategy passes through loadWithFallback
 * untouched and becomes an ErrorResult here, with no metrics call.
 */
suspend fun loadSafely(
    keys: Array<String>,
    updates: ApiClient,
    fallbackStrategy: suspend () -> BaseResult,
): BaseResult {
    return try {

        // The inner call gets a copy of keys. If this path fails, the inner layer walks the copy
        // and the outer layer walks the original.
        loadWithFallback(keys.copyOf()) {
            safeQueryWithRetry(updates, fallbackStrategy)
        }
    } catch (e: IOException) {
        ErrorResult(e, 2).apply {
            keys.forEach { CompaniesFlow(it) }
        }
    }
}

@Composable
fun showItemList(
    spacing: Float,
    list: List<ContentItem>,
    onRequestNavigation: (Any) -> Unit,
    onItemClick: (ContentItem) -> Unit,
) {
    // Compact windows get one column and every other window size gets two.
    val columnCount = if (currentWindowSize() == CompactWindowSize.COMPACT) 1 else 2
    // The width state starts at zero and survives recomposition. It goes to ItemGridContent
    // together with density.
    val columnWidth = remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current

    // rowCount uses ceiling division: 5 items in 2 columns gives (5 + 1) / 2 = 3 rows, and an
    // empty list gives 0 rows.
    GridLayout(
        columns = FixedColumns(columnCount),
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

@Composable
fun renderSearchState(
    response: SearchState,
    query: String,
    searchConfigProvider: SearchConfigProvider,
    hideRentalsClips: Boolean,
    onSearchResultClick: (ContentItem) -> Unit,
    onRequestNavigation: (Any) -> Unit,
    onHideRentalsChange: (Boolean) -> Unit,
) {
    // Any state other than the four checked here draws nothing.
    when {
        response == Idle -> {
            // While idle, info text appears only once the query has at least one character.
            if (query.length >= 1) {
                InfoText()
            }
        }

        response is SearchError -> InfoText()
        response == Loading -> {
            // The rentals switch stays shown during loading, so it can be toggled before results
            // arrive.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                SwitchWithLabel(
                    hideRentalsClips,
                    onHideRentalsChange,
                    Modifier.align(Alignment.End).padding(horizontal = 8.dp),
                )

                ProgressBar(
                    modifier = Modifier.padding(vertical = 140.dp),
                )
            }
        }

        response is SuccessResult -> {
            // The value 8 sets both the grid gaps and the switch's horizontal padding.
            val spacing = 8f
            val list = response.results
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
 * Runs [block] with [receiver] and completes this job with its result; returns
 * [COROUTINE_SUSPENDED] when the block suspended or the job still waits for children.
 */
fun ScopedJob.startOrReturn(receiver: ScopedJob, block: Function2<ScopedJob, ScopedJob, Any?>): Any? {
    // A thrown exception becomes a CompletedWithError value, so it goes through tryComplete like a
    // normal result.
    val result = try {
        block.invoke(receiver, this)
    } catch (e: Throwable) {
        CompletedWithError(e, false)
    }
    if (result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    // tryComplete gives back the job's resulting state. WAITING_FOR_CHILDREN means the job has not
    // reached a final state yet, so the caller is told it suspended.
    val state = tryComplete(result)
    if (state === WAITING_FOR_CHILDREN) {
        return COROUTINE_SUSPENDED
    }
    if (state is CompletedWithError) {
        // When the final state is a failure, its cause is rethrown to the caller, including an
        // exception caught above.
        throw state.cause
    }
    // Any other final state is unwrapped into the value the caller receives.
    return unwrapState(state)
}

@Composable
fun searchScreen(
    sessionHandler: ConfigSource,
    uiState: SearchUiState,
    searchConfigProvider: SearchConfigProvider,
    onHideRentalsChange: (Boolean) -> Unit,
    onSearchResultClick: (ContentItem) -> Unit,
    onAddShowcaseBookmark: (Any, Any) -> Unit,
    onRemoveShowcaseBookmark: (Any, Any) -> Unit,
    onRequestNavigation: (Any) -> Unit,
    onTrackOverlay: () -> Unit,
    onClearAllRecentSearches: () -> Unit,
) {
    // Either chip list's onClearAll sets this flag. The first callback of showStyledButton clears
    // it.
    var showClearDialog by remember { mutableStateOf(false) }

    // onTrackOverlay is called once each time the dialog opens, not on every recomposition
    // while the flag stays true.
    if (showClearDialog) {
        showStyledButton(
            { showClearDialog = false },
            onClearAllRecentSearches,
        )
        LaunchedEffect(Unit) {
            onTrackOverlay()
        }
    }

    // Each handled page records its own screen view. Page types outside these three branches draw
    // nothing.
    when (uiState.searchPage) {
        SearchPageType.First -> {
            TrackScreenView(FirstPageScreen)

            ChipList(
                items = uiState.firstPageItems,
                analyticsEvent = AnalyticsEvents.FIRST_PAGE,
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
            // Only the second page gets onSearchResultClick, and only the results page reads the
            // search response and query.
            ChipList(
                items = uiState.secondPageItems,
                analyticsEvent = AnalyticsEvents.SECOND_PAGE,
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
 * A non-empty list is returned as the same instance; an empty one gives null.
 */
fun <T> List<T>.nonEmptyOrNull(): List<T>? = if (isEmpty()) null else this
